package com.nordetix.venus;

import com.nordetix.venus.activity.MainVenusActivity;

import java.util.concurrent.Callable;

/** HomeScreenTest's start and wait, for the tests in other packages. */
public class HomeScreenTestAccess {
    public static MainVenusActivity startHome() {
        return HomeScreenTest.startHome();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        HomeScreenTest.waitFor(condition);
    }
}
