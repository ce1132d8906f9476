package com.dalvilix.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 应用信息工具
 */
public class AppUtils {

    /**
     * The manifest's application meta-data value as text, or null when it is absent.
     */
    public static String getApplicationMetaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Meta-data is null when the manifest declares none; numbers and booleans come back as
            // their String.valueOf text, e.g. "123".
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // The own package always exists, so this is treated as absent.
            return null;
        }
    }
}
