// Stand-in for a task of the Fetch downloader (generated name g_2): drops all of its listeners
// (used on logout, once the screens that listened are gone).
package mk;

public final class g_2 implements Runnable {
    private final d_2 downloader;

    public g_2(d_2 downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        downloader.removeAllListeners();
    }
}
