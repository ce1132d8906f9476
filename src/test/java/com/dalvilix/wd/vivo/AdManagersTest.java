/*
 * Drives each vivo ad manager against test doubles: AdConfigServer answers the settings fetch, and
 * BaseLib.failLoads makes SDK loads fail with a given code or succeed. Each test builds managers
 * on a live activity and waits for their settings. It records every ad event as a short string,
 * then checks the order of events, what showAd returns and the per-day show counts in the wd_share
 * preferences.
 */
package com.dalvilix.wd.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.dalvilix.utils.AppUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.listener.WAdListener;
import com.dalvilix.wd.stub.AdConfigServer;
import com.dalvilix.wd.util.WdUtils;
import com.dalvilix.wd.wrapper.InterstitialWrapper;
import com.vivo.ic.BaseLib;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {

    /**
     * Shared by every recording listener, so events from several managers interleave in the order
     * they were called.
     */
    private final List<String> events = new ArrayList<>();
    private Activity game;

    @Before
    public void setUp() throws Exception {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // Served at the manifest's wd_ad_server address, the same one the managers read.
        AdConfigServer.start(AppUtils.getApplicationMetaData(game, "wd_ad_server"));
        // Code 0 with no message makes loads succeed again after an earlier test.
        BaseLib.failLoads(0, null);
    }

    /** Waits for the openId's ad data, as a game shows its ads a while after building them, and records the events. */
    private <T extends InterstitialWrapper> T fetched(T manager) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds, for the background fetch.
        for (int i = 0; i < 100 && !manager.canShow; i++) {
            Thread.sleep(50);
        }
        // The openId is the failure message, naming the manager whose fetch never finished.
        assertTrue(manager.mOpenId, manager.canShow);
        // Installed only after the fetch, so only events from the test's own calls are recorded.
        manager.mListener = new WAdListener() {
            @Override
            public void onAdShow(String param) {
                events.add("show " + param);
            }

            @Override
            public void onAdReady(String param) {
                events.add("ready " + param);
            }

            @Override
            public void onAdFailed(String param, String msg) {
                // Keeps only the code before the comma, so "40218,no fill" is recorded as 40218.
                events.add("failed " + param + " " + msg.split(",")[0]);
            }

            @Override
            public void onAdClick(String param) {
                events.add("click " + param);
            }

            @Override
            public void onAdClose(String param) {
                events.add("close " + param);
            }
        };
        return manager;
    }

    private VivoInterstitialManager interstitial(String openId) throws InterruptedException {
        return fetched(new VivoInterstitialManager.ParamsBuilder().setActivity(game).setOpenId(openId).setParam(openId).build());
    }

    /**
     * The key is the day string followed by the kind, such as _interstitial_, and then the param;
     * null means that show was never counted.
     */
    private Object count(String kind, String param) {
        return SharedPrefsUtils.get(game, "wd_share", WdUtils.getCurrentDay() + kind + param);
    }

    @Test
    public void bannerShowsOnActivityAndDestroyTakesItAway() throws Exception {
        BannerManager banner = fetched(new BannerManager.ParamsBuilder().setActivity(game).setOpenId("wd_banner").setParam("b").build());
        assertTrue(banner.showAd());
        View view = banner.adView.getAdView();
        assertTrue(view.isShown());
        assertEquals(List.of("ready b", "show b"), events);
        banner.destroyAd();
        assertNull(view.getParent());
    }

    @Test
    public void bannerRetriesThreeTimesBeforeReportingFailure() throws Exception {
        BannerManager banner = fetched(new BannerManager.ParamsBuilder().setActivity(game).setOpenId("wd_banner").setParam("b").build());
        // Every load from here on fails with 40218.
        BaseLib.failLoads(40218, "no fill");
        banner.showAd();
        // One show used up all three retries, yet only one failure was reported.
        assertEquals(3, banner.retryCount);
        assertEquals(List.of("failed b 40218"), events);
        BaseLib.failLoads(0, null);
        // showAd resets retryCount, so once loads recover, a new show succeeds.
        banner.showAd();
        assertTrue(banner.adView.getAdView().isShown());
    }

    @Test
    public void interstitialPassesGateLoadsAndShows() throws Exception {
        VivoInterstitialManager manager = interstitial("wd_interstitial");
        assertTrue(manager.showAd());
        assertEquals(List.of("ready wd_interstitial", "show wd_interstitial"), events);
        // Showing clears the ready flag again.
        assertFalse(manager.isAdReady);
        // The count is keyed by the param, which interstitial sets equal to the openId.
        assertEquals(1, count("_interstitial_", "wd_interstitial"));
    }

    @Test
    public void gateRefusalsReportTheirCodesAndCountOnlyPasses() throws Exception {
        VivoInterstitialManager free = interstitial("unknown");
        VivoInterstitialManager limited = interstitial("wd_interstitial");
        VivoInterstitialManager unlimited = interstitial("wd_unlimited");
        VivoInterstitialManager never = interstitial("wd_never");
        assertFalse(free.showAd());
        assertTrue(limited.showAd());
        // A second show of the same manager is refused with 9999993, and its count stays at 1.
        assertFalse(limited.showAd());
        // With the count preset to 100, wd_unlimited still shows, and the show lifts the count to
        // 101.
        SharedPrefsUtils.put(game, "wd_share", WdUtils.getCurrentDay() + "_interstitial_wd_unlimited", 100);
        assertTrue(unlimited.showAd());
        assertFalse(never.showAd());
        // With the activity gone the refusal is 9999992, the same code as for unknown.
        never.mActivity = new WeakReference<>(null);
        assertFalse(never.showAd());
        assertEquals(List.of("failed unknown 9999992", "ready wd_interstitial", "show wd_interstitial",
                "failed wd_interstitial 9999993", "ready wd_unlimited", "show wd_unlimited",
                "failed wd_never 9999994", "failed wd_never 9999992"), events);
        // Refused shows leave no count behind.
        assertNull(count("_interstitial_", "unknown"));
        assertEquals(1, count("_interstitial_", "wd_interstitial"));
        assertEquals(101, count("_interstitial_", "wd_unlimited"));
        assertNull(count("_interstitial_", "wd_never"));

        // Data not yet fetched: the answer never comes when the server cannot be reached.
        shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName())
                .applicationInfo.metaData.putString("wd_ad_server", "");
        // Built while wd_ad_server is empty, so its fetch fails and canShow stays false.
        VivoInterstitialManager unfetched = new VivoInterstitialManager.ParamsBuilder().setActivity(game).setOpenId("wd_interstitial").setParam("u").build();
        // Borrows another manager's recording listener, since fetched is skipped here.
        unfetched.mListener = free.mListener;
        // Gives the fetch thread time to fail first.
        Thread.sleep(200);
        assertFalse(unfetched.showAd());
        assertEquals("failed u 9999992", events.get(events.size() - 1));
        assertNull(count("_interstitial_", "u"));
    }

    @Test
    public void interstitialVideoShowsWithOwnCountAndReportsPlaybackError() throws Exception {
        VivoInterstitialVideoManager manager = fetched(new VivoInterstitialVideoManager.ParamsBuilder().setActivity(game).setOpenId("wd_video").setParam("v").build());
        assertTrue(manager.showAd());
        // Interstitial video shows are counted under their own kind, not under the interstitial
        // one.
        assertEquals(1, count("_interstitial_video_", "v"));
        assertNull(count("_interstitial_", "v"));
        // A playback error after the show is reported as a failure and clears the ready flag.
        manager.videoAd.playError(1001, "decode error");
        assertEquals(List.of("ready v", "show v", "failed v 1001"), events);
        assertFalse(manager.isAdReady);
    }

    @Test
    public void rewardVideoLoadsShowsAndForwardsEvents() throws Exception {
        VivoRewardVideoManager manager = fetched(new VivoRewardVideoManager.ParamsBuilder().setActivity(game).setOpenId("wd_reward").setParam("r").build());
        assertTrue(manager.showAd());
        // The second show's load fails with 40220, and the failure is reported under the same
        // param.
        BaseLib.failLoads(40220, "no fill");
        manager.showAd();
        assertEquals(List.of("ready r", "show r", "failed r 40220"), events);
        assertFalse(manager.isAdReady);
    }
}
