/*
 * Holds the app and ad unit identifier constants and maps game scene names to the names used when
 * ads are shown.
 */
package com.zenbevio.sdk_module_shareit;

public class ShareITParameter {
    public static final String ShareITAppID      = "YOUR_SHAREIT_APP_ID";
    public static final String AdBannerUnitId       = "YOUR_SHAREIT_BANNER_UNIT_ID";
    public static final String AdInterstitialUnitId = "YOUR_SHAREIT_INTERSTITIAL_UNIT_ID";
    public static final String AdRewardUnitId       = "YOUR_SHAREIT_REWARD_UNIT_ID";

    public static String InterstitialShowScene(String scene) {
        // Only the empty string maps to empty, which makes AdvertInterstitialShow skip the ad.
        // Every other branch returns a string equal to the input, and null falls through all the
        // equals checks and comes back as null.
        if("".equals(scene)) {
            return "";
        }
        else if("RePlay".equals(scene)) {
            return "RePlay";
        }
        else if("HomeResume".equals(scene)) {
            return scene;
        }
        else if("ReviveSkip".equals(scene)) {
            return "ReviveSkip";
        }
        else if("Eliminate".equals(scene)) {
            return "Eliminate";
        }
        else if("GameOver".equals(scene)) {
            return scene;
        }
        return scene;
    }

    public static String RewardShowScene(String scene) {
        // Only the exact name "Home" is lowered to "home"; other scenes, including null, pass
        // through unchanged.
        if("Home".equals(scene)) {
            return "home";
        }
        return scene;
    }

    public static String RewardBadgeCheckScene(String scene) {
        if("Home".equals(scene)) {
            return "home";
        }
        return scene;
    }
}
