/*
 * Launch helpers for activities. launchIntent passes an intent to AdLauncher after calling
 * prepare. launchActivity resolves a class name relative to the app package: an Activity subclass
 * is launched through AdLauncher with CLEAR_TOP, and any other class is instantiated and has each
 * declared method named runIntent invoked with the activity. Lookup and construction failures are
 * logged and never thrown to the caller.
 */
package net.mivorio.dev439549.app431641;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MivorioUtils {
    private static final String TAG = "MivorioUtils";

    @SuppressWarnings("unused")
    public static void launchIntent(Activity context, Intent intent) {
        AdLauncher.prepare();
        AdLauncher.launch(context, new LaunchRequest(context, intent));
    }

    @SuppressWarnings("unused")
    public static void launchActivity(Activity context, String activityRef, String sourceId) {
        final String packageName = context.getPackageName();
        // The name is relative to the app package; for example, package a.b and activityRef
        // ui.Main give a.b.ui.Main.
        String fullActivityRef = packageName + "." + activityRef;
        Class<?> targetClass;
        try {
            targetClass = Class.forName(fullActivityRef);
            if (Activity.class.isAssignableFrom(targetClass)) {
                final Intent intent = new Intent(context, targetClass);
                // CLEAR_TOP brings an existing instance of the target to the front and finishes
                // the activities above it in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AdLauncher.prepare();
                AdLauncher.launch(context, new LaunchRequest(context, intent));
            } else {
                // A non-activity target needs an accessible no-arg constructor; when it has none,
                // the catch below logs the failure.
                final Object instance = targetClass.newInstance();
                for (Method scanMethod : targetClass.getDeclaredMethods()) {
                    // Every declared method with this name is invoked, overloads included, each
                    // with the activity as its single argument.
                    if (scanMethod.getName().equals("runIntent")) {
                        try {
                            scanMethod.invoke(instance, context);
                        } catch (InvocationTargetException ex) {
                            // An exception thrown inside runIntent is logged with its cause, and
                            // the scan continues with the remaining methods.
                            Log.e(TAG, "runIntent failed for '" + sourceId + "' activity.", ex.getCause());
                        }
                    }
                }
            }
        } catch (ClassNotFoundException ex) {
            // An unknown class is logged. Nothing is launched and no exception escapes.
            Log.e(TAG, "Unknown class '" + fullActivityRef + "' for '" + sourceId + "' activity.");
        } catch (InstantiationException | IllegalAccessException ex) {
            Log.e(TAG, "Cannot create '" + fullActivityRef + "' for '" + sourceId + "' activity.", ex);
        }
    }
}
