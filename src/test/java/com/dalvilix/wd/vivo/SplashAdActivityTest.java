/*
 * Launches SplashAdActivity under Robolectric and checks where it goes next. A normal launch shows
 * the vivo splash ad and then opens the game's main page. A launch through start returns to its
 * caller without opening anything. Bad splash ids, a load with no ad and a missing app id all go
 * straight to the main page.
 */
package com.dalvilix.wd.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.ic.BaseLib;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    @Before
    public void setUp() {
        // Loads succeed unless a test sets a failure.
        BaseLib.failLoads(0, null);
    }

    private static SplashAdActivity launch(Intent intent) {
        return Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
    }

    private static void assertMainPageOpened(SplashAdActivity splash, boolean fromGameCenter) {
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.dalvilix.wd.sdk.action.MainPage", main.getAction());
        assertEquals(splash.getPackageName(), main.getPackage());
        // The default is the opposite of the expected value, so a missing extra fails the check.
        assertEquals(fromGameCenter, main.getBooleanExtra("fromGameCenter", !fromGameCenter));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchShowsSplashAdThenOpensMainPage() {
        // A fromPackage of com.vivo.game makes fromGameCenter true on the main-page intent.
        SplashAdActivity splash = launch(new Intent(Intent.ACTION_MAIN).putExtra("fromPackage", "com.vivo.game"));
        assertNotNull(splash.mVivoSplashAd);
        assertMainPageOpened(splash, true);
    }

    @Test
    public void startByInvokeShowsSplashAdAndFinishesBackToCaller() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdActivity.start(game, true);
        SplashAdActivity splash = launch(shadowOf(game).getNextStartedActivity());
        assertNotNull(splash.mVivoSplashAd);
        assertTrue(splash.isFinishing());
        // Started through start, the splash finishes without opening any other activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void badSplashIdNoAdOrInitFailureMoveStraightOn() throws Exception {
        // Edits the manifest meta-data in place, so each change holds for the later launches in
        // this test.
        Bundle metaData = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData;
        for (String id : new String[]{"", "P", "P*1*2", "X*1"}) {
            metaData.putString("splashAd_id", id);
            SplashAdActivity splash = launch(new Intent());
            // The id is the failure message, naming which value let an ad be built.
            assertNull(id, splash.mVivoSplashAd);
            assertMainPageOpened(splash, false);
        }
        metaData.putString("splashAd_id", "L*1");
        // With L*1 the ad object is built, but because loads fail the main page still opens.
        BaseLib.failLoads(40219, "no ad");
        SplashAdActivity noAd = launch(new Intent());
        assertNotNull(noAd.mVivoSplashAd);
        assertMainPageOpened(noAd, false);

        // Failures are cleared first, so the missing app id alone stops the ad.
        BaseLib.failLoads(0, null);
        metaData.remove("vivo_app_id");
        SplashAdActivity initFailed = launch(new Intent());
        assertNull(initFailed.mVivoSplashAd);
        assertMainPageOpened(initFailed, false);
    }
}
