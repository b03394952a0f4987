/*
 * The launcher screen forwards its create, resume and destroy to AdNetworkChooser. On create it
 * also shows the chosen network's banner in banner_container, set to slide down out of view after
 * a delay.
 */
package net.mivorio.dev439549.app431641;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * The launcher screen: shows the chosen network's banner at the bottom.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdNetworkChooser.onActivityCreate(this);
        new AdNetworkChooser().chooseNetwork()
                .show(this, (ViewGroup) findViewById(R.id.banner_container), AdRequestCallback.DOWN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdNetworkChooser.onActivityResume(this);
    }

    @Override
    protected void onDestroy() {
        // Forwarded before super.onDestroy; a helper bound to this activity then drops its
        // reference to it, as BannerTest checks.
        AdNetworkChooser.onActivityDestroy(this);
        super.onDestroy();
    }
}
