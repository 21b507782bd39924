/*
 * Runs AppActivity under Robolectric and checks the messages logged under the game and vungle
 * tags. These show that both ad services start, relay their events in order, and skip or repeat
 * starts. The delegates are singletons, so each test reaches the same ones the activity uses.
 */
package org.cocos2dx.cpp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selrilor.slots.island.UnityAdsDelegate;
import com.selrilor.slots.island.VungleVideoDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private final UnityAdsDelegate unity = UnityAdsDelegate.getInstance();
    private final VungleVideoDelegate vungle = VungleVideoDelegate.getInstance();

    /**
     * Gathers the messages logged under one tag, oldest first. Comparing whole lists checks both
     * which events came and their order.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static ActivityController<AppActivity> start() {
        // setup() also runs the main looper, where Vungle reports its ad cached.
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void startsTheGameAndBothAdServices() {
        ActivityController<AppActivity> app = start();
        assertEquals(Config.PACKAGE_NAME, app.get().getPackageName());
        assertEquals("Slots", app.get().getString(Config.app_name));
        assertEquals(asList("onUnityAdFetchCompleted",
                "onVungleAdPlayableChanged isAdPlayable=true"), log("game"));
        assertTrue(unity.isUnityAdReady());
        assertTrue(vungle.isVunglePlayable());
        app.pause().destroy();
        // onResume appears once because setup already resumed the activity. Destroy adds nothing,
        // because the stub VunglePub logs only resume and pause.
        assertEquals(asList("onResume", "onPause"), log("vungle"));
    }

    @Test
    public void skipsStartsWithNoActivityOrWhenStartedAndStartsAgainAfterDestroy() {
        ActivityController<AppActivity> app = start();
        ShadowLog.clear();
        unity.setActivity(null);
        unity.init();
        vungle.initVungle();
        assertTrue(vungle.isVunglePlayable());
        // After destroy, a show relays nothing to the game.
        app.destroy();
        vungle.showVungle();
        assertTrue(log("game").isEmpty());
        // A new start reports its ad only when the main looper runs the posted caching, so the ad
        // is not playable until idle().
        vungle.initVungle();
        assertFalse(vungle.isVunglePlayable());
        shadowOf(Looper.getMainLooper()).idle();
        vungle.onDestroy();
        assertEquals(asList("onVungleAdPlayableChanged isAdPlayable=true"), log("game"));
    }

    @Test
    public void relaysTheAdsEventsToTheGame() {
        ActivityController<AppActivity> app = start();
        ShadowLog.clear();
        // The Unity stub plays the whole ad inside show(), so all four events are logged before it
        // returns. Its null key appears as an empty key=.
        unity.showUnityAd();
        unity.onFetchFailed();
        assertEquals(asList("onUnityAdShow", "onUnityAdVideoStarted",
                "onUnityAdVideoCompleted key= skipped=false", "onUnityAdHide",
                "onUnityAdFetchFailed"), log("game"));
        ShadowLog.clear();
        vungle.showVungle();
        // The next ad is cached only on the main looper, which is not run here. So the second show
        // finds nothing cached and the game hears onVungleAdUnavailable.
        assertFalse(vungle.isVunglePlayable());
        vungle.showVungle();
        assertEquals(asList("onVungleAdStart",
                "onVungleVideoView isCompletedView=true watchedMillis=1000 videoDurationMillis=1000",
                "onVungleAdEnd wasCallToActionClicked=false",
                "onVungleAdPlayableChanged isAdPlayable=false", "onVungleAdUnavailable"), log("game"));
        app.destroy();
    }
}
