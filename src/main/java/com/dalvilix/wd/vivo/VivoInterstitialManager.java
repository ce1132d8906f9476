/*
 * Shows a vivo interstitial ad for one placement after several gates: a per-day show limit kept in
 * shared preferences, a show rate, and whether the placement's config has loaded. Callers build it
 * through ParamsBuilder, which hands activity, param, openId, type and orientation to the
 * inherited init, then call showAd. A passing showAd raises the day's counter and calls loadAd,
 * which creates a fresh SDK ad wired to InterstitialListener. A refused showAd reports a
 * "code,message" string to mListener and returns false.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.util.WdUtils;
import com.dalvilix.wd.wrapper.InterstitialWrapper;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

public class VivoInterstitialManager extends InterstitialWrapper {

    private static final String TAG = "UnifiedInterstitialManager";
    UnifiedVivoInterstitialAd interstitialAd;

    private VivoInterstitialManager(ParamsBuilder builder) {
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

        public VivoInterstitialManager build() {
            return new VivoInterstitialManager(this);
        }
    }

    protected VivoInterstitialManager(Activity activity, String param, String openId, int type, int orientation) {
        init(activity, param, openId, type, orientation);
    }

    /**
     * Only drops the ad reference; the next loadAd builds a new one.
     */
    @Override
    public void destroyAd() {
        interstitialAd = null;
    }

    /**
     * Only logs when the activity is missing; the SDK ad itself is created in loadAd.
     */
    @Override
    public void initAd() {
        if (mActivity.get() == null) {
            LogUtils.e(TAG, "activity对象为空，'插屏广告'初始化失败");
        }
    }

    /**
     * Each call replaces interstitialAd with a new SDK ad for mAdId, so an earlier ad is no longer
     * held here.
     */
    @Override
    public void loadAd() {
        // 创建广告请求参数AdParams
        AdParams.Builder adParamsBuilder = new AdParams.Builder(mAdId);
        interstitialAd = new UnifiedVivoInterstitialAd(mActivity.get(), new InterstitialListener(this), adParamsBuilder.build());
        if (interstitialAd != null) {
            LogUtils.e(TAG, "'插屏广告'开始加载");
            interstitialAd.loadAd();
        } else {
            LogUtils.e(TAG, "'插屏广告'加载失败，InterstitialAd 为空");
        }
    }

    @Override
    public boolean showAd() {
        // Joins the current day from WdUtils with mParam, so each placement keeps its own count,
        // which starts at 0 again once the day part changes.
        String key = WdUtils.getCurrentDay() + "_interstitial_" + mParam;
        int number = (int) SharedPrefsUtils.get(mActivity.get(), "wd_share", key, 0);
        int limit = mAdBean.getShowLimit();
        LogUtils.e(TAG, "showAd---openId:" + mOpenId + ", limit:" + limit);
        // Checked before the limit, so this config fails with 9999992 even when shows remain.
        if (mAdBean.isFree()) {
            LogUtils.e(TAG, "请检查'openId'是否正确配置");
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999992,请检查'openId'是否正确配置");
            }
            return false;
        }
        // -1 means no cap. E.g. limit 3 with number 2 passes and stores 3, so the next call that
        // day fails with 9999993.
        if (number < limit || limit == -1) {
            if (mActivity.get() == null) {
                LogUtils.e(TAG, "activity对象为空，'插屏广告'展示失败");
                if (mListener != null) {
                    mListener.onAdFailed(mParam, "9999992,activity对象为空，'插屏广告'展示失败");
                }
                return false;
            }
            if (!canShow) {
                LogUtils.e(TAG, "'openId'数据还未请求到，'插屏广告'展示失败");
                if (mListener != null) {
                    mListener.onAdFailed(mParam, "9999992,'openId'数据还未请求到，'插屏广告'展示失败");
                }
                return false;
            }
            float rate = (float) mAdBean.getShowRate();
            if (WdUtils.rate(rate)) {
                // The count rises before the ad loads, so it counts accepted show calls rather
                // than ads that actually appeared.
                SharedPrefsUtils.put(mActivity.get(), "wd_share", key, number + 1);
                LogUtils.e(TAG, "showAd方法调用成功");
                loadAd();
                return true;
            } else {
                LogUtils.e(TAG, "本次不展示'插屏广告'---展示概率:" + rate);
                if (mListener != null) {
                    mListener.onAdFailed(mParam, "9999994,本次不展示'插屏广告'");
                }
                return false;
            }
        } else {
            LogUtils.e(TAG, "展示次数已达上限，'插屏广告'展示失败---已展示次数:" + number);
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999993,展示次数已达上限，'插屏广告'展示失败");
            }
            return false;
        }
    }
}
