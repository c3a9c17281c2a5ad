package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Google Play services (not rebuilt here): the signed-in player, kept in the app's SharedPreferences.
 */
public final class GoogleSignIn {
    static Context app;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        app = activity.getApplicationContext();
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String name = players(context).getString("signed_in", null);
        return name == null ? null : new GoogleSignInAccount(name);
    }

    /** The sign-in screen chose this account. */
    public static void signIn(String name) {
        players(app).edit().putString("signed_in", name).apply();
    }

    private static SharedPreferences players(Context context) {
        return context.getSharedPreferences("play_games_players", Context.MODE_PRIVATE);
    }
}
