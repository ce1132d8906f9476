/*
 * Chooses the splash screen's next step from the SDK init result. State 101 loads the splash ad,
 * and any other state goes to the permission check instead, so a failed init does not stop the
 * flow.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.listener.WInitListener;

/**
 * SDK初始化回调
 */
class SplashInitListener implements WInitListener {
    final SplashAdActivity activity;

    SplashInitListener(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int initState, String msg) {
        if (initState == 101) {//SDK初始化成功
            LogUtils.e("SplashAdActivity", "onInit---initState:" + initState + ", msg:" + msg);
            activity.loadSplashAd();
        } else {//SDK初始化失败
            LogUtils.e("SplashAdActivity", "onInit---initState:" + initState + ", msg:" + msg);
            activity.checkPermission();
        }
    }
}
