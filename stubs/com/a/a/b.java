package com.a.a;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the session tracker: it only logs.
 */
public class b {
    /** A screen was resumed. */
    public static void b(Context context) {
        Log.d("session", "resumed " + context.getClass().getSimpleName());
    }

    /** A screen was paused. */
    public static void a(Context context) {
        Log.d("session", "paused " + context.getClass().getSimpleName());
    }
}
