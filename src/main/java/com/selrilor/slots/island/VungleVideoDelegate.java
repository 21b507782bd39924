/*
 * Wraps the Vungle publisher SDK behind one shared delegate. initVungle uses the activity given to
 * setActivity, starts the SDK once, and installs a listener that forwards each ad event to
 * SlotsHelper. The listener also caches the latest playable state, and isVunglePlayable returns
 * that cached value without asking the SDK. showVungle and the lifecycle hooks reach the SDK only
 * while a handle exists. onDestroy detaches the listener and drops the handle, so a later
 * initVungle starts over.
 */
package com.selrilor.slots.island;

import android.app.Activity;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import org.cocos2dx.cpp.Config;

import java.lang.ref.WeakReference;

public class VungleVideoDelegate {
    private static VungleVideoDelegate sInstance;
    private WeakReference<Activity> mWeakActivity = new WeakReference<Activity>(null);
    private VunglePub mVunglePub;
    /**
     * Holds the last value reported through onAdPlayableChanged and stays false until the SDK
     * reports otherwise.
     */
    private boolean mVunglePlayable;

    public void setActivity(Activity activity) {
        mWeakActivity = new WeakReference<Activity>(activity);
    }

    public static VungleVideoDelegate getInstance() {
        if (sInstance == null) {
            sInstance = new VungleVideoDelegate();
        }
        return sInstance;
    }

    public void initVungle() {
        android.util.Log.d("ads", "init vungle");
        final Activity activity = mWeakActivity.get();
        if (activity == null) {
            android.util.Log.w("ads", "init ads, activity is null, skip");
        } else if (mVunglePub != null) {
            android.util.Log.d("ads", "mVunglePub already initialized, skip");
        } else {
            mVunglePub = VunglePub.getInstance();
            mVunglePub.init(activity, Config.VUNGLE_ID);
            // Reset before the listeners are attached, so a re-initialization after onDestroy does
            // not carry over a playable state from the earlier session.
            mVunglePlayable = false;

            mVunglePub.setEventListeners(new EventListener() {

                @Override
                public void onAdEnd(boolean wasCallToActionClicked) {
                    android.util.Log.d("ads",
                            "onAdEnd, wasCallToActionClicked=" + wasCallToActionClicked);
                    SlotsHelper.onVungleAdEnd(wasCallToActionClicked);
                }

                @Override
                public void onAdPlayableChanged(boolean isAdPlayable) {
                    android.util.Log.d("ads", "********************************vungle "
                            + "onAdPlayableChanged, isAdPlayable=" + isAdPlayable);
                    // Stored before SlotsHelper is notified, so isVunglePlayable already returns
                    // the new value while that notification runs.
                    mVunglePlayable = isAdPlayable;
                    SlotsHelper.onVungleAdPlayableChanged(isAdPlayable);
                }

                @Override
                public void onAdStart() {
                    android.util.Log.d("ads", "onAdStart");
                    SlotsHelper.onVungleAdStart();
                }

                @Override
                public void onAdUnavailable(String reason) {
                    android.util.Log.d("ads",
                            "===============================onAdUnavailable, reason=" + reason);
                    SlotsHelper.onVungleAdUnavailable();
                }

                @Override
                public void onVideoView(boolean isCompletedView, int watchedMillis,
                        int videoDurationMillis) {
                    android.util.Log.d("ads", "onVideoView, isCompletedView=" + isCompletedView
                            + ", watchedMillis=" + watchedMillis + ", videoDurationMillis="
                            + videoDurationMillis);
                    SlotsHelper
                            .onVungleVideoView(isCompletedView, watchedMillis, videoDurationMillis);
                }
            });
        }
    }

    public boolean isVunglePlayable() {
        return mVunglePlayable;
    }

    public void showVungle() {

        android.util.Log.d("ads", "show vungle, play ads");
        // Before initVungle runs, or after onDestroy, the handle is null and this method only
        // logs.
        if (mVunglePub != null) {
            mVunglePub.playAd();

        }
    }

    public void onResume() {
        if (mVunglePub != null) {
            mVunglePub.onResume();
        }
    }

    public void onPause() {
        if (mVunglePub != null) {
            mVunglePub.onPause();
        }
    }

    public void onDestroy() {
        if (mVunglePub != null) {
            // Listeners are cleared before the handle is dropped, so the SDK keeps no listener
            // from this delegate. Setting the handle to null also lets initVungle initialize
            // again.
            mVunglePub.clearEventListeners();
            mVunglePub = null;
        }
    }
}
