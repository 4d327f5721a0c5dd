// Stand-in for App Check's AppCheckTokenListener (generated name a_2): a is given the new token result.
package pe;

public interface a_2 {
    void a(ne.b_2 result);
}
