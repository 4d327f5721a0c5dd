// Stand-in for datatransport's ClientHealthMetricsStore (renamed package): where the uploader keeps its
// dropped-event counts; CacheStore is one.
package cache;

public interface DispatcherSource {
}
