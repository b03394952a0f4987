/*
 * A Runnable that starts one fixed intent from one fixed activity, so a launch can be deferred,
 * for example until AdLauncher's interstitial closes.
 */
package net.mivorio.dev439549.app431641;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts an intent from an activity when run.
 */
final class LaunchRequest implements Runnable {
    private final Activity activity;
    private final Intent intent;

    LaunchRequest(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
    }
}
