/*
 * Keeps the single vivo channel's state. Each game request goes to a VivoUnionSDK call together
 * with a callback object of this package, built around this instance, which reaches the
 * package-visible fields. init must run first: it stores the context that pay needs to save the
 * order param, registers the unfinished-order handler and starts the reissue timer.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.content.Context;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.listener.WAccountListener;
import com.dalvilix.wd.listener.WPayListener;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;

/**
 * The vivo channel: sign-in, real-name check, pay, exit and reissue, each handing its callback to
 * vivo's union SDK. WD.initActivity initialises the one instance; the game reaches it through
 * getInstance.
 */
public class WdSDKWrapper {

    private static final String TAG = "WdSDKWrapper";
    /**
     * Milliseconds between timer ticks, and also the delay before the first tick.
     */
    private static final long REISSUE_PERIOD = 2000;
    private static final WdSDKWrapper INSTANCE = new WdSDKWrapper();

    /**
     * Application context, kept so the singleton holds no activity.
     */
    Context mContext;
    String mUid;
    String mCpOrderNumber;
    int mCpOrderParam;
    String mCpOrderAmount;
    WPayListener mPayListener;
    final QueryOrderCallback mQueryOrderCallback = new PayQueryCallback(this);
    String mReissueOrderNumber;
    Integer mReissueOrderParam;
    final QueryOrderCallback mReissueCallback = new ReissueQueryCallback(this);
    /**
     * Volatile so the timer thread sees a value set from another thread.
     */
    volatile OrderResultInfo mReissueOrderResultInfo;
    private Timer mReissueTimer;

    public static WdSDKWrapper getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String appId) {
        LogUtils.e(TAG, "init---appId:" + appId);
        mContext = activity.getApplicationContext();
        VivoUnionSDK.initSdk(mContext, appId);
        VivoUnionSDK.registerOrderResultEventHandler(new ReissueOrderHandler(this));
        // The timer is made only once, even if init runs again; the true argument makes its thread
        // a daemon that does not keep the process alive.
        if (mReissueTimer == null) {
            mReissueTimer = new Timer(true);
            mReissueTimer.schedule(new ReissueTimerTask(this), REISSUE_PERIOD, REISSUE_PERIOD);
        }
    }

    public void login(Activity activity, WAccountListener.LoginListener listener) {
        VivoUnionSDK.login(activity, new LoginCallback(this, listener));
    }

    public void verified(Activity activity, WAccountListener.VerifiedListener listener) {
        VivoUnionSDK.getRealNameInfo(activity, new RealNameCallback(this, listener));
    }

    /**
     * The param is saved under the order number until vivo answers, so a reissued order gets it
     * back.
     */
    public void pay(Activity activity, String cpOrderNumber, String amount, int param, WPayListener listener) {
        LogUtils.e(TAG, "pay---cpOrderNumber:" + cpOrderNumber + ", amount:" + amount + ", param:" + param);
        mCpOrderNumber = cpOrderNumber;
        mCpOrderAmount = amount;
        mCpOrderParam = param;
        mPayListener = listener;
        // Saved in the private vivo_pay file under the order number; this needs init to have set
        // mContext.
        SharedPrefsUtils.put(mContext, "vivo_pay", cpOrderNumber, param);
        VivoUnionSDK.pay(activity, cpOrderNumber, amount, new PayResultCallback(this));
    }

    public void exit(Activity activity) {
        VivoUnionSDK.exit(activity, new ExitConfirmCallback(this, activity));
    }

    /**
     * Delivers the order that ReissueQueryCallback left to the pay listener as paid, once.
     */
    void reissue() {
        // Read once into a local, so the check and the delivery use the same value.
        OrderResultInfo info = mReissueOrderResultInfo;
        if (info == null || mPayListener == null) {
            return;
        }
        // Cleared before delivering, so the next timer tick finds nothing and the order is paid
        // out only once.
        mReissueOrderResultInfo = null;
        LogUtils.e(TAG, "reissue---cpOrderNumber:" + mReissueOrderNumber + ", param:" + mReissueOrderParam);
        mPayListener.paySuccess(mReissueOrderParam, "补单成功");
        OrderHelper.processPaySuccess(info);
    }
}
