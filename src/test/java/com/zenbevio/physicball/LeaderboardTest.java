/*
 * Tests the leaderboard calls of MuTaoBridge against Play Games sign-in. Each test launches
 * MainActivity with or without a fake Play Services package and opens the leaderboard while signed
 * out, which starts sign-in for a result. It then feeds back an account or a cancel and checks
 * which leaderboard intent, if any, starts and with what score.
 */
package com.zenbevio.physicball;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.LeaderboardsClient;
import com.zenbevio.app_module_core.MuTaoBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    private ShadowActivity screen;

    private void launch(boolean playServices) {
        if (playServices) {
            // The package is installed before the activity is built, so launch already finds it.
            Screen.installPlayServices();
        }
        screen = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Opens the leaderboard not signed in; the sign-in screen answers with the given result. */
    private Intent openAndSignIn(Intent signInResult) {
        // Opening while signed out returns false and starts the sign-in screen for a result
        // instead.
        assertFalse(MuTaoBridge.SocialRankOpen("best"));
        ShadowActivity.IntentForResult signIn = screen.getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.SIGN_IN", signIn.intent.getAction());
        // Clearing drops the sign-in intent, so what is returned below is only what handling the
        // result started, or null.
        screen.clearNextStartedActivities();
        screen.receiveResult(signIn.intent, Activity.RESULT_OK, signInResult);
        Screen.waitMs(10);
        return screen.getNextStartedActivity();
    }

    private static void assertLeaderboard(Intent opened, long score) {
        assertEquals(LeaderboardsClient.ACTION_SHOW_LEADERBOARD, opened.getAction());
        assertEquals("YOUR_LEADERBOARD_ID", opened.getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID));
        // -1 is the default when the score extra is absent, so a missing score fails the check.
        assertEquals(score, opened.getLongExtra(LeaderboardsClient.EXTRA_SCORE, -1));
    }

    private static Intent account() {
        return new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "player@example.com");
    }

    @Test
    public void signedInUploadGoesToTheGamesLeaderboard() {
        launch(true);
        // Once signed in, upload and open go straight through: open returns true and shows the
        // score of 250 just uploaded.
        openAndSignIn(account());
        MuTaoBridge.SocialRankUpload("level_3", 250);
        assertTrue(MuTaoBridge.SocialRankOpen("level_3"));
        Screen.waitMs(10);
        assertLeaderboard(screen.getNextStartedActivity(), 250);
    }

    @Test
    public void scoreKeptUntilSignInThenSubmittedAndLeaderboardOpened() {
        launch(true);
        MuTaoBridge.SocialRankUpload("best", 120);
        // A score uploaded before sign-in is kept, submitted once sign-in succeeds, and the
        // leaderboard then opens with 120.
        assertLeaderboard(openAndSignIn(account()), 120);
    }

    @Test
    public void cancelledSignInOpensNothing() {
        launch(true);
        MuTaoBridge.SocialRankUpload("best", 120);
        // A null result intent counts as a cancelled sign-in: nothing opens and status code 12501
        // is logged.
        assertNull(openAndSignIn(null));
        assertEquals(1, Screen.logged("SocialGPlay", "onActivityResult GoogleSignIn failed code=  12501  sign-in was cancelled"));
    }

    @Test
    public void withoutPlayServicesTheirErrorShowsAndNothingOpens() {
        launch(false);
        MuTaoBridge.SocialRankUpload("best", 120);
        // Without Play Services the upload brings up their error dialog, and open returns false
        // and starts nothing.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(MuTaoBridge.SocialRankOpen("best"));
        assertNull(screen.getNextStartedActivity());
    }
}
