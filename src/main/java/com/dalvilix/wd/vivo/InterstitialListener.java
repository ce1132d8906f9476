/*
 * Relays vivo's interstitial events to the manager's WAdListener, each tagged with the manager's
 * param. It also keeps the manager's isAdReady flag current: true once the ad is loaded, false
 * after it shows or fails.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * 插屏广告监听
 */

class InterstitialListener implements UnifiedVivoInterstitialAdListener {

    /**
     * The manager whose listener, param, ready flag and ad this object reads and writes.
     */
    final VivoInterstitialManager manager;

    InterstitialListener(VivoInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClick() {
        LogUtils.e("UnifiedInterstitialManager", "onAdClick");
        // Every forward checks for a listener first, so a manager without one still runs.
        if (manager.mListener != null) {
            manager.mListener.onAdClick(manager.mParam);
        }
    }

    @Override
    public void onAdClose() {
        LogUtils.e("UnifiedInterstitialManager", "onAdClose");
        if (manager.mListener != null) {
            manager.mListener.onAdClose(manager.mParam);
        }
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        int code = vivoAdError.getCode();
        String msg = vivoAdError.getMsg();
        LogUtils.e("UnifiedInterstitialManager", "onAdFailed, code:" + code + ", msg:" + msg);
        // Cleared before reporting, so the listener already sees the manager as not ready.
        manager.isAdReady = false;
        if (manager.mListener != null) {
            // For example, code 40218 with msg no fill is sent as "40218,no fill".
            manager.mListener.onAdFailed(manager.mParam, code + "," + msg);
        }
    }

    @Override
    public void onAdReady() {
        LogUtils.e("UnifiedInterstitialManager", "onAdReady");
        manager.isAdReady = true;
        // Ready is reported before the ad is shown, so a listener receives ready and then show.
        if (manager.mListener != null) {
            manager.mListener.onAdReady(manager.mParam);
        }
        // Shown as soon as it is loaded.
        manager.interstitialAd.showAd();
    }

    @Override
    public void onAdShow() {
        LogUtils.e("UnifiedInterstitialManager", "onAdShow");
        manager.isAdReady = false;
        if (manager.mListener != null) {
            manager.mListener.onAdShow(manager.mParam);
        }
    }

}
