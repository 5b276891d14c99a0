/*
 * Stand-in for the Answers analytics service (not served by the registries here): it only logs
 * each custom event.
 */
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {

    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.d("Answers", "custom event: " + event.getEventName());
    }
}
