package com.dalvilix.wd.listener;

/**
 * 广告回调，param 为创建广告时传入的参数；onAdFailed 的 msg 为 "code,msg"
 */
public interface WAdListener {

    void onAdShow(String param);

    void onAdReady(String param);

    /**
     * The numeric error code is the text before the first comma.
     */
    void onAdFailed(String param, String msg);

    void onAdClick(String param);

    void onAdClose(String param);
}
