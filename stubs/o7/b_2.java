// Stand-in for datatransport's PersistedEvent value class (generated name b_2).
package o7;

public final class b_2 extends i_2 {
    private final long id;
    private final h7.q context;
    private final h7.m_2 event;

    public b_2(long id, h7.q context, h7.m_2 event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public h7.q c() {
        return context;
    }

    @Override
    public h7.m_2 a() {
        return event;
    }
}
