package com.orhanobut.logger;

/**
 * The logger's printer, behind a_2.
 */
public interface c {
    d a(String tag);

    void a(String message, Object... args);

    void a(Throwable throwable, String message, Object... args);

    void b(String message, Object... args);

    void c(String message, Object... args);
}
