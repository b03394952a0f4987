// Stand-in for the Airpush SDK's AdConfig: the SDK can't be had, so this keeps the settings that
// the app gives it. No ad service is reached.
package com.llrv.muba199902;

public final class AdConfig {
    static int appId;
    static String apiKey;
    static boolean testMode;

    // The app only names the type in AdListener.onAdCached.
    public enum AdType {
    }

    public static void setAppId(int id) {
        appId = id;
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void setTestMode(boolean test) {
        testMode = test;
    }
}
