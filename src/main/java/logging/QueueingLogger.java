/*
 * Implements the logging interface by turning every call into a LogRecord and adding it to a queue
 * given by the caller, so messages are collected now and handled elsewhere later. Each record
 * carries the source logger given at construction and an argument array. Calls that take only a
 * message, or a message and a throwable, store null arguments; the warn calls that take objects
 * store them in a new array.
 */
package logging;

import java.util.Queue;

import logapi.LoggingApi;
import loghelpers.LoggerProxy;

public final class QueueingLogger implements LoggingApi {

    public LoggerProxy source;
    /**
     * Shared with the caller, so records become visible to whoever drains the queue in the order
     * the queue gives.
     */
    public Queue<LogRecord> queue;

    public QueueingLogger(final LoggerProxy source, final Queue<LogRecord> queue) {
        this.source = source;
        String name = source.name;
        this.queue = queue;
    }

    // Only the source logger and the arguments are kept in the queued record.
    public final void enqueue(final Object[] args) {
        final LogRecord t = new LogRecord();
        System.currentTimeMillis();
        t.source = this.source;
        t.arguments = args;
        Thread.currentThread().getName();
        // Queue.add throws IllegalStateException when a bounded queue is full, so a full queue
        // makes the logging call itself throw.
        queue.add(t);
    }

    @Override
    public final void error(final String msg) {
        LogLevel level = LogLevel.ERROR;
        this.enqueue(null);
    }

    @Override
    public final void warn(final String msg) {
        LogLevel level = LogLevel.WARN;
        this.enqueue(null);
    }

    @Override
    public final void error(final String msg, final Throwable t) {
        LogLevel level = LogLevel.ERROR;
        this.enqueue(null);
    }

    @Override
    public final void warn(final Object param1) {
        LogLevel level = LogLevel.WARN;
        this.enqueue(new Object[]{param1});
    }

    @Override
    public final void warn(final Object param1, final Object param2) {
        LogLevel level = LogLevel.WARN;
        this.enqueue(new Object[]{param1, param2});
    }

    @Override
    public final void debug(final String msg) {
        LogLevel level = LogLevel.TRACE;
        this.enqueue(null);
    }

    @Override
    public final void info(final String msg) {
        LogLevel level = LogLevel.INFO;
        this.enqueue(null);
    }

}
