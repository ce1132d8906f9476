/*
 * Forwards vivo interstitial video ad callbacks to the manager's mListener with the manager's
 * mParam. It tracks readiness in the manager's isAdReady. When the ad is ready it shows the video
 * itself. Failures go to mListener as a "code,msg" string.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * 插屏视频广告监听
 */

class VideoInterstitialListener implements UnifiedVivoInterstitialAdListener {

    /**
     * Manager whose mListener, mParam, isAdReady, videoAd and mActivity are read and written here;
     * fixed at construction.
     */
    final VivoInterstitialVideoManager manager;

    VideoInterstitialListener(VivoInterstitialVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClick() {
        LogUtils.e("UnifiedInterstitialVideoManager", "onAdClick");
        if (manager.mListener != null) {
            manager.mListener.onAdClick(manager.mParam);
        }
    }

    @Override
    public void onAdClose() {
        LogUtils.e("UnifiedInterstitialVideoManager", "onAdClose");
        if (manager.mListener != null) {
            manager.mListener.onAdClose(manager.mParam);
        }
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        int code = vivoAdError.getCode();
        String msg = vivoAdError.getMsg();
        LogUtils.e("UnifiedInterstitialVideoManager", "onAdFailed, code:" + code + ", msg:" + msg);
        // Cleared on failure so the manager does not treat a failed load as a ready ad.
        manager.isAdReady = false;
        if (manager.mListener != null) {
            manager.mListener.onAdFailed(manager.mParam, code + "," + msg);
        }
    }

    @Override
    public void onAdReady() {
        LogUtils.e("UnifiedInterstitialVideoManager", "onAdReady");
        manager.isAdReady = true;
        if (manager.mListener != null) {
            manager.mListener.onAdReady(manager.mParam);
        }
        // Shows the video immediately after notifying mListener, so loadAd alone leads to display
        // without a separate show call.
        manager.videoAd.showVideoAd(manager.mActivity.get());
    }

    @Override
    public void onAdShow() {
        LogUtils.e("UnifiedInterstitialVideoManager", "onAdShow");
        // A shown ad is spent, so readiness goes back to false.
        manager.isAdReady = false;
        if (manager.mListener != null) {
            manager.mListener.onAdShow(manager.mParam);
        }
    }

}
