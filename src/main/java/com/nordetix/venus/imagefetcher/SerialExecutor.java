/*
 * Queues submitted runnables and hands them to AsyncTask.threadPoolExecutor one at a time, so
 * tasks run strictly in submission order. Each runnable is wrapped in a SerialRunnable, which
 * starts the next one when it finishes.
 */
package com.nordetix.venus.imagefetcher;

import android.annotation.TargetApi;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

@TargetApi(11)
class SerialExecutor implements Executor {
    final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
    /**
     * Holds the task currently running, or null when the queue has drained; null allows the next
     * execute call to start work at once.
     */
    Runnable active;

    public synchronized void execute(final Runnable r) {
        tasks.offer(new SerialRunnable(this, r));
        if (active == null) {
            scheduleNext();
        }
    }

    /**
     * Both methods are synchronized because they read and write active and tasks from different
     * threads.
     */
    protected synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) {
            AsyncTask.threadPoolExecutor.execute(active);
        }
    }
}
