/*
 * Shows a vivo interstitial video ad for one placement, gated by a per-day show limit in shared
 * preferences, a show rate and whether the placement's config has loaded. A passing showAd raises
 * the day's counter and calls loadAd. loadAd builds a new SDK ad with VideoInterstitialListener
 * for ad events and VideoMediaListener for playback. Those listeners set isAdReady and forward
 * events to mListener, and VideoInterstitialListener shows the video once it is ready. Refusals
 * report a "code,message" string and return false.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.util.WdUtils;
import com.dalvilix.wd.wrapper.InterstitialWrapper;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

public class VivoInterstitialVideoManager extends InterstitialWrapper {

    private static final String TAG = "UnifiedInterstitialVideoManager";

    /**
     * Read by VideoInterstitialListener, which calls showVideoAd on it once loading finishes.
     */
    UnifiedVivoInterstitialAd videoAd;

    private VivoInterstitialVideoManager(ParamsBuilder builder) {
        this(builder.activity, builder.param, builder.openId, builder.type, builder.orientation);

    }

    /**
     * Fluent builder; fields left unset stay null or 0 and go to init unchanged.
     */
    public static class ParamsBuilder {
        private Activity activity;
        private String openId;
        private String param;
        private int orientation;
        private int type;

        public ParamsBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public ParamsBuilder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public ParamsBuilder setParam(String param) {
            this.param = param;
            return this;
        }

        public ParamsBuilder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public ParamsBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public VivoInterstitialVideoManager build() {
            return new VivoInterstitialVideoManager(this);
        }
    }

    protected VivoInterstitialVideoManager(Activity activity, String param, String openId, int type, int orientation) {
        init(activity, param, openId, type, orientation);
    }

    /**
     * Only drops the ad reference; the next loadAd builds a new one.
     */
    @Override
    public void destroyAd() {
        videoAd = null;
    }

    @Override
    public void initAd() {
        if (mActivity.get() == null) {
            LogUtils.e(TAG, "activity对象为空，'插屏视频广告'初始化失败");
        }
    }

    /**
     * Each call replaces videoAd; the media listener is attached before loadVideoAd so playback
     * errors and starts reach this manager.
     */
    @Override
    public void loadAd() {
        // 创建广告请求参数AdParams
        AdParams.Builder adParamsBuilder = new AdParams.Builder(mAdId);
        videoAd = new UnifiedVivoInterstitialAd(mActivity.get(), new VideoInterstitialListener(this), adParamsBuilder.build());
        videoAd.setMediaListener(new VideoMediaListener(this));
        if (videoAd != null) {
            LogUtils.e(TAG, "'插屏视频广告'开始加载");
            videoAd.loadVideoAd();
        } else {
            LogUtils.e(TAG, "'插屏视频广告'加载失败，UnifiedVivoInterstitialAd 为空");
        }
    }

    @Override
    public boolean showAd() {
        // "_interstitial_video_" keeps this count apart from the plain interstitial count for the
        // same mParam, and the day part from WdUtils restarts it daily.
        String key = WdUtils.getCurrentDay() + "_interstitial_video_" + mParam;
        int number = (int) SharedPrefsUtils.get(mActivity.get(), "wd_share", key, 0);
        int limit = mAdBean.getShowLimit();
        LogUtils.e(TAG, "showAd---openId:" + mOpenId + ", limit:" + limit);
        // Checked first, so this config fails with 9999992 even when shows remain.
        if (mAdBean.isFree()) {
            LogUtils.e(TAG, "请检查'openId'是否正确配置");
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999992,请检查'openId'是否正确配置");
            }
            return false;
        }
        // -1 means no cap. E.g. limit 2 with number 1 passes and stores 2, so the next call that
        // day fails with 9999993.
        if (number < limit || limit == -1) {
            if (mActivity.get() == null) {
                LogUtils.e(TAG, "activity对象为空，'插屏视频广告'展示失败");
                if (mListener != null) {
                    mListener.onAdFailed(mParam, "9999992,activity对象为空，'插屏视频广告'展示失败");
                }
                return false;
            }
            if (!canShow) {
                LogUtils.e(TAG, "'openId'数据还未请求到，'插屏视频广告'展示失败");
                if (mListener != null) {
                    mListener.onAdFailed(mParam, "9999992,'openId'数据还未请求到，'插屏视频广告'展示失败");
                }
                return false;
            }
            // When WdUtils.rate turns this call down, nothing is counted and the caller gets
            // 9999994.
            float rate = (float) mAdBean.getShowRate();
            if (WdUtils.rate(rate)) {
                // Counted before loading, so a later load or playback failure still uses up one of
                // the day's shows.
                SharedPrefsUtils.put(mActivity.get(), "wd_share", key, number + 1);
                LogUtils.e(TAG, "showAd方法调用成功");
                loadAd();
                return true;
            } else {
                LogUtils.e(TAG, "本次不展示'插屏视频广告'---展示概率:" + rate);
                if (mListener != null) {
                    mListener.onAdFailed(mParam, "9999994,本次不展示'插屏视频广告'");
                }
                return false;
            }
        } else {
            LogUtils.e(TAG, "展示次数已达上限，'插屏视频广告'展示失败---已展示次数:" + number);
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999993,展示次数已达上限，'插屏视频广告'展示失败");
            }
            return false;
        }
    }
}
