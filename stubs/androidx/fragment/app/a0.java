// Stand-in for AndroidX's FragmentPagerAdapter (generated name a0): a subclass gives the page
// fragments (q), their number (c) and titles (e); hands on to the real FragmentPagerAdapter.
package androidx.fragment.app;

public abstract class a0 extends FragmentPagerAdapter {
    public a0(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    /** The fragment of page position. */
    public Fragment q(int position) {
        return getItem(position);
    }

    /** The number of pages. */
    public int c() {
        return getCount();
    }

    /** The title of page position; none unless a subclass gives one. */
    public CharSequence e(int position) {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return q(position);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return e(position);
    }
}
