package logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import logapi.LoggingApi;
import loghelpers.LoggerProxy;

import org.junit.Test;

public class QueueingLoggerTest {

    @Test
    public void eachCallQueuesOneRecord() {
        LoggerProxy source = new LoggerProxy("sync");
        Queue<LogRecord> queue = new ArrayDeque<>();
        LoggingApi log = new QueueingLogger(source, queue);

        log.error("failed");
        log.error("failed", new RuntimeException());
        log.warn("slow");
        log.warn("a", 2);
        log.warn((Object) null);
        log.debug("d");
        log.info("i");

        assertEquals(7, queue.size());
        for (int i = 0; i < 3; i++) {
            LogRecord record = queue.remove();
            assertSame(source, record.source);
            assertNull(record.arguments);
        }
        assertArrayEquals(new Object[]{"a", 2}, queue.remove().arguments);
        assertArrayEquals(new Object[]{null}, queue.remove().arguments);
        assertNull(queue.remove().arguments);
        assertNull(queue.remove().arguments);
    }

    @Test
    public void fullBoundedQueueThrows() {
        Queue<LogRecord> queue = new ArrayBlockingQueue<>(1);
        LoggingApi log = new QueueingLogger(new LoggerProxy("sync"), queue);
        log.info("first");
        assertThrows(IllegalStateException.class, () -> log.info("second"));
        assertEquals(1, queue.size());
    }
}
