package net.mivorio.dev439549.app431641;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the share intent for one history file and builds the intent aimed at a chosen target.
 */
final class ShareIntentFactory {
    private static final Map<String, ShareIntentFactory> factories = new HashMap<>();
    private Context context;
    private Intent intent;
    private ShareEnabledCheck condition;
    private List<ResolveInfo> targets = Collections.emptyList();

    static ShareIntentFactory get(Context context, String historyFileName) {
        synchronized (factories) {
            ShareIntentFactory factory = factories.get(historyFileName);
            if (factory == null) {
                factory = new ShareIntentFactory();
                factories.put(historyFileName, factory);
            }
            factory.context = context;
            return factory;
        }
    }

    /**
     * The targets are resolved once here, so the sub menu and buildIntent see the same list.
     */
    void setIntent(Intent intent, ShareEnabledCheck condition) {
        this.intent = intent;
        this.condition = condition;
        targets = intent == null ? Collections.<ResolveInfo>emptyList()
                : context.getPackageManager().queryIntentActivities(intent, 0);
    }

    int getTargetCount() {
        return targets.size();
    }

    ResolveInfo getTarget(int index) {
        return targets.get(index);
    }

    /**
     * Null when no intent is set or when the condition takes the choice itself.
     */
    Intent buildIntent(int index) {
        if (intent == null || condition.isEnabled()) {
            return null;
        }
        final ActivityInfo target = getTarget(index).activityInfo;
        final Intent chosen = new Intent(intent);
        chosen.setComponent(new ComponentName(target.packageName, target.name));
        return chosen;
    }
}
