package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Play services (not rebuilt here): a signed-in player.
 */
public class GoogleSignInAccount {
    private final String name;

    GoogleSignInAccount(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return name;
    }
}
