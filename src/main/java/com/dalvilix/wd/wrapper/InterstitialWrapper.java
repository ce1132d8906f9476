/*
 * Shared base of the vivo ad managers. Construction keeps the activity weakly, starts a background
 * fetch of this openId's ad settings and then calls the subclass's initAd. loadAd, showAd and
 * destroyAd are left to each manager, which works from the fields here.
 */
package com.dalvilix.wd.wrapper;

import android.app.Activity;

import com.dalvilix.utils.AppUtils;
import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.bean.AdBean;
import com.dalvilix.wd.listener.WAdListener;

import org.json.JSONObject;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Base of the ad managers: keeps their state, and init asks the WD ad-configuration server (the
 * manifest's wd_ad_server) for the openId's ad data; canShow turns true when the answer is in.
 */
public abstract class InterstitialWrapper {

    private static final String TAG = "InterstitialWrapper";
    /**
     * Weak, so a manager does not keep a finished activity alive; get may return null.
     */
    public WeakReference<Activity> mActivity;
    public String mParam;
    public String mOpenId;
    public String mAdId;
    /** Until the answer is in: not free and unlimited, so showAd reaches its "not yet fetched" branch. */
    public volatile AdBean mAdBean = new AdBean(new JSONObject());
    public volatile boolean canShow = false;
    public boolean isAdReady = false;
    public WAdListener mListener;

    protected InterstitialWrapper() {
    }

    protected InterstitialWrapper(Builder<?> builder) {
        // initAd runs from here, before the subclass's own field initialisers, so it sees those
        // fields at their defaults.
        init(builder.activity, builder.param, builder.openId, builder.type, builder.orientation);
    }

    protected void init(Activity activity, String param, String openId, int type, int orientation) {
        mActivity = new WeakReference<>(activity);
        mParam = param;
        mOpenId = openId;
        String server = AppUtils.getApplicationMetaData(activity, "wd_ad_server");
        new Thread(() -> {
            // The openId is URL-encoded, so "a b" becomes "a+b"; a null openId or server throws
            // here and is caught below.
            try (InputStream in = new URL(server + "?openId=" + URLEncoder.encode(openId, "UTF-8")).openStream()) {
                // The \A delimiter makes the whole body one token; an empty body throws and counts
                // as a failed fetch.
                JSONObject data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                LogUtils.e(TAG, "openId:" + openId + ", 广告数据:" + data);
                mAdId = data.optString("adId");
                mAdBean = new AdBean(data);
                // Written last: canShow is volatile, so a thread that sees it true also sees mAdId
                // and mAdBean.
                canShow = true;
            } catch (Exception e) {
                // On failure nothing is changed, so canShow stays false and the default AdBean
                // remains.
                LogUtils.e(TAG, "openId:" + openId + ", 广告数据请求失败", e);
            }
        }).start();
        // Called on the constructing thread right after the fetch starts, without waiting for it.
        initAd();
    }

    public abstract void initAd();

    public abstract void loadAd();

    public abstract boolean showAd();

    public abstract void destroyAd();

    /**
     * The builder of the managers that build through this base.
     */
    public abstract static class Builder<T extends InterstitialWrapper> {
        private Activity activity;
        private String openId;
        private String param;
        private int orientation;
        /**
         * type and orientation default to 0 when not set; the other fields default to null.
         */
        private int type;

        public Builder<T> setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder<T> setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public Builder<T> setParam(String param) {
            this.param = param;
            return this;
        }

        public Builder<T> setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder<T> setType(int type) {
            this.type = type;
            return this;
        }

        public abstract T build();
    }
}
