/*
 * Application subclass whose hook creates a ShareMTSdk and initializes it with this Application,
 * making it the sdk that activities use.
 */
package com.zenbevio.physicball;

import com.zenbevio.app_module_core.BaseGameApp;
import com.zenbevio.sdk_module_shareit.ShareMTSdk;

public class MainApp extends BaseGameApp {
    @Override
    public void OnAppCreate() {
       sdk = new ShareMTSdk();
       sdk.OnAppCreate(this);
    }
}
