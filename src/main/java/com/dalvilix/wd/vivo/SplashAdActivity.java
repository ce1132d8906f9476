/*
 * Splash activity with two modes, chosen by the showSplashByInvoke extra. A normal launch leads
 * into the game's main page. A launch through start(...) with true loads a vivo splash ad and then
 * closes back to the caller. onCreate reads the launch intent; a normal launch goes through
 * WD.initActivity, while an invoked launch goes to checkPermission, which loads the ad. Any empty
 * or malformed splashAd_id and any SDK exception ends in jump2NextPage.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvilix.utils.AppUtils;
import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.ResourceUtils;
import com.dalvilix.wd.BaseSplashAdActivity;
import com.dalvilix.wd.grant.PermissionsResultAction;
import com.dalvilix.wd.platform.WD;
import com.vivo.ic.BaseLib;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashAdActivity extends BaseSplashAdActivity {

    private static final String TAG = "SplashAdActivity";
    VivoSplashAd mVivoSplashAd;
    private boolean mShowSplashByInvoke = false;
    private boolean mFromVivoGameCenter = false;
    private PermissionsResultAction mAction = new SplashPermissionAction(this);
    @Deprecated
    public boolean canJump = false;

    /**
     * Both branches act the same whether or not every permission is held: a normal launch moves on
     * to the next page and an invoked launch loads the splash ad.
     */
    final void checkPermission() {
        LogUtils.e(TAG, "checkPermission");
        if (WD.hasAllPermissions(this, WD.getPermissionsArrays())){
            if (!mShowSplashByInvoke){
                jump2NextPage();
            }else {
                loadSplashAd();
            }
        }else {
            if (!mShowSplashByInvoke){
                jump2NextPage();
            }else {
                loadSplashAd();
            }
        }
    }

    /**
     * Requests use a 5 second fetch timeout and the given orientation; if building or loading
     * throws, the activity moves on with jump2NextPage instead of staying on the splash layout.
     */
    private void fetchSplashAD(String splashAdId, int orientation) {
        LogUtils.e(TAG, "fetchSplashAD---splashAdId:" + splashAdId);
        try {
            SplashAdParams.Builder builder = new SplashAdParams.Builder(splashAdId);
            builder.setFetchTimeout(5000); // 设置开屏请求超时时间（毫秒）
            builder.setAppTitle("广告联盟"); // 设置应用标题
            builder.setAppDesc("娱乐休闲首选游戏"); // 设置应用描述
            builder.setSplashOrientation(orientation); // 设置开屏广告方向，1为竖版，2为横版
            BaseLib.init(this, "");

            SplashAdEventListener splashAdEventListener = new SplashAdEventListener(this);
            mVivoSplashAd = new VivoSplashAd(this, splashAdEventListener, builder.build());
            mVivoSplashAd.loadAd();
        } catch (Exception e) {
            LogUtils.e(TAG, "fetchSplashAD---Exception:", e);
            e.printStackTrace();
            jump2NextPage();
        }
    }

    final void initActivity() {
        LogUtils.e(TAG, "initActivity");
        WD.initActivity(this, true, new SplashInitListener(this));
    }

    /**
     * A normal launch opens the main page before finishing; an invoked launch only finishes,
     * returning to the activity that called start(...).
     */
    final void jump2NextPage() {
        if (!mShowSplashByInvoke){
            LogUtils.e(TAG, "jump2NextPage---if");
            jump2MainPage();
            finish();
        }else {
            LogUtils.e(TAG, "jump2NextPage---else");
            finish();
        }
    }

    final void loadSplashAd() {
        LogUtils.e(TAG, "loadSplashAd");
        String splashAdId = AppUtils.getApplicationMetaData(getApplicationContext(), "splashAd_id");
        if (TextUtils.isEmpty(splashAdId)) {
            LogUtils.e(TAG, "'开屏广告'参数 splashAdId 为空");
            jump2NextPage();
        } else {
            // Expects exactly one flag and one id: "L*123" splits to ["L","123"] and loads a
            // landscape ad (2). "P*" yields one part because trailing empty strings are dropped,
            // and "P*1*2" yields three, so both reach the error branch.
            if (splashAdId.contains("*") && splashAdId.split("\\*").length == 2) {
                String[] parts = splashAdId.split("\\*");
                if (TextUtils.equals(parts[0], "P")) {
                    fetchSplashAD(parts[1], 1);
                } else if (TextUtils.equals(parts[0], "L")) {
                    fetchSplashAD(parts[1], 2);
                } else {
                    LogUtils.e(TAG, "'开屏广告'参数错误:横竖屏标志位不存在，splashAdId=" + splashAdId);
                    jump2NextPage();
                }
            } else {
                LogUtils.e(TAG, "'开屏广告'参数错误:分隔符或参数缺失, splashAdId=" + splashAdId);
                jump2NextPage();
            }
        }
    }

    /**
     * Only called from onResume when canJump is already true, so there it always takes the
     * jump2NextPage branch.
     */
    @Deprecated
    private void next() {
        LogUtils.e(TAG, "next");
        if (canJump) {
            jump2NextPage();
        } else {
            canJump = true;
        }
    }

    /**
     * 启动闪屏页
     */
    public static void start(Activity activity, boolean showSplashByInvoke) {
        // onCreate reads this flag back; true makes the activity load a splash ad and then just
        // finish.
        Intent intent = new Intent(activity, SplashAdActivity.class);
        intent.putExtra("showSplashByInvoke", showSplashByInvoke);
        activity.startActivity(intent);
    }

    @Override
    protected void jump2MainPage() {
        // Opens the main page through an implicit action limited to this app's package, passing
        // whether the launch came from the vivo game center.
        Intent intent = new Intent();
        intent.setAction("com.dalvilix.wd.sdk.action.MainPage");
        intent.setPackage(getPackageName());
        intent.putExtra("fromGameCenter", mFromVivoGameCenter);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutId(getApplicationContext(), "pld_vivo_activity_splash"));
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward, so the
        // activity closes at once instead of running the splash flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            String fromPackageName = intent.getStringExtra("fromPackage");
            // Only a fromPackage extra of exactly "com.vivo.game" marks a game center launch; a
            // missing extra leaves it false.
            if (!TextUtils.isEmpty(fromPackageName) && TextUtils.equals(fromPackageName, "com.vivo.game")) {
                mFromVivoGameCenter = true;
            }
            mShowSplashByInvoke = getIntent().getBooleanExtra("showSplashByInvoke", false);
        }
        LogUtils.e(TAG, "mFromVivoGameCenter:" + mFromVivoGameCenter + ", mShowSplashByInvoke:" + mShowSplashByInvoke);
        if (!mShowSplashByInvoke){
            initActivity();
        }else {
            checkPermission();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e(TAG, "onPause");
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e(TAG, "onResume");
        // onPause clears canJump, so next() runs only if something set it true after the last
        // pause; it is then set true regardless.
        if (canJump) {
            next();
        }
        canJump = true;
    }

}
