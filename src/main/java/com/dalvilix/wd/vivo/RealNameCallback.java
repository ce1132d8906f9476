/*
 * Maps real-name verification results to codes for the game's verified listener. A verified user
 * is classed by age into 401, 402 or 403, with the age passed as the message. An unverified user
 * and a failed lookup both give 411.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.listener.WAccountListener;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;

/**
 * 实名认证回调
 */
class RealNameCallback implements VivoRealNameInfoCallback {
    final WdSDKWrapper wrapper;
    final WAccountListener.VerifiedListener listener;

    RealNameCallback(WdSDKWrapper wrapper, WAccountListener.VerifiedListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public void onGetRealNameInfoFailed() {
        LogUtils.e("WdSDKWrapper", "verified---onGetRealNameInfoFailed---实名认证信息获取失败");
        listener.onVerified(411, "实名认证信息获取失败");
    }

    @Override
    public void onGetRealNameInfoSucc(boolean isRealName, int age) {
        if (isRealName) {
            // The age boundaries are inclusive: 18 or more gives 401, 16 and 17 give 402, and 15
            // or below gives 403.
            if (age >= 18) {
                //已实名已成年
                LogUtils.e("WdSDKWrapper", "verified---onGetRealNameInfoSucc---已实名已成年 age:" + age);
                listener.onVerified(401, age + "");
            } else if (age >= 16) {
                //已实名未成年满16
                LogUtils.e("WdSDKWrapper", "verified---onGetRealNameInfoSucc---已实名未成年满16 age:" + age);
                listener.onVerified(402, age + "");
            } else {
                //已实名未成年未满16
                LogUtils.e("WdSDKWrapper", "verified---onGetRealNameInfoSucc---已实名未成年未满16 age:" + age);
                listener.onVerified(403, age + "");
            }
        } else {
            //未实名
            LogUtils.e("WdSDKWrapper", "verified---onGetRealNameInfoSucc---未实名");
            // This uses the same 411 code as onGetRealNameInfoFailed, so only the message tells
            // the two cases apart.
            listener.onVerified(411, "用户未实名");
        }
    }
}
