package com.anythink.splashad.a;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.common.g_2;
import com.anythink.splashad.api.ATSplashAdListener;

/**
 * Stand-in for the ad SDK (not rebuilt here): a splash load request.
 */
final class d extends g_2 {
    Activity a;
    ViewGroup b;
    ATSplashAdListener c;
    ATMediationRequestInfo e;
}
