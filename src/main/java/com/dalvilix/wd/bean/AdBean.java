/*
 * Parses one openId's ad settings from a JSON object once; a missing key falls back to its
 * default.
 */
package com.dalvilix.wd.bean;

import org.json.JSONObject;

/**
 * openId 的广告数据：每日展示上限（-1 不限），展示概率，是否免广告
 */
public class AdBean {

    private final int showLimit;
    private final double showRate;
    private final boolean free;

    public AdBean(JSONObject data) {
        showLimit = data.optInt("showLimit", -1);
        showRate = data.optDouble("showRate", 0);
        // optBoolean without a default yields false when the key is missing.
        free = data.optBoolean("free");
    }

    public int getShowLimit() {
        return showLimit;
    }

    public double getShowRate() {
        return showRate;
    }

    public boolean isFree() {
        return free;
    }
}
