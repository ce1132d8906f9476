/*
 * Handles the splash screen's permission request result: once permissions are granted it calls
 * initActivity. A denied permission is only logged, so that call moves nothing forward.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.grant.PermissionsResultAction;

/**
 * 申请权限回调
 */
class SplashPermissionAction extends PermissionsResultAction {
    final SplashAdActivity activity;

    SplashPermissionAction(SplashAdActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDenied(String permission) {
        LogUtils.e("SplashAdActivity", "onDenied:" + permission);
    }

    @Override
    public void onGranted() {
        LogUtils.e("SplashAdActivity", "onGranted");
        activity.initActivity();
    }
}
