// Stand-in for a task of the Fetch downloader (generated name a0): stops and deletes all of its
// downloads, files and all (used on logout).
package mk;

public final class a0 implements Runnable {
    private final d_2 downloader;

    public a0(d_2 downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        downloader.deleteAll();
    }
}
