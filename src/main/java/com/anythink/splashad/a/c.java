/*
 * Wraps one splash ad. It gives the adapter the container and an event listener, then turns the
 * adapter's show, click and dismiss events into tracking records and calls on the caller's
 * listener. Load success and failure are reported through posted runnables, and failure also hides
 * the container. G, set by e(), blocks show, click and dismiss entirely, while a makes dismissal
 * happen once.
 */
package com.anythink.splashad.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;
import com.anythink.core.common.b.f;
import com.anythink.core.common.f_2;
import com.anythink.core.common.g.g;
import com.anythink.core.common.g.n;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

 public final class c extends f_2 {

    boolean G;
    private ViewGroup I;
    boolean a;
    ATSplashAdListener H;

    private void c(final CustomSplashAdapter adapter) {
        // G is checked only when posting, not inside the runnable; if e() runs first, tracking
        // still happens but onAdShow is skipped because H is then null.
        if (G) {
            return;
        }
        com.anythink.core.common.g.a.a.a().a(new Runnable() {
            @Override
            public final void run() {
                if (adapter != null) {
                    com.anythink.core.common.d.d adInfo = adapter.getTrackingInfo();

                    // One timestamp feeds both the value set on adInfo and the show record, so
                    // they agree.
                    long showDate = System.currentTimeMillis();
                    adInfo.d(g.a(adInfo.G(), adInfo.p(), showDate));

                    n.a(b, adInfo);
                    com.anythink.core.common.f.a.a(b).a(4, adInfo, showDate);
                    g.a(adInfo, com.anythink.core.common.b.d.e.c, com.anythink.core.common.b.d.e.f, "");
                    if (adInfo != null) {
                        adInfo.r = p;
                    }
                }
                if (H != null) {
                    H.onAdShow(ATAdInfo.fromAdapter(adapter));
                }
                com.anythink.core.common.a.a().a(b, adapter, true);
            }
        });
    }

    public final void a(CustomSplashAdapter adapter) {
        // Clicks are dropped after destroy but not after dismissal, since the flag a is not
        // checked here.
        if (G) {
            return;
        }

        if (adapter != null) {
            com.anythink.core.common.d.d adInfo = adapter.getTrackingInfo();
            com.anythink.core.common.f.a.a(b).a(6, adInfo);
            g.a(adInfo, com.anythink.core.common.b.d.e.d, com.anythink.core.common.b.d.e.f, "");
        }
        if (H != null) {
            H.onAdClick(ATAdInfo.fromAdapter(adapter));
        }
    }

    public final void b(CustomSplashAdapter adapter) {
        if (G) {
            return;
        }

        // The flag a makes dismissal one-shot: the tracking event, onAdDismiss and adapter.destory()
        // run at most once, even if dismiss arrives repeatedly.
        if (!a) {
            a = true;
            if (adapter != null && adapter.getTrackingInfo() != null) {
                g.a(adapter.getTrackingInfo(), com.anythink.core.common.b.d.e.e, com.anythink.core.common.b.d.e.f, "");
            }

            I = null;

            if (H != null) {
                H.onAdDismiss(ATAdInfo.fromAdapter(adapter));
            }
            H = null;
            if (adapter != null) {
                adapter.destory();
            }
        }
    }

    protected c(Context context) {
        super(context);
    }

    @Override
    public final void a(ATBaseAdAdapter baseAd) {
        if (baseAd instanceof CustomSplashAdapter) {
            CustomSplashAdapter adapter = (CustomSplashAdapter) baseAd;
            adapter.initAdContainer(I);
            adapter.initSplashImpressionListener(new a(adapter));
        }
    }

     @Override
     protected final void a(ATBaseAdAdapter baseAd, AdError error) {
             // Base handling runs first, then the impression listener is removed from the failed
             // adapter.
             super.a(baseAd, error);
         if (baseAd instanceof CustomSplashAdapter) {
            ((CustomSplashAdapter) baseAd).cleanImpressionListener();
        }
    }

    /**
     * Same one-shot dismissal as b(), but without the G check.
     */
    private void d(CustomSplashAdapter adapter) {
        if (!a) {
            a = true;
            if (adapter != null && adapter.getTrackingInfo() != null) {
                g.a(adapter.getTrackingInfo(), com.anythink.core.common.b.d.e.e, com.anythink.core.common.b.d.e.f, "");
            }
            I = null;
            if (H != null) {
                H.onAdDismiss(ATAdInfo.fromAdapter(adapter));
            }
            H = null;
            if (adapter != null) {
                adapter.destory();
            }
        }
    }

    private void a(ATSplashAdListener listener) {
        H = listener;
    }

    public final void a(ViewGroup container) {
        I = container;
    }

    @Override
    public final void e() {
        G = true;
        // Setting the flag a here makes any later dismiss a no-op, so a destroyed ad never reports
        // onAdDismiss.
        a = true;
        g_3 = true;
        H = null;
        I = null;
    }

    @Override
    public final void a() {
        // onAdLoaded fires only if a listener is still set when the posted runnable runs.
        f.a().a(new Runnable() {
            @Override
            public final void run() {
                if (H != null) {
                    H.onAdLoaded();
                }
                // With the container dropped, a later a(AdError) on this object has nothing to
                // hide.
                I = null;
            }
        });
    }

    @Override
    public final void b() {

    }

    @Override
    public final void a(final AdError error) {
        f.a().a(new Runnable() {
            @Override
            public final void run() {
                if (H != null) {
                    H.onNoAdError(error);
                }
                if (I != null) {
                    // The container is hidden so the failed splash area does not stay on screen.
                    I.setVisibility(View.INVISIBLE);
                }
                I = null;
                H = null;
            }
        });
    }


    /**
     * One instance is created per adapter in a(ATBaseAdAdapter). Inside it, a names the adapter
     * and shadows the outer dismiss flag, which is reached only through the outer methods.
     */
    private final class a implements CustomSplashEventListener {
        CustomSplashAdapter a;

        public a(CustomSplashAdapter adapter) {
            this.a = adapter;
        }

        @Override
        public final void onSplashAdShow() {
            c(a);
        }

        @Override
        public final void onSplashAdClicked() {
            c.this.a(a);
        }

        @Override
        public final void onSplashAdDismiss() {
            c.this.b(a);
            // The listener is removed from the adapter even when b() skipped its own cleanup.
            if (a != null) {
                a.cleanImpressionListener();
            }
            // Cleared again after b(), since b() skips its cleanup when G or a is already set.
            H = null;
        }
    }

}
