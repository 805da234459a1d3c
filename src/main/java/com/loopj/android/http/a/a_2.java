package com.loopj.android.http.a;

/**
 * Result of a b_2 request, delivered on the main thread.
 */
public interface a_2 {
    void a(String response);

    void a(Exception e);
}
