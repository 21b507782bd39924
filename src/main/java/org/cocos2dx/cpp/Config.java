/*
 * Gathers app constants in one place: Android resource ids from the app's generated R class,
 * republished under org.cocos2dx.cpp, the app package name, and ad network identifiers read by the
 * delegates, such as UNITY_GAME_ID in UnityAdsDelegate.init and VUNGLE_ID in
 * VungleVideoDelegate.initVungle.
 */
package org.cocos2dx.cpp;

import casino.slots.cards.animal.free.R;

public class Config {
    public static final int icon = R.drawable.icon;
    public static final int collect_tip = R.string.collect_tip;
    public static final int market_unavaliable = R.string.market_unavaliable;
    public static final int about_feedback = R.string.about_feedback;
    public static final int app_name = R.string.app_name;
    /**
     * Matches the package of the imported R class.
     */
    public static final String PACKAGE_NAME = "casino.slots.cards.animal.free";
    public static final String ADMOB_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static final String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";
    public static final String VUNGLE_ID = "YOUR_VUNGLE_APP_ID";
    public static final String AdColony_ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
    public static final String AdColony_APP_ID = "YOUR_ADCOLONY_APP_ID";
    public static final String SOLO_APP_ID = "YOUR_SOLO_APP_ID";
    public static final String SOLO_SLOT_ID = "YOUR_SOLO_SLOT_ID";
    public static final String TAPJOY_APP_ID = "YOUR_TAPJOY_APP_ID";
    public static final String TAPJOY_SECRET_KEY = "YOUR_TAPJOY_SECRET_KEY";
}
