package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.Placeholder;

/**
 * Stand-in for the ad SDK (not rebuilt here): a banner view that shows the placeholder network's
 * banner, a green bar with a close button.
 */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.load(getContext(), error -> {
            if (error != null) {
                listener.onBannerFailed(error);
                return;
            }
            final ATAdInfo info = new ATAdInfo(placementId);
            removeAllViews();
            addView(Placeholder.view(getContext(), Color.rgb(0, 110, 70), "×",
                    view -> listener.onBannerClicked(info), view -> listener.onBannerClose(info)));
            listener.onBannerLoaded();
            listener.onBannerShow(info);
        });
    }
}
