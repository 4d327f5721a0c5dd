// Stand-in for ExoPlayer's VideoSize (generated name p_2): a width, b height.
package p9;

public final class p_2 {
    public final int a;
    public final int b;

    public p_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
