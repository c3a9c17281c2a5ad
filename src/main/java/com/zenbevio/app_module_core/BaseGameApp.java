/*
 * Stores the running Application statically before calling the subclass hook OnAppCreate, which
 * sets the sdk that activities later read through instance().
 */
package com.zenbevio.app_module_core;

import android.app.Application;

public abstract class BaseGameApp extends Application {

    private static BaseGameApp _instance;
    public static BaseGameApp instance() {
        return _instance;
    }

    public ISdkUnity sdk;

    @Override
    public void onCreate() {
        super.onCreate();

        _instance = this;

        OnAppCreate();
    }

    public abstract void OnAppCreate();
}
