/*
 * Plays one short session end to end with Play Services installed. It waits for the SDKs and first
 * ads, closes the splash, and shows and hides the banner. It then shows and closes an
 * interstitial, watches a rewarded video to the end, and uploads a score before signing in to open
 * the leaderboard. Last it shares, rates and exits. Nothing is asserted; the run is read from
 * standard output.
 */
package com.zenbevio.physicball;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.zenbevio.app_module_core.MuTaoBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app as Android does and plays the game's side of a short game once, as
 * its scripts would. Run with: mvn -B -ntp test -Dtest=PlayGame
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
    @Test
    public void play() {
        // Sends the log lines Robolectric captures to standard output as they are written.
        ShadowLog.stream = System.out;
        Screen.installPlayServices();
        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = game.get();
        Screen.waitMs(4000);

        MuTaoBridge.AppSplashClose();
        Screen.waitMs(1500);
        MuTaoBridge.AdvertBannerShow();
        Screen.waitMs(3000);
        MuTaoBridge.AdvertBannerHide();

        MuTaoBridge.AdvertInterstitialShow("GameOver");
        Screen.waitMs(3000);
        // Tapping from the decor view finds the close button of the ad added last.
        Screen.tap(activity.getWindow().getDecorView(), "×");
        Screen.waitMs(1000);

        MuTaoBridge.AdvertRewardShow("Home", "revive");
        // 16 s lets the rewarded video reach its end before it is closed.
        Screen.waitMs(16000);
        Screen.tap(activity.getWindow().getDecorView(), "×");
        Screen.waitMs(1000);

        MuTaoBridge.SocialRankUpload("best", 120);
        MuTaoBridge.SocialRankOpen("best");
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "player@example.com"));
        Screen.waitMs(100);
        System.out.println("Leaderboard screen: " + shadowOf(activity).getNextStartedActivity());

        MuTaoBridge.AppShare("Share your score", "I scored 120 in Physics Ball!");
        MuTaoBridge.AppStar();
        MuTaoBridge.AppGameExit();
        game.pause().stop();
        // 16 s with the activity stopped passes the 15 s exit timer, so the last line should print
        // true.
        Screen.waitMs(16000);
        System.out.println("Game finished: " + activity.isFinishing());
    }
}
