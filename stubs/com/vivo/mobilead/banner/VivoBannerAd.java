package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ic.BaseLib;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;

/**
 * Stand-in for vivo's ad SDK, not the real one (see com.vivo.ic.BaseLib):  the banner ad. Its view is a plain
 * placeholder, shown once a load fills; destroy takes it off its parent.
 */
public class VivoBannerAd {

    private final AdParams params;
    private final IAdListener listener;
    private final TextView view;

    public VivoBannerAd(Activity activity, AdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
        view = new TextView(activity);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(46, 125, 50));
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 40, 0, 40);
        view.setVisibility(View.GONE);
    }

    public View getAdView() {
        return view;
    }

    public void loadAd() {
        Log.i("VivoBannerAd", "load---posId:" + params.posId);
        if (BaseLib.failMsg != null) {
            listener.onAdFailed(new VivoAdError(BaseLib.failCode, BaseLib.failMsg));
        } else {
            view.setVisibility(View.VISIBLE);
            listener.onAdReady();
            listener.onAdShow();
        }
    }

    public void destroy() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
