/*
 * Runs one splash load and show in Robolectric and prints what happens. A bare activity gets a
 * frame layout as its content, and the object under test loads into that layout with a listener
 * that prints each callback. The main looper is then driven through about six seconds of fake
 * time. Finally g() is called and f() is printed afterwards.
 */
package com.anythink.splashad.a;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Example: plays the SDK's splash API for an app's activity, loads and shows a splash ad, and
 * prints its callbacks. Run with: mvn -B -ntp test -Dtest=ShowSplashAd
 */
@RunWith(RobolectricTestRunner.class)
public class ShowSplashAd {
    @Test
    public void show() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        a splash = new a(activity, "YOUR_SPLASH_PLACEMENT_ID");
        splash.a(activity, container, new ATMediationRequestInfo(), new ATSplashAdListener() {
            public void onAdLoaded() {
                // f() is read inside onAdLoaded, so the line shows its value at the moment loading
                // reports done; SplashAdTest expects it true once the ad has shown.
                System.out.println("onAdLoaded, ready: " + splash.f());
            }

            public void onNoAdError(AdError adError) {
                System.out.println("onNoAdError " + adError.getFullErrorInfo());
            }

            public void onAdShow(ATAdInfo atAdInfo) {
                System.out.println("onAdShow " + atAdInfo);
            }

            public void onAdClick(ATAdInfo atAdInfo) {
                System.out.println("onAdClick " + atAdInfo);
            }

            public void onAdDismiss(ATAdInfo atAdInfo) {
                System.out.println("onAdDismiss " + atAdInfo);
            }
        });
        // Each pass runs one second of main-looper tasks in fake time, then sleeps 100 ms of real
        // time so work on other threads can post back before the next second is run.
        for (int second = 0; second < 6; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
        }
        // g() comes after the loop so the final line shows f() afterwards; SplashAdTest expects
        // false there.
        splash.g();
        System.out.println("destroyed, ready: " + splash.f());
    }
}
