// Stand-in for Firebase Messaging's TopicsSubscriber (renamed package): topic operations are queued,
// then carried out in order by processPending; each queued operation's task ends when it is done.
// unsubscribe chains the app's step (app.listeners.DispatchAdapter.then, case 19) on the subscriber.
package topics;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import app.listeners.DispatchAdapter;

public final class TopicSubscriber {
    private final Set<String> topics = new HashSet<>();
    private final Queue<Pending> pending = new ArrayDeque<>();

    public synchronized Task<Void> enqueue(TopicOperation operation) {
        Pending item = new Pending(operation);
        pending.add(item);
        return item.done.getTask();
    }

    public void processPending() {
        while (true) {
            Pending item;
            synchronized (this) {
                item = pending.poll();
                if (item == null) return;
                switch (item.operation.operation) {
                    case "S":
                        topics.add(item.operation.topic);
                        break;
                    case "U":
                        topics.remove(item.operation.topic);
                        break;
                    default:
                        item.done.setException(new IllegalArgumentException("Unknown topic operation " + item.operation.operation));
                        continue;
                }
            }
            item.done.setResult(null);
        }
    }

    public synchronized boolean isSubscribed(String topic) {
        return topics.contains(topic);
    }

    @SuppressWarnings("unchecked")
    public static Task<Void> unsubscribe(Task<TopicSubscriber> subscriber, String topic) {
        return subscriber.onSuccessTask((SuccessContinuation) new DispatchAdapter(topic, 19));
    }

    private static final class Pending {
        final TopicOperation operation;
        final TaskCompletionSource<Void> done = new TaskCompletionSource<>();

        Pending(TopicOperation operation) {
            this.operation = operation;
        }
    }
}
