/*
 * Records the app id and logs it, treats the device locale's country as EU traffic when it is in a
 * fixed list, answering on a posted main-looper task, and keeps the consent choice in private
 * shared preferences.
 */
package com.anythink.core.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the ad SDK (not rebuilt here): init, and the GDPR consent of EU, EEA and UK users.
 */
public class ATSDK {
    public static final int PERSONALIZED = 0;
    public static final int NONPERSONALIZED = 1;
    public static final int UNKNOWN = 2;
    private static final List<String> GDPR_COUNTRIES = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ",
            "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT",
            "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB");

    static String appId;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        Log.i("anythink", "ATSDK.init " + appId);
    }

    public static void checkIsEuTraffic(Context context, final NetTrafficeCallback callback) {
        final String country = context.getResources().getConfiguration().locale.getCountry();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (country.isEmpty()) {
                callback.onErrorCallback("the device locale names no country");
            } else {
                callback.onResultCallback(GDPR_COUNTRIES.contains(country));
            }
        });
    }

    public static int getGDPRDataLevel(Context context) {
        return consent(context).getInt("level", UNKNOWN);
    }

    public static void showGdprAuth(Context context) {
        final SharedPreferences consent = consent(context);
        new AlertDialog.Builder(context)
                .setMessage("May our ad partners use your data to show you personalised ads?")
                .setPositiveButton("Agree", (dialog, which) -> consent.edit().putInt("level", PERSONALIZED).apply())
                .setNegativeButton("Disagree", (dialog, which) -> consent.edit().putInt("level", NONPERSONALIZED).apply())
                .show();
    }

    private static SharedPreferences consent(Context context) {
        return context.getSharedPreferences("anythink_gdpr", Context.MODE_PRIVATE);
    }
}
