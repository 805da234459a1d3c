/*
 * A Callable that carries the params array; executeOnExecutor sets it before submission, and
 * call() reads it.
 */
package com.nordetix.venus.imagefetcher;

import java.util.concurrent.Callable;

abstract class TaskCallable<Params, Result> implements Callable<Result> {

    Params[] params;

}
