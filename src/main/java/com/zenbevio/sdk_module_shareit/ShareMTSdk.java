/*
 * Implements ISdkUnity for this module. OnAppCreate starts the AnyThink SDK, the shared
 * AdvertShareIT, Flurry analytics and AppLovin. OnActCreate hands the Activity to the ad wrappers
 * and runs a GDPR consent check, and the other methods forward game requests to AdvertShareIT.
 * OnAppCreate must run before OnActCreate and OnHideSplash, since both depend on the Handler it
 * creates.
 */
package com.zenbevio.sdk_module_shareit;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.NetTrafficeCallback;
import com.applovin.sdk.AppLovinSdk;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.zenbevio.app_module_core.ISdkUnity;

public class ShareMTSdk implements ISdkUnity {
	private final static String TAG = AdvertShareIT.TAG;

	private final AdvertShareIT advert =  new AdvertShareIT("YOUR_BANNER_PLACEMENT_ID", "YOUR_INTERSTITIAL_PLACEMENT_ID", "YOUR_REWARD_PLACEMENT_ID");

	@Override
	public void OnAppCreate(Application app) {
		ATSDK.init(app.getApplicationContext(), "YOUR_ANYTHINK_APP_ID", "YOUR_ANYTHINK_APP_KEY");
		// Creates the Handler used by the wrappers' delayed loads and by OnHideSplash.
		advert.OnAppCreate(app);

		FlurryAgent.Builder flurryAgentBuilder = new FlurryAgent.Builder()
				.withDataSaleOptOut(false)
				.withCaptureUncaughtExceptions(true)
				.withIncludeBackgroundSessionsInMetrics(true)
				.withLogLevel(Log.WARN)
				.withPerformanceMetrics(FlurryPerformance.ALL);
		flurryAgentBuilder.build(app, "YOUR_FLURRY_API_KEY");

		AppLovinSdk.getInstance(app).initializeSdk();
	}

	@Override
	public void OnActCreate(Activity act) {
		advert.SetActivity(act);

		ATSDK.checkIsEuTraffic(act, new NetTrafficeCallback() {
			@Override
			public void onResultCallback(boolean zoneIsEu) {
				// The consent dialog appears only for EU traffic whose GDPR data level is still
				// unknown. If a level is already set, or the check fails (onErrorCallback ignores
				// the failure), nothing is shown.
				if (zoneIsEu && ATSDK.getGDPRDataLevel(act) == ATSDK.UNKNOWN) {
					ATSDK.showGdprAuth(act);
				}
			}

			@Override
			public void onErrorCallback(String message) {

			}
		});
	}

	@Override
	public void OnHideSplash() {
		advert.handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				RequestPermission();
			}
		}, 1000);
	}

	@Override
	public void AdvertBannerShow() {
		Log.d(TAG, "AdvertBannerShow");
		advert.showBanner();
	}
	/**
	 * Returns true regardless of the scene or the state of the ad.
	 */
	@Override
	public boolean AdvertInterstitialIsReady(String showScene){
		return true;
	}
	@Override
	public void AdvertInterstitialShow(String showScene) {
		showScene = ShareITParameter.InterstitialShowScene(showScene);
		// An empty scene is the only input that InterstitialShowScene maps to empty, and it stops
		// the interstitial from being shown.
		if("".equals(showScene)) {
			return;
		}
		advert.showInterstitial(showScene);
	}
	/**
	 * Returns true regardless of its arguments.
	 */
	@Override
	public boolean AdvertRewardIsReady(String scene, String data) {
		return true;
	}
	@Override
	public void AdvertRewardShow(String scene, String data) {
		// The mapped name is only logged; ShowAdvertReward receives the original scene.
		String showScene = ShareITParameter.RewardShowScene(scene);
		Log.d(TAG, "AdvertRewardShow  " + showScene + " " + data);
		advert.ShowAdvertReward(scene, data);
	}
	@Override
	public void AdvertRewardBadgeCheck(String scene, String... args) {
	}

	@Override
	public void AnalyzeLog(String category, String action, String label, long value, boolean flag){
	}
	@Override
	public void AdvertBannerHide() {
		Log.d(TAG, "AdvertBannerHide");
		advert.hideBanner();
	}

	/**
	 * Only logs; it runs one second after OnHideSplash through the shared Handler.
	 */
	private void RequestPermission() {
		Log.d(TAG, "RequestPermission");
	}
}
