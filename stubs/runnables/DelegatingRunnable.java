// Stand-in for the body of Firebase's delegating scheduled command (renamed package): runs the command
// and ends its future with null or the command's failure. kind is the caller's variant (8).
package runnables;

import executors.QueueExecutor;

public final class DelegatingRunnable implements Runnable {
    private final Runnable command;
    private final QueueExecutor.Completion completion;
    public final int kind;

    public DelegatingRunnable(Runnable command, QueueExecutor.Completion completion, int kind) {
        this.command = command;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            command.run();
            completion.set(null);
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
