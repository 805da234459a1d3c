package com.google.android.gcm;

import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for the push helper's in-app operation interface (not served): the intents and icon a
 * push notification of the app opens and shows.
 */
public interface RCGcmInappOperation {

    PendingIntent getIntentNewMaterial(Context context);

    PendingIntent getIntentActive(Context context);

    int getIconDrawableId();
}
