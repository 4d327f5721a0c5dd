// Stand-in for the Fetch downloader's posted-task wrapper (generated name s_2): runs a task on the
// downloader's worker, then tells done (if any) on the same thread.
package mk;

public final class s_2 implements Runnable {
    private final d_2 downloader;
    private final Runnable task;
    private final Runnable done;

    public s_2(d_2 downloader, Runnable task, Runnable done) {
        this.downloader = downloader;
        this.task = task;
        this.done = done;
    }

    @Override
    public void run() {
        task.run();
        if (done != null) {
            done.run();
        }
    }
}
