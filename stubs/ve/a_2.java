// Stand-in for Crashlytics' CrashlyticsNativeComponent (generated name a_2): the native crash
// reporter, when one is present.
package ve;

public interface a_2 {
}
