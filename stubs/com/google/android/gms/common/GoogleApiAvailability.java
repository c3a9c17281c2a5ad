package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for Google Play services (not rebuilt here): whether the device has Play services, and the dialog that says why not.
 */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        try {
            // Only whether the package is installed and enabled is checked, so
            // SERVICE_VERSION_UPDATE_REQUIRED never comes back, unlike Play services, which also
            // compares versions.
            boolean enabled = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0).enabled;
            return enabled ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        String[] problems = {"works", "is missing", "needs an update", "is disabled"};
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services " + problems[errorCode] + " on this device.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
