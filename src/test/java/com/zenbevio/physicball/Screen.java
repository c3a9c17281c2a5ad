/*
 * Helpers the tests use in place of a player and of Unity: reading what was logged under a tag,
 * running the paused main looper through fake time, tapping a view found by its text, and
 * installing a Play Services package. Unity messages and SDK events are both read back from
 * Robolectric's ShadowLog, so a test sees them only if the code logged them.
 */
package com.zenbevio.physicball;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What a player does and sees on the device, and what the game receives. */
public final class Screen {
    /** The messages Unity received, as "object.method(argument)". */
    public static List<String> unity() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Counts exact matches only; a message with extra text is not counted, and a tag never used
     * gives 0.
     */
    public static long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    public static void waitMs(long ms) {
        // Runs the main-looper tasks due within ms of fake time and moves the clock on by that
        // much; no real time passes, so tests can wait 15 s at once.
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Taps the last shown view with this text under root; false when there is none. */
    public static boolean tap(View root, String text) {
        View found = find(root, text);
        // performClick returns true only when a click listener ran, so a matching view without one
        // also gives false.
        return found != null && found.performClick();
    }

    /**
     * Searches depth first and keeps the last match among the children, so an ad added over the
     * game wins over earlier views; a matching TextView is returned without looking inside it.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        View found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = find(((ViewGroup) view).getChildAt(i), text);
                found = child != null ? child : found;
            }
        }
        return found;
    }

    public static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        Context context = RuntimeEnvironment.getApplication();
        // LeaderboardTest shows what this changes: without it, uploading a score brings up the
        // Play Services error dialog.
        shadowOf(context.getPackageManager()).installPackage(info);
    }
}
