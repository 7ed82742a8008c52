/*
 * Loads a native library and initializes the vivo union SDK once when the application process
 * starts.
 */
package com.Company.ColorBump3D;

import android.app.Application;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        System.loadLibrary("dqcrt");
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID",false);
    }
}
