/*
 * An interstitial setup whose factory method builds an AdMob interstitial helper from the stored
 * ad unit id.
 */
package net.mivorio.dev439549.app431641;

final class AdMobInterstitialSetup extends InterstitialSetup {

  AdMobInterstitialSetup(int requestCode, String adUnitID) {
    super(requestCode, adUnitID);
  }

  @Override
  final InterstitialHelperBase createInterstitial() {
    return new AdMobInterstitialHelper(adUnitId);
  }
}
