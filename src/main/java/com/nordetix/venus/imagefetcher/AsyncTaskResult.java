/*
 * Pairs a task with the varargs data it produced, so that InternalHandler can route the data back
 * to that task.
 */
package com.nordetix.venus.imagefetcher;

class AsyncTaskResult<Data> {
    @SuppressWarnings("rawtypes")
    final AsyncTask task;
    final Data[] data;

    @SuppressWarnings("rawtypes")
    AsyncTaskResult(AsyncTask task, Data... data) {
        this.task = task;
        this.data = data;
    }
}
