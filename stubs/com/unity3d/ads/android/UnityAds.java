package com.unity3d.ads.android;

import android.app.Activity;

/**
 * Stand-in for the Unity Ads SDK: only the members UnityAdsDelegate calls. It serves one blank
 * video ad, with no network and no real video.
 */
public class UnityAds {
    private static IUnityAdsListener sListener;
    private static boolean sDebugMode;
    private static boolean sFetched;
    private static boolean sShowing;

    public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
        sListener = listener;
        // Nothing to download: the blank video is fetched at once, and stays.
        sFetched = true;
        listener.onFetchCompleted();
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static boolean canShow() {
        return sListener != null && !sShowing;
    }

    public static boolean canShowAds() {
        return sFetched;
    }

    /**
     * Plays the whole ad before returning, unlike the real SDK, which shows it in its own activity
     * and reports its events later.
     */
    public static boolean show() {
        if (!canShow() || !canShowAds()) {
            return false;
        }
        sShowing = true;
        sListener.onShow();
        sListener.onVideoStarted();
        // The blank video has no reward item, so no key.
        sListener.onVideoCompleted(null, false);
        sShowing = false;
        sListener.onHide();
        return true;
    }
}
