/*
 * The base for interstitial setups: it keeps a request code and an ad unit id, and each subclass
 * builds its helper from them.
 */
package net.mivorio.dev439549.app431641;

abstract class InterstitialSetup {
    final int requestCode;
    final String adUnitId;

    public InterstitialSetup(int requestCode, String adUnitID) {
        this.requestCode = requestCode;
        this.adUnitId = adUnitID;
    }

    abstract InterstitialHelperBase createInterstitial();
}
