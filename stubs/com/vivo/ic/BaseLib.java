package com.vivo.ic;

import android.content.Context;

/**
 * Stand-in for vivo's ad SDK (splash, banner, interstitial, interstitial video, reward video); not
 * the real SDK, which is not rebuilt here. Every load answers at once: it fills and calls back
 * ready (splash: present, then dismissed), or, after a test's own failLoads, fails with that code
 * and message.
 */
public class BaseLib {

    public static int failCode;
    public static String failMsg;

    public static void init(Context context, String mediaId) {
    }

    /** Makes every load fail with this code and message; a null message lets them fill again. */
    public static void failLoads(int code, String msg) {
        failCode = code;
        failMsg = msg;
    }
}
