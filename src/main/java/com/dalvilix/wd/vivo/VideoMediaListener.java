/*
 * Watches playback of the interstitial video ad. Only an error or the start of playback changes
 * the manager's state; completion, pause and play just log.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * 插屏视频广告视频播放状态监听
 */

class VideoMediaListener implements MediaListener {

    final VivoInterstitialVideoManager manager;

    VideoMediaListener(VivoInterstitialVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onVideoCompletion() {
        LogUtils.e("UnifiedInterstitialVideoManager", "onVideoCompletion");
    }

    @Override
    public void onVideoError(VivoAdError vivoAdError) {
        int code = vivoAdError.getCode();
        String msg = vivoAdError.getMsg();
        LogUtils.e("UnifiedInterstitialVideoManager", "onVideoError, code:" + code + ", msg:" + msg);
        // A playback error takes the same onAdFailed path as a load failure, with the "code,msg"
        // text, and clears isAdReady.
        manager.isAdReady = false;
        if (manager.mListener != null) {
            manager.mListener.onAdFailed(manager.mParam, code + "," + msg);
        }
    }

    @Override
    public void onVideoPause() {
        LogUtils.e("UnifiedInterstitialVideoManager", "onVideoPause");
    }

    @Override
    public void onVideoPlay() {
        LogUtils.e("UnifiedInterstitialVideoManager", "onVideoPlay");
    }

    @Override
    public void onVideoStart() {
        // Once playback starts the ad is spent, so it is no longer marked ready.
        manager.isAdReady = false;
        LogUtils.e("UnifiedInterstitialVideoManager", "onVideoStart");
    }

}
