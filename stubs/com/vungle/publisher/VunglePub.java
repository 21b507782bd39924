package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Vungle SDK's VunglePub: only the members VungleVideoDelegate calls. It serves
 * one blank video ad, with no network and no real video. Caching it is posted to the main looper.
 */
public class VunglePub {
    private static final int BLANK_VIDEO_MILLIS = 1000;
    private static VunglePub sInstance;
    private final List<EventListener> mListeners = new ArrayList<EventListener>();
    private boolean mAdCached;

    public static VunglePub getInstance() {
        if (sInstance == null) {
            sInstance = new VunglePub();
        }
        return sInstance;
    }

    /**
     * Ignores the context and app id, which the real SDK needs in order to start.
     */
    public void init(Context context, String appId) {
        cacheNextAd();
    }

    private void cacheNextAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mAdCached = true;
                for (EventListener listener : mListeners) {
                    listener.onAdPlayableChanged(true);
                }
            }
        });
    }

    public void setEventListeners(EventListener... listeners) {
        mListeners.clear();
        mListeners.addAll(Arrays.asList(listeners));
    }

    public void clearEventListeners() {
        mListeners.clear();
    }

    /**
     * Plays the whole ad synchronously before returning, unlike the real SDK, which shows it in
     * its own activity.
     */
    public void playAd() {
        if (!mAdCached) {
            for (EventListener listener : mListeners) {
                listener.onAdUnavailable("no ad cached");
            }
            return;
        }
        mAdCached = false;
        for (EventListener listener : mListeners) {
            listener.onAdStart();
            listener.onVideoView(true, BLANK_VIDEO_MILLIS, BLANK_VIDEO_MILLIS);
            listener.onAdEnd(false);
            listener.onAdPlayableChanged(false);
        }
        cacheNextAd();
    }

    public void onResume() {
        Log.d("vungle", "onResume");
    }

    public void onPause() {
        Log.d("vungle", "onPause");
    }
}
