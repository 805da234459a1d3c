package com.loopj.android.http.a;

/**
 * Result of a RequestHelper request, delivered on the main thread.
 */
public interface ResponseListener {
    void onResponse(String response);

    void onFailure(Exception e);
}
