// Stand-in for AndroidX's profile installer's DeviceProfileWriter (generated name a_2): c is the
// callback it reports its results to.
package androidx.profileinstaller;

public final class a_2 {
    public final b_2.c_2 c;

    public a_2(b_2.c_2 callback) {
        this.c = callback;
    }
}
