package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppLovin ad SDK (not rebuilt here): one instance per app, and an init that logs.
 */
public class AppLovinSdk {
    private static AppLovinSdk instance;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Only logs; AppLovin initialises here.
     */
    public void initializeSdk() {
        Log.i("AppLovinSdk", "initialised");
    }
}
