/*
 * Entry point the game calls before it uses the vivo channel. It lists the runtime permissions
 * needed and checks them. It then initialises WdSDKWrapper with the app id read from the manifest
 * and reports the outcome to the caller's listener on the same thread.
 */
package com.dalvilix.wd.platform;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dalvilix.utils.AppUtils;
import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.listener.WInitListener;
import com.dalvilix.wd.vivo.WdSDKWrapper;

/**
 * WD 平台入口
 */
public class WD {

    private static final String TAG = "WD";

    /**
     * Builds a new array on each call, so a caller may change it without affecting later calls.
     */
    public static String[] getPermissionsArrays() {
        return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Stops at the first permission not granted; an empty array yields true.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Initialises the channel with the manifest's vivo_app_id and answers onInit(101); without an
     * app id it answers 102.
     */
    public static void initActivity(Activity activity, boolean isSplash, WInitListener listener) {
        String appId = AppUtils.getApplicationMetaData(activity, "vivo_app_id");
        if (TextUtils.isEmpty(appId)) {
            LogUtils.e(TAG, "initActivity---vivo_app_id 为空");
            listener.onInit(102, "vivo_app_id 为空");
            return;
        }
        // Runs on every call, so calling initActivity again initialises the wrapper again.
        WdSDKWrapper.getInstance().init(activity, appId);
        listener.onInit(101, "初始化成功");
    }
}
