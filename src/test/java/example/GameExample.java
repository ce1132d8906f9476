/*
 * Plays a game against the stubbed vivo SDKs under Robolectric. A launcher intent starts
 * SplashAdActivity, and the activity it starts next becomes the game's page. A plain Activity
 * built from that intent is passed to every later call. The VivoUnionSDK stub keeps its answers in
 * static fields, so they are set before login and verified. Results only reach the log, since
 * nothing is asserted.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dalvilix.utils.AppUtils;
import com.dalvilix.wd.listener.WAdListener;
import com.dalvilix.wd.listener.WPayListener;
import com.dalvilix.wd.stub.AdConfigServer;
import com.dalvilix.wd.vivo.BannerManager;
import com.dalvilix.wd.vivo.SplashAdActivity;
import com.dalvilix.wd.vivo.VivoInterstitialManager;
import com.dalvilix.wd.vivo.VivoInterstitialVideoManager;
import com.dalvilix.wd.vivo.VivoRewardVideoManager;
import com.dalvilix.wd.vivo.WdSDKWrapper;
import com.dalvilix.wd.wrapper.InterstitialWrapper;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example: Android's launcher starts SplashAdActivity, and this plays the game's part,
 * its main page and its calls of the wrapper and the ad managers, logging what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    private static final String TAG = "Game";

    @Test
    public void play() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class, launcher).setup().get();
        // This is null if the splash started no activity during setup, and then the next line
        // throws.
        Intent mainPage = shadowOf(splash).getNextStartedActivity();
        // getBooleanExtra gives false when the intent carries no fromGameCenter extra.
        Log.i(TAG, "main page: " + mainPage.getAction() + ", fromGameCenter=" + mainPage.getBooleanExtra("fromGameCenter", false));
        Activity game = Robolectric.buildActivity(Activity.class, mainPage).setup().get();

        WdSDKWrapper wrapper = WdSDKWrapper.getInstance();
        // The stub's sign-in answers cancel while no openId is set, so the account must come
        // first.
        VivoUnionSDK.setAccount("player", "open-1");
        wrapper.login(game, (code, msg) -> Log.i(TAG, "login: " + code + " " + msg));
        // The stub's real-name query answers success with true and age 20. A null first argument
        // would make it answer failed.
        VivoUnionSDK.setRealName(true, 20);
        wrapper.verified(game, (code, msg) -> Log.i(TAG, "verified: " + code + " " + msg));
        // setPayResult is never called, so the stub's pay answers code -1. Each pay also gets a
        // new transaction number: T1, then T2, and so on.
        wrapper.pay(game, "order-1", "600", 1, new WPayListener() {
            @Override
            public void paySuccess(int param, String msg) {
                Log.i(TAG, "paySuccess: " + param + " " + msg);
            }

            @Override
            public void payCancel(int param, String msg) {
                Log.i(TAG, "payCancel: " + param + " " + msg);
            }
        });

        // Reads stubs/ad_config.json relative to the working directory and listens on the host,
        // port and path of the manifest's wd_ad_server. A second start returns at once and keeps
        // the first server.
        AdConfigServer.start(AppUtils.getApplicationMetaData(game, "wd_ad_server"));
        InterstitialWrapper[] ads = {
                new BannerManager.ParamsBuilder().setActivity(game).setOpenId("wd_banner").setParam("banner").build(),
                new VivoInterstitialManager.ParamsBuilder().setActivity(game).setOpenId("wd_interstitial").setParam("interstitial").build(),
                new VivoInterstitialVideoManager.ParamsBuilder().setActivity(game).setOpenId("wd_video").setParam("video").build(),
                new VivoRewardVideoManager.ParamsBuilder().setActivity(game).setOpenId("wd_reward").setParam("reward").build()};
        Thread.sleep(1000); // the ad data arrives from the ad-configuration server
        for (InterstitialWrapper ad : ads) {
            ad.mListener = new WAdListener() {
                @Override
                public void onAdShow(String param) {
                    Log.i(TAG, "onAdShow: " + param);
                }

                @Override
                public void onAdReady(String param) {
                    Log.i(TAG, "onAdReady: " + param);
                }

                @Override
                public void onAdFailed(String param, String msg) {
                    Log.i(TAG, "onAdFailed: " + param + " " + msg);
                }

                @Override
                public void onAdClick(String param) {
                    Log.i(TAG, "onAdClick: " + param);
                }

                @Override
                public void onAdClose(String param) {
                    Log.i(TAG, "onAdClose: " + param);
                }
            };
            ad.showAd();
        }

        // The stub's exit confirms unless setCancelExit(true) was called, and this test never
        // calls it.
        wrapper.exit(game);
        Log.i(TAG, "exit: finishing=" + game.isFinishing());
    }
}
