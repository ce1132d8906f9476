package com.dalvilix.wd;

import android.app.Activity;

/**
 * 渠道闪屏页基类
 */
public abstract class BaseSplashAdActivity extends Activity {

    /**
     * 跳转到游戏主页
     */
    protected abstract void jump2MainPage();
}
