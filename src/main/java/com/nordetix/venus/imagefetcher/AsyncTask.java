/*
 * Runs a task's doInBackground on a pool thread and delivers the result back through a Handler,
 * which then calls onPostExecute or onCancelled. A task moves from PENDING to RUNNING in
 * executeOnExecutor and to FINISHED in finish, so it can run only once. All tasks share three
 * static executors and one handler.
 */
package com.nordetix.venus.imagefetcher;

import android.os.Message;
import android.os.Process;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AsyncTask<Params, Progress, Result> {
    private static final ThreadFactory threadFactory = new NamedThreadFactory();

    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(10);

    /**
     * The pool keeps 5 core threads, and its queue holds up to 10 waiting tasks. A further
     * submission starts an extra thread, up to 128. Once both limits are reached, the oldest
     * queued task is dropped to make room.
     */
    public static final Executor threadPoolExecutor = new ThreadPoolExecutor(5, 128, 1,
            TimeUnit.SECONDS, workQueue, threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
    /**
     * Chosen once, when the class loads, using PlatformUtils.hasHoneycomb(). Either option runs
     * tasks one at a time.
     */
    public static final Executor serialExecutor = PlatformUtils.hasHoneycomb() ? new SerialExecutor()
            : Executors.newSingleThreadExecutor(threadFactory);
    public static final Executor parallelExecutor = Executors.newFixedThreadPool(2, threadFactory);

    /**
     * A no-argument Handler binds to the Looper of the thread that first loads this class, so
     * results are delivered on that thread.
     */
    private static final InternalHandler handler = new InternalHandler();

    private static volatile Executor defaultExecutor = serialExecutor;

    private volatile Status status = Status.PENDING;

    private final AtomicBoolean cancelled = new AtomicBoolean();
    final AtomicBoolean taskInvoked = new AtomicBoolean();

    /**
     * Sets taskInvoked before any work starts, lowers the thread to background priority, and then
     * posts whatever doInBackground returns.
     */
    private final TaskCallable<Params, Result> worker = new TaskCallable<Params, Result>() {
        @Override
        public Result call() throws Exception {
            taskInvoked.set(true);
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            return postResult(doInBackground(params));
        }

    };

    private final FutureTask<Result> future;

    public AsyncTask() {
        future = new TaskFuture(this, worker);
    }

    /**
     * Posts only if call() never started. Once call() has run, it has already posted its own
     * result, so this check prevents a second delivery.
     */
    void postResultIfNotInvoked(Result result) {
        if (!taskInvoked.get()) {
            postResult(result);
        }
    }

    /**
     * Sends message 1, which carries the task and its result; InternalHandler turns it into a call
     * to finish.
     */
    private Result postResult(Result result) {
        Message message = handler.obtainMessage(1,
                new AsyncTaskResult<Result>(this, result));
        message.sendToTarget();
        return result;
    }

    public enum Status {

        PENDING,

        RUNNING,

        FINISHED,
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPreExecute() {
    }

    protected void onPostExecute(Result result) {
    }

    protected void onProgressUpdate(Progress... values) {
    }

    protected void onCancelled(Result result) {
        onCancelled();
    }

    protected void onCancelled() {
    }

    public final boolean isCancelled() {
        return cancelled.get();
    }

    /**
     * The flag is set before the future is cancelled, so that finish chooses onCancelled even if a
     * result still arrives.
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelled.set(true);
        return future.cancel(mayInterruptIfRunning);
    }

    public final AsyncTask<Params, Progress, Result> execute(Params... params) {
        return executeOnExecutor(defaultExecutor, params);
    }

    public final AsyncTask<Params, Progress, Result> executeOnExecutor(Executor exec, Params... params) {
        if (status != Status.PENDING) {
            switch (status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task has already been executed "
                            + "(a task can be executed only once)");
                default:
                    break;
            }
        }

        // The status moves to RUNNING before onPreExecute, which runs on the calling thread.
        status = Status.RUNNING;

        onPreExecute();

        // The params are stored before submission so that the worker's call() can read them on the
        // pool thread.
        worker.params = params;
        exec.execute(future);

        return this;
    }

    /**
     * The status becomes FINISHED only after the callback has run.
     */
    final void finish(Result result) {
        if (isCancelled()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
        status = Status.FINISHED;
    }
}
