package com.vivo.mobilead.splash;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.ic.BaseLib;

/**
 * Stand-in for vivo's ad SDK, not the real one (see com.vivo.ic.BaseLib):  the splash ad: a load presents it, then dismisses it.
 */
public class VivoSplashAd {

    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Log.i("VivoSplashAd", "loadAd---posId:" + params.posId);
        if (BaseLib.failMsg != null) {
            listener.onNoAD(new AdError(BaseLib.failCode + ":" + BaseLib.failMsg));
        } else {
            listener.onADPresent();
            listener.onADDismissed();
        }
    }

    public void close() {
    }
}
