/*
 * Declares one native callback per ad event for the game's native library to provide. A call
 * before that library is loaded fails with UnsatisfiedLinkError, which is why AppActivity loads it
 * in its static initializer.
 */
package com.selrilor.slots.island;

/**
 * The Java end of the bridge into the game. The game's native code implements each method; the
 * ad delegates call them to relay the ads' events.
 */
public class SlotsHelper {
    public static native void onUnityAdFetchCompleted();

    public static native void onUnityAdFetchFailed();

    public static native void onUnityAdHide();

    public static native void onUnityAdShow();

    public static native void onUnityAdVideoCompleted(String key, boolean skipped);

    public static native void onUnityAdVideoStarted();

    public static native void onVungleAdEnd(boolean wasCallToActionClicked);

    public static native void onVungleAdPlayableChanged(boolean isAdPlayable);

    public static native void onVungleAdStart();

    public static native void onVungleAdUnavailable();

    /**
     * Both times are in milliseconds, passed on as the Vungle listener gives them.
     */
    public static native void onVungleVideoView(boolean isCompletedView, int watchedMillis,
            int videoDurationMillis);
}
