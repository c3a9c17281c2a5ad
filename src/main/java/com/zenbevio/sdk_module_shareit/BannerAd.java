/*
 * Shows a banner ad with the AnyThink ATBannerView, in a container anchored to the bottom and
 * added over the Activity's content. OnActCreate builds the container. OnIronSrcInit creates the
 * banner view inside it and schedules the first load one second later. Show and Hide only toggle
 * the container's visibility. The isLoading flag allows one load request in flight at a time, and
 * the load callbacks clear it.
 */
package com.zenbevio.sdk_module_shareit;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class BannerAd implements ATBannerListener {
    private AdvertShareIT advert;
    private ATBannerView bannerView;
    private FrameLayout bannerContainer;
    private Activity ctx;

    private String adUnit;
    /**
     * True from a Load call until onBannerLoaded or onBannerFailed arrives.
     */
    private boolean isLoading = false;
    private boolean isInitOk = false;

    public BannerAd(AdvertShareIT advert, String unit)
    {
        this.advert = advert;
        adUnit = unit;
    }

    public void OnActCreate() {
        ctx = advert.ctx;
        // The container is built only once, so a later call with a new Activity updates ctx but
        // leaves the container attached to the first Activity.
        if (bannerContainer == null) {
            bannerContainer = new FrameLayout(advert.ctx);
            float density = ctx.getResources().getDisplayMetrics().density;
            // Converts 50 dp to pixels. At density 2.0 this is (int)(50 × 2.0) = 100 px, and at
            // 2.625 it is (int)131.25 = 131 px.
            int nBannerHeight = (int) (50.0F * density);
            FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, nBannerHeight);
            bannerLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            ctx.addContentView(bannerContainer, bannerLayoutParams);
        }
    }

    public void OnIronSrcInit()
    {
        // Guarded so the banner view is created and added only once. It needs OnActCreate to have
        // run first, since it uses ctx and bannerContainer.
        if(isInitOk)
            return;
        isInitOk = true;
        bannerView = new ATBannerView(ctx);
        bannerView.setPlacementId(adUnit);
        bannerView.setBannerAdListener(BannerAd.this);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerView.setLayoutParams(layoutParams);

        bannerContainer.addView(bannerView);

        // advert.handler must already exist, so AdvertShareIT.OnAppCreate has to come before this
        // call.
        advert.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Load();
            }
        }, 1000);
    }

    public void Show() {
        if(!isInitOk)
            return;
        if(bannerContainer != null) {
            bannerContainer.setVisibility(View.VISIBLE);
        }
    }

    public void Hide() {
        if(!isInitOk)
            return;
        if(bannerContainer != null) {
            // INVISIBLE hides the container but keeps its layout space, unlike GONE.
            bannerContainer.setVisibility(View.INVISIBLE);
        }
    }

    public void Load() {
        // Drops the call while a request is pending, so repeated calls do not stack loads.
        if (isLoading)
            return;
        isLoading = true;
        bannerView.loadAd();
    }

    @Override
    public void onBannerLoaded() {
        Log.i(AdvertShareIT.TAG, "onBannerLoaded");
        isLoading = false;
    }

    @Override
    public void onBannerFailed(AdError adError) {
        isLoading = false;
        Log.i(AdvertShareIT.TAG, "onBannerFailed - " + adError.getCode() + " - "+ adError.getFullErrorInfo());
    }

    @Override
    public void onBannerClicked(ATAdInfo atAdInfo) {
        Log.i(AdvertShareIT.TAG, "onBannerClicked");
    }

    @Override
    public void onBannerShow(ATAdInfo atAdInfo) {
        Log.i(AdvertShareIT.TAG, "onBannerShow");
    }

    @Override
    public void onBannerClose(ATAdInfo atAdInfo) {
        Log.i(AdvertShareIT.TAG, "onBannerClose");
        // Detaches the banner view from whatever parent holds it, normally bannerContainer.
        if (bannerView != null) {
            if (bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
        }
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
        Log.i(AdvertShareIT.TAG, "onBannerAutoRefreshed");
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        Log.i(AdvertShareIT.TAG, "onBannerAutoRefreshFail");
    }
}
