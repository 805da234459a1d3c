package com.nordetix.venus.imagefetcher;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The future an AsyncTask runs. When it ends without the worker having run (cancelled before it
 * started), the task still gets its result, so onCancelled is called.
 */
class TaskFuture<Result> extends FutureTask<Result> {
    private final AsyncTask<?, ?, Result> task;

    TaskFuture(AsyncTask<?, ?, Result> task, TaskCallable<?, Result> callable) {
        super(callable);
        this.task = task;
    }

    @Override
    protected void done() {
        try {
            task.postResultIfNotInvoked(get());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            task.postResultIfNotInvoked(null);
        }
    }
}
