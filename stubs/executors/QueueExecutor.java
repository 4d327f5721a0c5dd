// Stand-in for Firebase's DelegatingScheduledFuture (renamed package and name): the future of a
// delayed command, ended through its Completion; hands on to Guava's AbstractFuture.
package executors;

import com.google.common.util.concurrent.AbstractFuture;

public final class QueueExecutor extends AbstractFuture<Object> {
    public final Completion completion = new Completion() {
        @Override
        public void set(Object value) {
            QueueExecutor.this.set(value);
        }

        @Override
        public void setException(Throwable error) {
            QueueExecutor.this.setException(error);
        }
    };

    public interface Completion {
        void set(Object value);

        void setException(Throwable error);
    }
}
