package com.anythink.core.common;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the ad SDK (not rebuilt here): one loaded ad of a placement, as its format reports it.
 */
public abstract class f_2 {
    protected Context b;
    /** The id the ad is kept under once loaded. */
    protected String p;
    /** Set once the ad is destroyed. */
    protected boolean g_3;

    protected f_2(Context context) {
        b = context;
    }

    /** Takes the network's adapter that loads this ad. */
    public abstract void a(ATBaseAdAdapter baseAd);

    /** The adapter failed to load. */
    protected void a(ATBaseAdAdapter baseAd, AdError error) {
        a(error);
    }

    public abstract void a();

    public abstract void a(AdError error);

    public abstract void b();

    public abstract void e();
}
