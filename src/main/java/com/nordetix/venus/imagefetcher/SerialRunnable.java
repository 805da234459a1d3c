/*
 * Wraps one queued runnable so that its SerialExecutor moves on to the next queued task when this
 * one ends.
 */
package com.nordetix.venus.imagefetcher;

class SerialRunnable implements Runnable {
    final SerialExecutor executor;
    final Runnable runnable;

    SerialRunnable(SerialExecutor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    public void run() {
        try {
            runnable.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
