/*
 * Checks, in Robolectric, the callbacks and container state produced by the object under test.
 * Each test starts from a fresh activity whose content is a frame layout, loads and shows into it,
 * and compares the ordered list of callback names. The three cases are a normal load, show, click
 * and skip; a load with no network; and g() called right after the ad shows.
 */
package com.anythink.splashad.a;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdListener;
import com.zenbevio.physicball.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    /**
     * Synchronized so names added from any thread are seen by the test thread; order of arrival is
     * kept, so the assertions check both which callbacks fired and in what order.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private Activity activity;
    private FrameLayout container;
    private a splash;

    @Before
    public void load() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        splash = new a(activity, "splash_placement");
    }

    private void loadAndShow() throws InterruptedException {
        splash.a(activity, container, new ATMediationRequestInfo(), new ATSplashAdListener() {
            public void onAdLoaded() {
                events.add("loaded");
            }

            public void onNoAdError(AdError adError) {
                events.add("no ad " + adError.getCode());
            }

            public void onAdShow(ATAdInfo atAdInfo) {
                events.add("show");
            }

            public void onAdClick(ATAdInfo atAdInfo) {
                events.add("click");
            }

            public void onAdDismiss(ATAdInfo atAdInfo) {
                events.add("dismiss");
            }
        });
        // 600 ms of main-looper time lets the load finish.
        Screen.waitMs(600);
        // Polls 10 ms of real time at most 200 times, about 2 s, while "loaded" is the only event,
        // so a show posted later can arrive; the loop ends as soon as a second event appears or
        // the first is something else.
        for (int i = 0; i < 200 && events.size() == 1 && events.get(0).equals("loaded"); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void loadedSplashShowsInTheContainerAndIsDismissedOnce() throws InterruptedException {
        loadAndShow();
        assertEquals(Arrays.asList("loaded", "show"), events);
        assertTrue(splash.f());
        // performClick returns true only when a click listener ran, so the ad view must handle
        // clicks, and tapping Skip must then remove it from the container.
        assertTrue(container.getChildAt(0).performClick());
        assertTrue(Screen.tap(container, "Skip"));
        assertEquals(0, container.getChildCount());
        // Five more seconds must add nothing past one click and one dismiss, which is what
        // "dismissed once" means here.
        Screen.waitMs(5000);
        assertEquals(Arrays.asList("loaded", "show", "click", "dismiss"), events);
    }

    @Test
    public void noFillOfflineHidesTheContainer() throws InterruptedException {
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to whatever reads the connectivity
        // manager.
        shadowOf(network).setActiveNetworkInfo(null);
        loadAndShow();
        // Offline the only event must be the no-fill error with code 2001, the container must be
        // invisible and f() false.
        assertEquals(Arrays.asList("no ad 2001"), events);
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertFalse(splash.f());
    }

    @Test
    public void destroyedSplashIsNotReadyAndReportsNothingMore() throws InterruptedException {
        loadAndShow();
        splash.g();
        assertFalse(splash.f());
        // After g(), five seconds of looper time must add no click or dismiss to the two events
        // already seen.
        Screen.waitMs(5000);
        assertEquals(Arrays.asList("loaded", "show"), events);
    }
}
