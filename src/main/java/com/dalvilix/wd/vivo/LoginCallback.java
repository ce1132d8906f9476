/*
 * Turns account events into numeric codes for the game's login listener: 301 on login, 320 on
 * cancel and 310 on logout, each with a short message. A successful login also stores the openId
 * in the wrapper's mUid.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.listener.WAccountListener;
import com.vivo.unionsdk.open.VivoAccountCallback;

/**
 * 登录回调
 */
class LoginCallback implements VivoAccountCallback {
    final WdSDKWrapper wrapper;
    final WAccountListener.LoginListener listener;

    LoginCallback(WdSDKWrapper wrapper, WAccountListener.LoginListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public void onVivoAccountLogin(String userName, String openId, String authToken) {
        LogUtils.e("WdSDKWrapper", "login---onVivoAccountLogin---userName:" + userName + ", openId:" + openId);
        listener.onLogin(301, "登录成功");
        // mUid is set only after onLogin returns, so code running inside the listener still sees
        // the previous value.
        wrapper.mUid = openId;
    }

    @Override
    public void onVivoAccountLoginCancel() {
        LogUtils.e("WdSDKWrapper", "login---onVivoAccountLoginCancel");
        listener.onLogin(320, "登录取消");
    }

    @Override
    public void onVivoAccountLogout(int code) {
        LogUtils.e("WdSDKWrapper", "login---onVivoAccountLogout---code:" + code);
        listener.onLogin(310, "登录退出");
    }
}
