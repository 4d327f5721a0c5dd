// Stand-in for App Check's AppCheckToken (generated name a_2): b() is the token text.
package me;

public abstract class a_2 {
    public abstract String b();
}
