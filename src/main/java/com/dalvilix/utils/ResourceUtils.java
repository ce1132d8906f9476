/*
 * Looks up a layout id by name in the app's own package; 0 means no layout has that name.
 */
package com.dalvilix.utils;

import android.content.Context;

/**
 * 资源工具：按名称取资源 id，不依赖 R 类
 */
public class ResourceUtils {

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
