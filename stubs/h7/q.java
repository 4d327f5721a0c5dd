// Stand-in for datatransport's TransportContext (generated name q): the backend events go to and
// their priority; d() gives the priority, e(priority) the same context at another priority.
// transport.ContextInfo is this context under its renamed package.
package h7;

import e7.d_2;

public class q {
    public final String backendName;
    private final d_2 priority;

    public q(String backendName, d_2 priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public d_2 d() {
        return priority;
    }

    public q e(d_2 priority) {
        return new q(backendName, priority);
    }
}
