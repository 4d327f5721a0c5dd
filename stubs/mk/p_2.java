// Stand-in for the Fetch downloader's posted-task wrapper (generated name p_2): runs a task on the
// downloader's worker.
package mk;

public final class p_2 implements Runnable {
    private final d_2 downloader;
    private final Runnable task;

    public p_2(d_2 downloader, Runnable task) {
        this.downloader = downloader;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
