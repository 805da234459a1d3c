package com.orhanobut.logger;

public final class a_2 {

    /**
     * Every static method delegates to this single shared instance.
     */
    private static final c a = new b_2();

    //no instance
    private a_2() {

    }

    public static d a(String tag) {
        return a.a(tag);
    }

    public static void a(String message, Object... args) {
        a.a(message, args);
    }

    /**
     * Passes null ahead of the message, unlike a(String, Object...).
     */
    public static void b(String message, Object... args) {
        a.a(null, message, args);
    }

    public static void c(String message, Object... args) {
        a.c(message, args);
    }

    public static void d(String message, Object... args){
        a.b(message, args);
    }

}
