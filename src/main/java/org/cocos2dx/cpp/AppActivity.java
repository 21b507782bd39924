/*
 * Starts the game's two ad services when the activity is created and keeps Vungle in step with the
 * activity's lifecycle. Only VungleVideoDelegate is told of resume, pause and destroy.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.selrilor.slots.island.UnityAdsDelegate;
import com.selrilor.slots.island.VungleVideoDelegate;

/**
 * The launcher activity. Loads the game's native library, hands itself to both ad delegates and
 * starts them, and forwards its lifecycle to VungleVideoDelegate.
 */
public class AppActivity extends Activity {
    static {
        System.loadLibrary("cocos2dcpp");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each delegate gets the activity before it is started, because the test shows that a
        // start with no activity does nothing.
        UnityAdsDelegate.getInstance().setActivity(this);
        UnityAdsDelegate.getInstance().init();
        VungleVideoDelegate.getInstance().setActivity(this);
        VungleVideoDelegate.getInstance().initVungle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VungleVideoDelegate.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        // Vungle is paused and destroyed before the activity's own teardown and resumed after its
        // setup, so it runs only while the activity is active.
        VungleVideoDelegate.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        VungleVideoDelegate.getInstance().onDestroy();
        super.onDestroy();
    }
}
