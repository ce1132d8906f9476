package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.ic.BaseLib;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for vivo's ad SDK, not the real one (see com.vivo.ic.BaseLib):  the interstitial and interstitial video ad.
 */
public class UnifiedVivoInterstitialAd {

    private final UnifiedVivoInterstitialAdListener listener;
    private final AdParams params;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        Log.i("UnifiedVivoInterstitialAd", "load---posId:" + params.posId);
        if (BaseLib.failMsg != null) {
            listener.onAdFailed(new VivoAdError(BaseLib.failCode, BaseLib.failMsg));
        } else {
            listener.onAdReady();
        }
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        listener.onAdShow();
    }

    public void showVideoAd(Activity activity) {
        listener.onAdShow();
        mediaListener.onVideoStart();
    }

    /** A test's own call: the video playing fails with this code and message. */
    public void playError(int code, String msg) {
        mediaListener.onVideoError(new VivoAdError(code, msg));
    }
}
