/*
 * Drives the splash screen from ad events: having no ad, a click or a dismissal each leave through
 * jump2NextPage, while a successful presentation is only logged.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

/**
 * 开屏广告生命周期回调
 */
class SplashAdEventListener implements SplashAdListener {
    final SplashAdActivity activity;

    SplashAdEventListener(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoAD(AdError error) {
        LogUtils.e("SplashAdActivity", "onNoAD---没有'开屏广告':" + error.getErrorMsg());
        // Only the no-ad path closes the splash ad, and only when the activity still holds one,
        // before moving on.
        if (activity.mVivoSplashAd != null) {
            activity.mVivoSplashAd.close();
        }
        activity.jump2NextPage();
    }

    @Override
    public void onADPresent() {
        LogUtils.e("SplashAdActivity", "onADPresent---'开屏广告'展示成功");
    }

    @Override
    public void onADClicked() {
        LogUtils.e("SplashAdActivity", "onADClicked---'开屏广告'被点击");
        activity.jump2NextPage();
    }

    @Override
    public void onADDismissed() {
        LogUtils.e("SplashAdActivity", "onADDismissed---'开屏广告'消失");
        activity.jump2NextPage();
    }
}
