/*
 * Forwards banner ad events from the ad SDK to the BannerManager's listener, passing the manager's
 * mParam with each event, and reloads after failed loads. It reads and writes the manager's
 * retryCount, adView and mListener fields directly, so it shares that state with the manager.
 * Every forward is skipped when mListener is null.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

class BannerAdListener implements IAdListener {
    
    final BannerManager manager;

    BannerAdListener(BannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShow() {
        LogUtils.e("BannerManager", "onAdShow");
        // Resetting here makes the retry budget count only consecutive failures since the last
        // successful show.
        manager.retryCount = 0;
        if (manager.mListener != null) {
            manager.mListener.onAdShow(manager.mParam);
        }
    }

    @Override
    public void onAdReady() {
        LogUtils.e("BannerManager", "onAdReady");
        if (manager.mListener != null) {
            manager.mListener.onAdReady(manager.mParam);
        }
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        int errorCode = vivoAdError.getErrorCode();
        String errorMsg = vivoAdError.getErrorMsg();
        LogUtils.e("BannerManager", "onAdFailed, code:" + errorCode + ", msg: " + errorMsg);
        // retry loading up to three times before reporting the failure
        if (manager.retryCount < 3) {
            // Traced: failures with retryCount at 0, 1 and 2 each increment it and reload, and the
            // fourth consecutive failure, seen with the count at 3, is reported instead.
            manager.retryCount++;
            // The failed view is destroyed and cleared before loadAd is called again, so the
            // reload does not reuse it.
            manager.adView.destroy();
            manager.adView = null;
            manager.loadAd();
        } else if (manager.mListener != null) {
            // Code and message are joined with a comma, so code 5 with message "x" gives "5,x".
            manager.mListener.onAdFailed(manager.mParam, errorCode + "," + errorMsg);
        }
    }

    @Override
    public void onAdClick() {
        LogUtils.e("BannerManager", "onAdClick");
        if (manager.mListener != null) {
            manager.mListener.onAdClick(manager.mParam);
        }
    }

    @Override
    public void onAdClosed() {
        LogUtils.e("BannerManager", "onAdClosed");
        if (manager.mListener != null) {
            manager.mListener.onAdClose(manager.mParam);
        }
    }
}
