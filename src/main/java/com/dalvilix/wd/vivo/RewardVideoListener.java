/*
 * Forwards vivo reward video ad callbacks to the manager's mListener, tagging each with the
 * manager's mParam. It reads and writes the manager's fields directly. isAdReady becomes true on
 * load and false once the ad shows or fails. The listener starts playback itself as soon as the ad
 * is ready.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * 激励视频广告监听
 */

class RewardVideoListener implements UnifiedVivoRewardVideoAdListener {

    /**
     * Manager whose mListener, mParam, isAdReady, rewardVideoAd and mActivity this listener
     * shares; set once at construction.
     */
    final VivoRewardVideoManager manager;

    RewardVideoListener(VivoRewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClick() {
        LogUtils.e("UnifiedRewardVideoManager", "onAdClick");
        if (manager.mListener != null) {
            manager.mListener.onAdClick(manager.mParam);
        }
    }

    @Override
    public void onAdClose() {
        LogUtils.e("UnifiedRewardVideoManager", "onAdClose");
        if (manager.mListener != null) {
            manager.mListener.onAdClose(manager.mParam);
        }
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        LogUtils.e("UnifiedRewardVideoManager", "onAdFailed, code:" + vivoAdError.getCode() + ", msg: " + vivoAdError.getMsg());
        manager.isAdReady = false;
        if (manager.mListener != null) {
            // Code and message are joined as "code,msg", e.g. code 402 with msg "timeout" gives
            // "402,timeout".
            manager.mListener.onAdFailed(manager.mParam, vivoAdError.getCode() + "," + vivoAdError.getMsg());
        }
    }

    @Override
    public void onAdReady() {
        LogUtils.e("UnifiedRewardVideoManager", "onAdReady");
        manager.isAdReady = true;
        if (manager.mListener != null) {
            manager.mListener.onAdReady(manager.mParam);
        }
        // Showing right after the ready callback makes load and show one step, so no separate show
        // call is needed once loading succeeds.
        manager.rewardVideoAd.showAd(manager.mActivity.get());
    }

    @Override
    public void onAdShow() {
        LogUtils.e("UnifiedRewardVideoManager", "onAdShow");
        manager.isAdReady = false;
        if (manager.mListener != null) {
            manager.mListener.onAdShow(manager.mParam);
        }
    }

}
