// Stand-in for the Google Mobile Ads SDK's AdRequest: the SDK can't be had, and a request here
// carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
