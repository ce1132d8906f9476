/*
 * Manages a vivo banner ad. showAd first destroys any earlier banner and resets retryCount, so
 * each show starts with all its retries. loadAd places the view full-width before asking it to
 * load. showAd always answers true, so the result reaches the game only through the listener
 * callbacks.
 */
package com.dalvilix.wd.vivo;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.wrapper.InterstitialWrapper;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.unified.base.AdParams;

/**
 * Banner ad: showAd loads a banner at the bottom of the activity; BannerAdListener retries a failed
 * load up to three times.
 */
public class BannerManager extends InterstitialWrapper {

    private static final String TAG = "BannerManager";
    /**
     * Package-visible, so code in this package, such as the tests, can read the banner and its
     * retry count.
     */
    VivoBannerAd adView;
    int retryCount = 0;

    /**
     * Only ParamsBuilder.build creates instances.
     */
    private BannerManager(ParamsBuilder builder) {
        super(builder);
    }

    public static class ParamsBuilder extends InterstitialWrapper.Builder<BannerManager> {

        @Override
        public BannerManager build() {
            return new BannerManager(this);
        }
    }

    @Override
    public void destroyAd() {
        // destroy takes the banner's view off the activity.
        if (adView != null) {
            // Set back to null so that a second call does nothing.
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public void initAd() {
        if (mActivity.get() == null) {
            LogUtils.e(TAG, "activity对象为空，'横幅广告'初始化失败");
        }
    }

    @Override
    public void loadAd() {
        LogUtils.e(TAG, "'横幅广告'开始加载");
        // Each call makes a new banner object, which is why showAd destroys the old one first.
        adView = new VivoBannerAd(mActivity.get(), new AdParams.Builder(mAdId).build(), new BannerAdListener(this));
        mActivity.get().addContentView(adView.getAdView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        adView.loadAd();
    }

    @Override
    public boolean showAd() {
        destroyAd();
        retryCount = 0;
        loadAd();
        return true;
    }
}
