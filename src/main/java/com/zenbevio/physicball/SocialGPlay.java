/*
 * Wraps Google Play Games sign-in and leaderboards for one activity. OnActCreate builds a games
 * sign-in client. It and every OnResume record the Play services status and try a silent sign-in.
 * Leaderboard calls first check that status and show the platform error dialog when services are
 * missing, disabled or outdated. Opening a leaderboard while signed out starts interactive
 * sign-in; onActivityResult then replays the pending score and board kept in maxScore and board.
 */
package com.zenbevio.physicball;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.zenbevio.app_module_core.BaseGameAct;

public class SocialGPlay {
    public static final String TAG = "SocialGPlay";
    /**
     * Only RC_SIGN_IN is checked in onActivityResult; the other two codes are only passed when
     * launching the leaderboard UI and the error dialog.
     */
    private static final int RC_SIGN_IN = 6872;
    private static final int RC_LEADERBOARD_UI = 9004;
    private static final int RC_ERROR_UI = 9005;
    private BaseGameAct ctx;
    /**
     * Result of isGooglePlayServicesAvailable, refreshed on each OnResume and read by checkServer.
     */
    private int playServicesCode;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Score still waiting to be submitted; 0 means none. board holds a leaderboard id waiting to
     * be opened; "" means none.
     */
    private int maxScore=0;
    private String board="";

    public void OnActCreate(BaseGameAct act){
        ctx = act;

        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build();
        mGoogleSignInClient = GoogleSignIn.getClient(ctx, signInOptions);

        // Records the services status and attempts silent sign-in from creation onward.
        OnResume();
    }

    public void OnResume(){
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        playServicesCode = googleApiAvailability.isGooglePlayServicesAvailable(ctx);

        signInSilently();
    }

    public void onActivityResult(int requestCode, int responseCode, Intent intent) {

        Log.e(TAG,"onActivityResult");
        if (requestCode == RC_SIGN_IN) {
            // Other request codes are ignored here.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
            if (result.isSuccess()) {
                // For example, uploading 120 while signed out keeps maxScore at 120, and opening
                // "X" starts sign-in with board "X". On success, 120 is submitted to "X" and "X"
                // is opened.
                GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(ctx);
                if( signInAccount != null ){
                    if( maxScore > 0 ){
                        SocialRankUpload(board,maxScore);
                    }
                    if( !board.isEmpty() ) {
                        SocialRankOpen(board);
                    }
                }
            } else {
                String message = result.getStatus().getStatusMessage();
                Log.w(TAG, "onActivityResult GoogleSignIn failed code=  " + result.getStatus().getStatusCode() + "  " + message);
            }
        }
    }

    public void SocialRankUpload(String leaderboard,int score){
        // Stored before the checks, so a failed check or missing account leaves the score pending.
        maxScore = score;
        if( !checkServer() )
            return;

        GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(ctx);
        if( signInAccount == null )
            return;

        try {
            // The submit is not awaited; thrown exceptions are printed, and maxScore is cleared
            // afterwards either way.
            Games.getLeaderboardsClient(ctx,signInAccount).submitScore(leaderboard, maxScore);
        }catch ( Exception e){
            e.printStackTrace();
        }

        maxScore=0;
    }

    public boolean SocialRankOpen(String leaderboard){
        if( !checkServer() )
            return false;

        board = leaderboard;

        GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(ctx);
        if( signInAccount == null ) {
            // Signed out: starts interactive sign-in and returns false, leaving board set for
            // onActivityResult.
            ctx.startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
            return false;
        }

        // The leaderboard intent is fetched asynchronously and launched on success; true means the
        // request was made, not that the UI opened.
        Games.getLeaderboardsClient(ctx,signInAccount).getLeaderboardIntent(leaderboard)
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        ctx.startActivityForResult(intent, RC_LEADERBOARD_UI);
                    }
                });
        board ="";
        return true;
    }

    // 静默登录
    public void signInSilently() {
        // The outcome is only logged; the listener is scoped to the activity.
        mGoogleSignInClient.silentSignIn().addOnCompleteListener(ctx,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "signInSilently(): success");
                        } else {
                            Log.d(TAG, "signInSilently(): failure", task.getException());
                        }
                    }
                });
    }

    private boolean checkServer(){
        Log.d(TAG,"checkServer "+playServicesCode);
        // Only these three codes block; success and any other code let the call proceed.
        if( playServicesCode ==  ConnectionResult.SERVICE_MISSING
                || playServicesCode ==  ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                || playServicesCode ==  ConnectionResult.SERVICE_DISABLED) {
            GoogleApiAvailability.getInstance().getErrorDialog(ctx, playServicesCode, RC_ERROR_UI).show();
            return false;
        }
        return true;
    }

}
