/*
 * Receives the messages posted by AsyncTask on the handler's thread and dispatches them to the
 * owning task.
 */
package com.nordetix.venus.imagefetcher;

import android.os.Handler;
import android.os.Message;

class InternalHandler extends Handler {

    // 1 delivers the result, 2 delivers a progress update
    @SuppressWarnings("rawtypes")
    @Override
    public void handleMessage(Message msg) {
        AsyncTaskResult result = (AsyncTaskResult) msg.obj;
        switch (msg.what) {
            case 1:
                // A result message wraps a single value, so only the first element is passed. Any
                // message code other than 1 or 2 is ignored.
                result.task.finish(result.data[0]);
                break;
            case 2:
                // Progress updates pass the whole varargs array.
                result.task.onProgressUpdate(result.data);
                break;
        }
    }
}
