/*
 * Handles the query result for a pending order. Code 3 means no reissue is needed and code 0 means
 * one is, and both remove the order from the "vivo_pay" store. Code 0 keeps the result in
 * mReissueOrderResultInfo, while code 3 clears it. Other codes change nothing, so the stored entry
 * stays.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;

/**
 * 补单查询回调
 */
class ReissueQueryCallback implements QueryOrderCallback {
    final WdSDKWrapper wrapper;

    ReissueQueryCallback(WdSDKWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onResult(int code, OrderResultInfo orderResultInfo) {
        if (code == 3) {//无需补单
            SharedPrefsUtils.remove(wrapper.mContext, "vivo_pay", wrapper.mReissueOrderNumber);
            LogUtils.e("WdSDKWrapper", "onResult---无需补单");
            wrapper.mReissueOrderResultInfo = null;
        } else if (code == 0) {//需要补单
            SharedPrefsUtils.remove(wrapper.mContext, "vivo_pay", wrapper.mReissueOrderNumber);
            LogUtils.e("WdSDKWrapper", "onResult---需要补单---param:" + wrapper.mReissueOrderParam);
            wrapper.mReissueOrderResultInfo = orderResultInfo;
        }
    }
}
