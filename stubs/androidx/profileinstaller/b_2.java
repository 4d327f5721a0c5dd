// Stand-in for AndroidX's ProfileInstaller (generated name b_2); c_2 stands for its
// DiagnosticsCallback, told a result code and its data.
package androidx.profileinstaller;

public final class b_2 {
    private b_2() {
    }

    public interface c_2 {
        void a(int code, Object data);
    }
}
