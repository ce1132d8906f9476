/*
 * For each pending order event, records the order number and its stored parameter in the wrapper,
 * then queries the order. The answer goes to the wrapper's mReissueCallback, which reads those
 * wrapper fields.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.vivo.unionsdk.open.OrderResultEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;

/**
 * 补单事件回调
 */
class ReissueOrderHandler implements OrderResultEventHandler {
    final WdSDKWrapper wrapper;

    ReissueOrderHandler(WdSDKWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void process(OrderResultInfo orderResultInfo) {
        LogUtils.e("WdSDKWrapper", "process: " + orderResultInfo.toString());
        wrapper.mReissueOrderNumber = orderResultInfo.getCpOrderNumber();
        // The stored value must be an Integer, or this cast throws ClassCastException.
        wrapper.mReissueOrderParam = (Integer) SharedPrefsUtils.get(wrapper.mContext, "vivo_pay", wrapper.mReissueOrderNumber);
        OrderHelper.queryOrder(wrapper.mReissueOrderNumber, orderResultInfo.getTransNo(), orderResultInfo.getProductPrice(), wrapper.mReissueCallback);
    }
}
