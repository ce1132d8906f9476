/*
 * Handles the answer to the game's exit confirmation dialog: confirming finishes the stored
 * activity, and cancelling does nothing, which leaves the game running.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;

import com.vivo.unionsdk.open.VivoExitCallback;

/**
 * 游戏退出确认框回调
 */
class ExitConfirmCallback implements VivoExitCallback {
    final WdSDKWrapper wrapper;
    final Activity activity;
    
    ExitConfirmCallback(WdSDKWrapper wrapper, Activity activity) {
        this.wrapper = wrapper;
        this.activity = activity;
    }

    @Override
    public void onExitConfirm() {
        activity.finish();
    }

    @Override
    public void onExitCancel() {
        
    }
}
