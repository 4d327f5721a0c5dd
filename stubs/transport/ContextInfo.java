// Stand-in for Google datatransport's TransportContext under its renamed package: the same context as
// h7.q (the backend events go to and their priority).
package transport;

import e7.d_2;

public class ContextInfo extends h7.q {
    public ContextInfo(String backendName, d_2 priority) {
        super(backendName, priority);
    }
}
