package com.anythink.splashad.unitgroup.api;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.Placeholder;
import com.anythink.core.common.d.d;

/**
 * Stand-in for the ad SDK (not rebuilt here): the placeholder network's splash adapter: a dark full-size ad with a
 * "Skip" button, dismissed after 5 s.
 */
public class CustomSplashAdapter extends ATBaseAdAdapter {
    private final d trackingInfo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewGroup container;
    private CustomSplashEventListener listener;
    private View splash;
    private final Runnable dismiss = () -> {
        if (listener != null) {
            listener.onSplashAdDismiss();
        }
    };

    public CustomSplashAdapter(String placementId, String adSourceId) {
        super(placementId);
        trackingInfo = new d(placementId, adSourceId);
    }

    public d getTrackingInfo() {
        return trackingInfo;
    }

    public void initAdContainer(ViewGroup container) {
        this.container = container;
    }

    public void initSplashImpressionListener(CustomSplashEventListener listener) {
        this.listener = listener;
    }

    public void cleanImpressionListener() {
        listener = null;
    }

    /** The network filled: draws the splash into the container and starts its countdown. */
    public void show() {
        splash = Placeholder.view(container.getContext(), Color.rgb(25, 25, 35), "Skip", view -> {
            if (listener != null) {
                listener.onSplashAdClicked();
            }
        }, view -> dismiss.run());
        container.addView(splash, new ViewGroup.LayoutParams(-1, -1));
        // The SDK's network adapters show their own splash for their own length, but this one
        // always draws the placeholder and dismisses it after 5 s.
        handler.postDelayed(dismiss, 5000);
        if (listener != null) {
            listener.onSplashAdShow();
        }
    }

    public void destory() {
        handler.removeCallbacks(dismiss);
        if (splash != null) {
            container.removeView(splash);
        }
    }
}
