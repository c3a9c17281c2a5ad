package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Play services (not rebuilt here): what a sign-in asks for; games sign-in is the only kind here.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder {
        private final GoogleSignInOptions options;

        public Builder(GoogleSignInOptions options) {
            this.options = options;
        }

        public GoogleSignInOptions build() {
            return options;
        }
    }
}
