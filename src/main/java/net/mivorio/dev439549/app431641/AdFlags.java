/*
 * Holds two static ad flag integers; isAdDisabled always returns false.
 */
package net.mivorio.dev439549.app431641;

public final class AdFlags {
    public static int adFlagA = 0;
    public static int adFlagB = 0;

    public static boolean isAdDisabled() {
        return false;
    }
}
