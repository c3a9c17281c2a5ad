package com.zenbevio.app_module_core;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Activity that shows the Unity player's view as its whole content.
 */
public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player view is the whole content; this activity lays out nothing else.
        setContentView(new UnityPlayer(this));
    }
}
