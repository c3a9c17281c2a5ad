package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK (not rebuilt here): its one placeholder ad network, which fills every
 * format while the device is online and draws each ad as a solid colour with the word "Ad".
 */
public final class Placeholder {
    public interface Answer {
        /** error is null on a fill. */
        void on(AdError error);
    }

    /** Answers a load on the main thread a moment later, never inside the call. */
    public static void load(final Context context, final Answer answer) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> answer.on(fill(context)), 500);
    }

    private static AdError fill(Context context) {
        if (ATSDK.appId == null) {
            return new AdError("2002", "the SDK is not initialised: ATSDK.init was not called");
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return new AdError("2001", "no fill: the device has no active network connection");
        }
        return null;
    }

    /** A solid-colour ad with the word "Ad" and one button at its top end. */
    public static FrameLayout view(Context context, int colour, String button, View.OnClickListener onTap, View.OnClickListener onButton) {
        FrameLayout ad = new FrameLayout(context);
        ad.setBackgroundColor(colour);
        ad.setOnClickListener(onTap);
        TextView word = new TextView(context);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        word.setTextSize(24);
        ad.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button close = new Button(context);
        close.setText(button);
        close.setOnClickListener(onButton);
        ad.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return ad;
    }

    /** Covers the activity's content with an ad whose video ends after 15 s; its button closes it. */
    public static void showFullScreen(Activity activity, int colour, final Runnable onVideoEnd, View.OnClickListener onTap, final Runnable onClose) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(onVideoEnd, 15000);
        activity.addContentView(view(activity, colour, "×", onTap, button -> {
            View ad = (View) button.getParent();
            ((ViewGroup) ad.getParent()).removeView(ad);
            handler.removeCallbacks(onVideoEnd);
            onClose.run();
        }), new ViewGroup.LayoutParams(-1, -1));
    }
}
