/*
 * Tests the app and MainActivity apart from ad display. It covers SDK start at launch, the screen
 * layout, and Play Games sign-in on each resume. It also covers bridge calls that only log or
 * return false, the delayed permission request after the splash, and the exit-to-home timer with
 * its cancel on return. The home-key message, the rate and share intents, and ad results passed
 * through IGameUnity are checked too. Each test launches a fresh MainActivity through a controller
 * so lifecycle steps can be driven by hand, and checks log lines and started intents.
 */
package com.zenbevio.physicball;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;
import com.zenbevio.app_module_core.BaseGameApp;
import com.zenbevio.app_module_core.IGameUnity;
import com.zenbevio.app_module_core.MuTaoBridge;
import com.zenbevio.sdk_module_shareit.ShareMTSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameAppTest {
    private ActivityController<MainActivity> game;
    private MainActivity activity;
    private ShadowActivity screen;

    @Before
    public void launch() {
        game = Robolectric.buildActivity(MainActivity.class).setup();
        activity = game.get();
        // The shadow records the intents the activity starts; tests take them one at a time with
        // getNextStartedActivity.
        screen = shadowOf(activity);
    }

    @Test
    public void appStartKeepsTheAppAndStartsTheSdks() {
        assertSame(RuntimeEnvironment.getApplication(), BaseGameApp.instance());
        assertTrue(MainApp.instance().sdk instanceof ShareMTSdk);
        assertEquals(1, Screen.logged("AppLovinSdk", "initialised"));
    }

    @Test
    public void gameScreenShowsUnityAndABottomBannerAndSignsInOnEachResume() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams();
        // The banner must be 50 dp tall: 50 times the density, truncated, so 50 px at density 1 or
        // 131 px at 2.625.
        assertEquals((int) (50 * activity.getResources().getDisplayMetrics().density), banner.height);
        assertEquals(android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL, banner.gravity);
        Screen.waitMs(3500);
        assertEquals(1, Screen.logged("ShareMTSdk", "onBannerLoaded"));
        assertEquals(1, Screen.logged("ShareMTSdk", "onInterstitialAdLoaded"));
        assertEquals(1, Screen.logged("ShareMTSdk", "onRewardedVideoAdLoaded"));
        // Launch logs two failed silent sign-ins and each later resume logs one more, so a pause
        // and resume bring the count to 3.
        assertEquals(2, Screen.logged("SocialGPlay", "signInSilently(): failure"));
        game.pause().resume();
        Screen.waitMs(10);
        assertEquals(3, Screen.logged("SocialGPlay", "signInSilently(): failure"));
    }

    @Test
    public void sdkCallsAreLoggedAndPaymentsAndAchievementsDoNothing() {
        // These calls must only log: no activity is started, Unity gets no message, and the
        // payment and achievement calls return false.
        MuTaoBridge.InitSdk();
        MuTaoBridge.AdvertRewardBadgeCheck("Home", "Shop", "Revive");
        MuTaoBridge.AnalysisLog("Level", "LevelStart", "3", 1);
        MuTaoBridge.AnalysisLog("Level", "LevelEnd", "3", 2, true);
        MuTaoBridge.SocialAchieveUpload("first_win", 1);
        assertFalse(MuTaoBridge.SocialAchieveOpen("first_win"));
        assertFalse(MuTaoBridge.PayBuyItem("coins"));
        assertFalse(MuTaoBridge.PayRestore("coins"));
        assertEquals(1, Screen.logged("MuTaoBridge", "AdvertRewardBadgeCheck Home"));
        // The five-argument AnalysisLog logs isPass as given, while the four-argument form logs
        // false.
        assertEquals(1, Screen.logged("MuTaoBridge", "AnalysisLog category:Level action:LevelEnd label:3 value:2 isPass:true"));
        assertEquals(1, Screen.logged("MuTaoBridge", "AnalysisLog category:Level action:LevelStart label:3 value:1 isPass:false"));
        assertNull(screen.getNextStartedActivity());
        assertEquals(Collections.emptyList(), Screen.unity());
    }

    @Test
    public void splashCloseRequestsPermissionOneSecondLater() {
        MuTaoBridge.AppSplashClose();
        // The permission request is delayed on the main looper: none at 900 ms, one by 1100 ms.
        Screen.waitMs(900);
        assertEquals(0, Screen.logged("ShareMTSdk", "RequestPermission"));
        Screen.waitMs(200);
        assertEquals(1, Screen.logged("ShareMTSdk", "RequestPermission"));
    }

    @Test
    public void exitOpensHomeAndFinishesAfter15sStillStopped() {
        MuTaoBridge.AppGameExit();
        // Exit first starts the launcher, an intent with the home category.
        assertTrue(screen.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        game.pause().stop();
        // While stopped the activity must still be alive at 14.9 s and be finishing by 15.1 s.
        Screen.waitMs(14900);
        assertFalse(activity.isFinishing());
        Screen.waitMs(200);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void comingBackFromExitTellsUnityAndKeepsTheGame() {
        MuTaoBridge.AppGameExit();
        // Coming back through restart and resume must cancel the finish and send
        // OnAppResumeFromHome between 300 and 400 ms after resume; 15 s later the activity is
        // still not finishing.
        game.pause().stop().restart().start().resume();
        Screen.waitMs(300);
        assertEquals(Collections.emptyList(), Screen.unity());
        Screen.waitMs(100);
        assertEquals(Arrays.asList("MuTaoBridge.OnAppResumeFromHome()"), Screen.unity());
        Screen.waitMs(15000);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void homeAndRecentAppsKeysTellUnityOnReturnOtherReasonsDoNot() {
        for (String reason : Arrays.asList("homekey", "recentapps", "globalactions")) {
            // Each round sends the close-system-dialogs broadcast with one reason and then cycles
            // the activity through stop and resume; only homekey and recentapps lead to a message,
            // so two arrive in all.
            activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
            Screen.waitMs(10);
            game.pause().stop().restart().start().resume();
            Screen.waitMs(400);
        }
        assertEquals(Arrays.asList("MuTaoBridge.OnAppResumeFromHome()", "MuTaoBridge.OnAppResumeFromHome()"), Screen.unity());
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebStore() {
        MuTaoBridge.AppStar();
        // With no activity checking, the first rate call starts the market link as is.
        assertEquals(Uri.parse("market://details?id=com.balls.physics"), screen.getNextStartedActivity().getData());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.balls.physics");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for intents
        // nothing resolves, so the market link now fails and the call falls back to the web link,
        // which the browser above handles.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MuTaoBridge.AppStar();
        assertEquals(web, screen.getNextStartedActivity().getData());
    }

    @Test
    public void shareOpensAChooserForThePlainText() {
        MuTaoBridge.AppShare("Share your score", "I scored 120");
        Intent chooser = screen.getNextStartedActivity();
        // Share wraps an ACTION_SEND plain-text intent in a chooser titled with the first argument
        // and carrying the second as its text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share your score", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("I scored 120", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void adResultsReachUnityWithAnEmptyArgument() {
        // The activity is used through IGameUnity; each callback must log one Unity message with
        // an empty argument, in call order.
        IGameUnity game = activity;
        game.OnAdvertRewardOk();
        game.OnAdvertRewardClose();
        game.OnAdvertRewardNoFill();
        game.OnAdvertInterstitialOk();
        assertEquals(Arrays.asList("MuTaoBridge.OnAdvertRewardOk()", "MuTaoBridge.OnAdvertRewardClose()",
                "MuTaoBridge.OnAdvertRewardNoFill()", "MuTaoBridge.OnAdvertInterstitialOk()"), Screen.unity());
    }
}
