package com.dalvilix.wd.listener;

/**
 * 账号回调
 */
public interface WAccountListener {

    /**
     * 登录：301 成功，310 退出，320 取消
     */
    interface LoginListener {
        void onLogin(int code, String msg);
    }

    /**
     * 实名认证：401 成年，402 满16未成年，403 未满16，411 未实名或失败
     */
    interface VerifiedListener {
        /**
         * A failed real-name check and an absent answer both report 411.
         */
        void onVerified(int code, String msg);
    }
}
