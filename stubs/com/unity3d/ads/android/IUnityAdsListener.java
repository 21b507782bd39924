package com.unity3d.ads.android;

/**
 * Stand-in for the Unity Ads SDK's listener: the callbacks UnityAdsDelegate overrides.
 */
public interface IUnityAdsListener {
    void onFetchCompleted();

    void onFetchFailed();

    void onHide();

    void onShow();

    void onVideoCompleted(String key, boolean skipped);

    void onVideoStarted();
}
