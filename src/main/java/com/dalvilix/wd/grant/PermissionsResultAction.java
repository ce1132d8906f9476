/*
 * Callback pair for a permission request: all granted, or one permission denied.
 */
package com.dalvilix.wd.grant;

/**
 * 权限申请结果回调
 */
public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
