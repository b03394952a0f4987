package net.mivorio.dev439549.app431641;

import android.app.Activity;

final class ActivityStateChecker {
    /**
     * True while the activity is neither finishing nor destroyed.
     */
    static boolean isActive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
