/*
 * Bridges the Unity Ads SDK to the game. One shared delegate holds the host activity weakly,
 * starts the SDK with itself as the listener, and passes each SDK callback to the matching static
 * SlotsHelper method. setActivity must be called before init; otherwise init only logs a warning
 * and does nothing. Readiness checks and showing an ad go straight to the static UnityAds calls.
 */
package com.selrilor.slots.island;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import org.cocos2dx.cpp.Config;

import java.lang.ref.WeakReference;

public class UnityAdsDelegate implements IUnityAdsListener {

    private static UnityAdsDelegate sInstance;
    /**
     * Starts out empty, so calling init before setActivity finds a null activity instead of
     * throwing. Because the reference is weak, the delegate does not keep the activity alive.
     */
    private WeakReference<Activity> mWeakActivity = new WeakReference<Activity>(null);

    public void setActivity(Activity activity) {
        mWeakActivity = new WeakReference<Activity>(activity);
    }

    /**
     * Creates the single instance on the first call and returns that same instance on every later
     * call.
     */
    public static UnityAdsDelegate getInstance() {
        if (sInstance == null) {
            sInstance = new UnityAdsDelegate();
        }
        return sInstance;
    }

    public void init() {
        Log.d("ads", "init unityad");
        final Activity activity = mWeakActivity.get();
        if (activity == null) {
            Log.w("ads", "init unityad, activity is null, skip");
        } else {
            UnityAds.init(activity, Config.UNITY_GAME_ID, this);
            UnityAds.setDebugMode(true);
        }
    }

    @Override
    public void onFetchCompleted() {
        Log.i("ads", "********************************UnityAdsDelegate onFetchCompleted===");
        SlotsHelper.onUnityAdFetchCompleted();
    }

    @Override
    public void onFetchFailed() {
        Log.i("ads", "===============================UnityAdsDelegate onFetchFailed===");
        SlotsHelper.onUnityAdFetchFailed();
    }

    @Override
    public void onHide() {
        Log.i("ads", "UnityAdsDelegate onHide===");
        SlotsHelper.onUnityAdHide();
    }

    @Override
    public void onShow() {
        Log.i("ads", "UnityAdsDelegate onShow===");
        SlotsHelper.onUnityAdShow();
    }

    @Override
    public void onVideoCompleted(String key, boolean skipped) {
        Log.i("ads", "UnityAds onVideoCompleted key:" + key + " skipped:" + skipped);
        // A null key is passed on as an empty string, so SlotsHelper never receives null here.
        key = (key == null ? "" : key);
        SlotsHelper.onUnityAdVideoCompleted(key, skipped);
    }

    @Override
    public void onVideoStarted() {
        SlotsHelper.onUnityAdVideoStarted();
        Log.i("ads", "UnityAds onVideoStarted===");
    }

    public boolean isUnityAdReady() {
        // The ad counts as ready only when both SDK checks return true; if either is false, the
        // result is false.
        boolean res = UnityAds.canShow() && UnityAds.canShowAds();
        Log.i("ads", "isUnityAdReady:" + res);
        return res;
    }

    public void showUnityAd() {
        UnityAds.show();
        Log.i("ads", "showUnityAd===");
    }
}
