/*
 * Base class for a request limited by status and age. startRequest records the time, marks the
 * status REQUESTING and starts a GalleryRequestThread with both callbacks. canRequest allows a new
 * request only when the status is NONE, FAIL or EXPIRED. getRequestStatus turns any status into
 * EXPIRED once more than 24 hours have passed since the last start.
 */
package com.nordetix.nocrop.manager;

import android.content.Context;

import com.nordetix.nocrop.callback.FontCallback;
import com.nordetix.venus.imagespick.MyApplication;

public class WatermarkGalleryManager
{

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day.
     */
    private static final long MAX_REQUEST_INTEVAL = 24 * 60 * 60 * 1000;

    protected Context context;

    protected RequestStatus requestStatus;

    private long requestTime;

    public WatermarkGalleryManager()
    {
        context = MyApplication.getInstance();
        requestStatus = RequestStatus.NONE;
    }

    public void startRequest(int requestMode, RequestCallback<?> callback, FontCallback fontCallback)
    {
        requestTime = System.currentTimeMillis();
        // The status is set before the thread starts, so canRequest already returns false while
        // this request runs.
        requestStatus = RequestStatus.REQUESTING;
        runRequestThread(requestMode, callback, fontCallback);
    }

    private void runRequestThread(int requestMode, RequestCallback callback, FontCallback fontCallback)
    {
        new GalleryRequestThread(this, requestMode, callback, fontCallback).start();
    }

    private boolean isExpired(long time)
    {
        // Example: with a start at time t, a check at t + 86,400,001 ms is expired. Before any
        // request, requestTime is 0, so any current clock counts as expired.
        return time - requestTime > MAX_REQUEST_INTEVAL;
    }

    protected RequestStatus getRequestStatus(long time)
    {
        if (isExpired(time))
        {
            // This overwrites any status, REQUESTING or SUCCESS included, so a request that
            // started more than a day ago no longer blocks a new one.
            requestStatus = RequestStatus.EXPIRED;
        }
        return requestStatus;
    }

    protected boolean canRequest()
    {
        boolean can = false;
        long now = System.currentTimeMillis();
        RequestStatus status = getRequestStatus(now);
        switch (status)
        {
            case NONE:
            case FAIL:
            case EXPIRED:
                can = true;
                break;
            default:
                break;
        }
        return can;
    }

    public enum RequestStatus
    {
        NONE, // not start request
        REQUESTING, // requesting
        SUCCESS, // request has succeed
        FAIL, // failure
        EXPIRED // request has expired
    }

}
