/*
 * Exercises WdSDKWrapper against the VivoUnionSDK test double, whose setters pick each answer. It
 * covers sign-in codes, real-name age groups, pay results with the later order query, the
 * timer-driven reissue of an unfinished order and the exit dialog. The wrapper is the process-wide
 * singleton, so counts are taken against a baseline read at the start of each test.
 */
package com.dalvilix.wd.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.listener.WPayListener;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class WdSDKWrapperTest {

    private final WdSDKWrapper wrapper = WdSDKWrapper.getInstance();
    /**
     * A copy-on-write list, because a reissued payment is reported from another thread while the
     * test thread reads the list.
     */
    private final List<String> paid = new CopyOnWriteArrayList<>();
    private final WPayListener payListener = new WPayListener() {
        @Override
        public void paySuccess(int param, String msg) {
            paid.add("success " + param);
        }

        @Override
        public void payCancel(int param, String msg) {
            paid.add("cancel " + param);
        }
    };
    private Activity game;

    @Before
    public void setUp() {
        // The launcher's splash runs WD.initActivity, which initialises the wrapper.
        Robolectric.buildActivity(SplashAdActivity.class).setup();
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void loginKeepsUidAndReportsLogoutAndCancel() {
        List<Integer> codes = new ArrayList<>();
        // A signed-in account makes login answer 301 and store the open id as mUid.
        VivoUnionSDK.setAccount("player", "open-1");
        wrapper.login(game, (code, msg) -> codes.add(code));
        assertEquals("open-1", wrapper.mUid);
        // Logging out then adds 310 to the same list.
        VivoUnionSDK.logout(0);
        // With no account set, the next login is reported as cancelled, 320.
        VivoUnionSDK.setAccount(null, null);
        wrapper.login(game, (code, msg) -> codes.add(code));
        assertEquals(List.of(301, 310, 320), codes);
    }

    @Test
    public void realNameCheckReportsAgeGroups() {
        List<Integer> codes = new ArrayList<>();
        // Each pair is the real-name answer and the age; a null answer is also reported as 411.
        Object[][] answers = {{true, 18}, {true, 16}, {true, 15}, {false, 0}, {null, 0}};
        for (Object[] answer : answers) {
            VivoUnionSDK.setRealName((Boolean) answer[0], (int) answer[1]);
            wrapper.verified(game, (code, msg) -> codes.add(code));
        }
        assertEquals(List.of(401, 402, 403, 411, 411), codes);
    }

    @Test
    public void payAnswersByResultCodeAndClearsSavedParam() {
        // A baseline, since the stub's list keeps the orders completed by earlier tests.
        int completed = VivoUnionSDK.completedOrders.size();
        // The last is still pending when queried: its param stays for a reissue.
        int[][] answers = {{0, 3}, {-1, 0}, {-100, 0}, {-100, 3}, {-2, 0}, {-100, 1}};
        for (int i = 0; i < answers.length; i++) {
            VivoUnionSDK.setPayResult(answers[i][0]);
            VivoUnionSDK.setQueryResult(answers[i][1]);
            wrapper.pay(game, "order-" + i, "600", i, payListener);
            // Boxed so it compares equal to the Integer stored by pay.
            assertEquals(i == 5 ? Integer.valueOf(i) : null, SharedPrefsUtils.get(game, "vivo_pay", "order-" + i));
        }
        assertEquals(List.of("success 0", "cancel 1", "success 2", "cancel 3", "cancel 4", "cancel 5"), paid);
        assertEquals(completed + 2, VivoUnionSDK.completedOrders.size());
    }

    @Test
    public void reissueDeliversUnfinishedOrderOnceOnTimerTick() throws Exception {
        int completed = VivoUnionSDK.completedOrders.size();
        VivoUnionSDK.setPayResult(null);
        wrapper.pay(game, "order-r", "600", 7, payListener);
        assertEquals(7, SharedPrefsUtils.get(game, "vivo_pay", "order-r"));
        // A query result of 1 keeps the param saved, while the 0 below clears it and readies the
        // reissue.
        VivoUnionSDK.setQueryResult(1);
        VivoUnionSDK.handUnfinishedOrder("order-r", "600");
        assertEquals(7, SharedPrefsUtils.get(game, "vivo_pay", "order-r"));
        VivoUnionSDK.setQueryResult(0);
        VivoUnionSDK.handUnfinishedOrder("order-r", "600");
        assertNull(SharedPrefsUtils.get(game, "vivo_pay", "order-r"));
        // Waits up to five seconds for a timer tick to deliver the payment.
        for (int i = 0; i < 50 && paid.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // Then waits longer than one 2000 ms period, so a repeated delivery would show up as a
        // second success.
        Thread.sleep(2500);
        assertEquals(List.of("success 7"), paid);
        assertEquals(completed + 1, VivoUnionSDK.completedOrders.size());
    }

    @Test
    public void exitConfirmFinishesAndCancelKeepsActivity() {
        // Cancelling the exit dialog leaves the game running; confirming it finishes the activity.
        VivoUnionSDK.setCancelExit(true);
        wrapper.exit(game);
        assertFalse(game.isFinishing());
        VivoUnionSDK.setCancelExit(false);
        wrapper.exit(game);
        assertTrue(game.isFinishing());
    }
}
