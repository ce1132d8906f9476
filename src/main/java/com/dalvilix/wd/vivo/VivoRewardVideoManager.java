/*
 * Runs a vivo reward video on the weakly held activity. Each showAd builds a new
 * UnifiedVivoRewardVideoAd with the ad id the base class fetched and starts its load, answering
 * true before any result arrives. Outcomes reach the game only through the listener.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.wrapper.InterstitialWrapper;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

/**
 * Reward video ad: showAd loads it, and RewardVideoListener shows it once ready.
 */
public class VivoRewardVideoManager extends InterstitialWrapper {

    private static final String TAG = "UnifiedRewardVideoManager";
    UnifiedVivoRewardVideoAd rewardVideoAd;

    /**
     * Only ParamsBuilder.build creates instances.
     */
    private VivoRewardVideoManager(ParamsBuilder builder) {
        super(builder);
    }

    public static class ParamsBuilder extends InterstitialWrapper.Builder<VivoRewardVideoManager> {

        @Override
        public VivoRewardVideoManager build() {
            return new VivoRewardVideoManager(this);
        }
    }

    @Override
    public void destroyAd() {
        // Only drops the reference; the SDK object itself gets no destroy call.
        rewardVideoAd = null;
    }

    @Override
    public void initAd() {
        if (mActivity.get() == null) {
            LogUtils.e(TAG, "activity对象为空，'激励视频广告'初始化失败");
        }
    }

    @Override
    public void loadAd() {
        LogUtils.e(TAG, "'激励视频广告'开始加载");
        // A later call replaces the previous ad object instead of reusing it.
        rewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity.get(), new AdParams.Builder(mAdId).build(), new RewardVideoListener(this));
        rewardVideoAd.loadAd();
    }

    @Override
    public boolean showAd() {
        loadAd();
        return true;
    }
}
