// Stand-in for datatransport's SynchronizationGuard (generated name a_2); a_3 stands for its
// CriticalSection: e runs the section and gives its result.
package p7;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        Object e();
    }
}
