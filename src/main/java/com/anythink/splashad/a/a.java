/*
 * Manages splash-ad loading for one placement. A load call packs the activity, container, request
 * info and listener into a d request and hands it to the inherited load flow, which calls back
 * into the overrides here to start a b loader, build a c ad object and report success or failure
 * to the listener. Field a holds the newest loader, which f() queries and g() tears down.
 */
package com.anythink.splashad.a;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.d_2;
import com.anythink.core.common.f_2;
import com.anythink.core.common.g_2;
import com.anythink.core.common.o;
import com.anythink.core.common.p;
import com.anythink.splashad.api.ATSplashAdListener;

public final class a extends d_2 {


    b a;

    public a(Context context, String placementId) {
        super(context, placementId);
    }


    /**
     * Reuses the manager registered under the placement id only if it is this class; a missing or
     * foreign entry is replaced. The activity is set on each call, so the latest caller's activity
     * is the one used.
     */
    private static a a(Activity activity, String placementId) {
        d_2 manager = o.a().a(placementId);
        if (manager == null || !(manager instanceof a)) {
            manager = new a(activity, placementId);
            o.a().a(placementId, manager);
        }
        manager.a(activity);
        return (a) manager;
    }

    private static f_2 a(d request) {
        c impl = new c(request.a);
        impl.H = request.c;
        impl.a(request.b);
        return impl;
    }

    public final void a(Activity activity, ViewGroup container, ATMediationRequestInfo requestInfo, ATSplashAdListener listener) {
        d request = new d();
        request.a = activity;
        request.b = container;
        request.c = listener;
        request.e = requestInfo;
        // The overrides below cast this request back to d, so every request reaching them must
        // come from here.
        super.a(b, "4", d, request);
    }


    private boolean a(String placementId, String adSourceId, d request) {
        a = new b(b);
        a.a(request.a, placementId, adSourceId, request.b, request.e, request.c);
        return true;
    }

    private static void b(d request) {
        if (request.c != null) {
            request.c.onAdLoaded();
        }
    }

    private static void a(d request, AdError error) {
        if (request.c != null) {
            request.c.onNoAdError(error);
        }
    }

    @Override
    public final boolean f() {
        return a != null && a.a();
    }

    @Override
    public final boolean a(String placementId, String adSourceId, g_2 request) {
        d cast = (d) request;
        // Each call replaces field a, so f() and g() act only on the newest loader.
        a = new b(b);
        a.a(cast.a, placementId, adSourceId, cast.b, cast.e, cast.c);
        return true;
    }

    @Override
    public final f_2 b(g_2 request) {
        d cast = (d) request;
        c impl = new c(cast.a);
        // Listener and container are copied onto the ad object so its own callbacks can reach them
        // after loading.
        impl.H = cast.c;
        impl.a(cast.b);
        return impl;
    }

    @Override
    public final void a(g_2 request) {
        if (((d) request).c != null) {
            ((d) request).c.onAdLoaded();
        }
    }

    @Override
    public final void a(g_2 request, AdError error) {
        if (((d) request).c != null) {
            ((d) request).c.onNoAdError(error);
        }
    }

    /**
     * First stops and drops the loader, then destroys and removes the ad object cached in e under
     * the id that p gives for d; an empty id skips that second step.
     */
    public final void g() {
        if (a != null) {
            a.b();
            a = null;
        }

        String id = p.a().b(d);
        if (!TextUtils.isEmpty(id)) {
            f_2 adImpl = e.get(id);
            if (adImpl != null) {
                adImpl.e();
                e.remove(id);
            }
        }
    }
}
