package com.google.android.gms.auth.api;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services (not rebuilt here): reads what the sign-in screen returned.
 */
public final class Auth {
    public static final Auth GoogleSignInApi = new Auth();

    /** An account name under AccountManager.KEY_ACCOUNT_NAME signs that player in. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (name == null) {
            return new GoogleSignInResult(new Status(12501, "sign-in was cancelled"));
        }
        GoogleSignIn.signIn(name);
        return new GoogleSignInResult(new Status(0, "signed in as " + name));
    }
}
