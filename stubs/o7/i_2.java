// Stand-in for datatransport's PersistedEvent (generated name i_2): a stored event: b() its row id,
// c() its transport context, a() the event.
package o7;

public abstract class i_2 {
    public abstract long b();

    public abstract h7.q c();

    public abstract h7.m_2 a();
}
