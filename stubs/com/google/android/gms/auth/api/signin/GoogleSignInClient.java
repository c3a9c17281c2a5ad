package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Play services (not rebuilt here): sign-in of the app's player.
 */
public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";

    GoogleSignInClient() {
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        // Only the saved player is read here, unlike Play services, which checks the account with
        // Google.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(GoogleSignIn.app);
        return new Task<>(account, account == null ? new IllegalStateException("sign-in required") : null);
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
