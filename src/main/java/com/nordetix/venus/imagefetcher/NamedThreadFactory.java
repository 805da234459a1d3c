/*
 * Names each thread it creates "AsyncTask #n", with n counting up from 1. AsyncTask uses one
 * shared instance for its pools, so the numbers are unique across all of them.
 */
package com.nordetix.venus.imagefetcher;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    public Thread newThread(Runnable r) {
        return new Thread(r, "AsyncTask #" + threadNumber.getAndIncrement());
    }
}
