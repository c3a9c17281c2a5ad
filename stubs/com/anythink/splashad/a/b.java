package com.anythink.splashad.a;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.common.p;
import com.anythink.splashad.api.ATSplashAdListener;

/**
 * Stand-in for the ad SDK (not rebuilt here): the splash's default-source helper, which keeps the latest request of a
 * placement.
 */
final class b {
    private String placementId;

    b(Context context) {
    }

    void a(Activity activity, String placementId, String adSourceId, ViewGroup container,
           ATMediationRequestInfo requestInfo, ATSplashAdListener listener) {
        this.placementId = placementId;
        Log.i("anythink", "splash request " + placementId + " from source " + adSourceId);
    }

    /** Whether the placement has a loaded ad. */
    boolean a() {
        return placementId != null && !TextUtils.isEmpty(p.a().b(placementId));
    }

    void b() {
        placementId = null;
    }
}
