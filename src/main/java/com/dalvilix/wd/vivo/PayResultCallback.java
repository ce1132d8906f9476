/*
 * Routes a payment's direct result by code: 0 is success, -1 a user cancel, -100 an unknown state,
 * and any other code a failure. Success, cancel and failure notify the game's pay listener and
 * remove the order from the "vivo_pay" store. The unknown state instead starts an order query
 * answered by the wrapper's mQueryOrderCallback and leaves the stored entry in place.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.utils.ToastUtils;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;

/**
 * 支付结果回调
 */
class PayResultCallback implements VivoPayCallback {
    final WdSDKWrapper wrapper;

    PayResultCallback(WdSDKWrapper wrapper) {
        this.wrapper = wrapper;
    }
    
    @Override
    public void onVivoPayResult(int code, OrderResultInfo orderResultInfo) {
        // orderResultInfo is dereferenced here for every code, so a null value would throw before
        // any branch runs.
        LogUtils.e("WdSDKWrapper", "onVivoPayResult---transNo:" + orderResultInfo.getTransNo());
        LogUtils.e("WdSDKWrapper", "onVivoPayResult---cpOrderNumber:" + wrapper.mCpOrderNumber);
        
        if (code == 0) {
            LogUtils.e("WdSDKWrapper", "onVivoPayResult---支付成功---param:" + wrapper.mCpOrderParam);
            ToastUtils.showShort(wrapper.mContext, "支付成功");
            wrapper.mPayListener.paySuccess(wrapper.mCpOrderParam, "支付成功");
            SharedPrefsUtils.remove(wrapper.mContext, "vivo_pay", wrapper.mCpOrderNumber);
            OrderHelper.processPaySuccess(orderResultInfo);
        } else if (code == -1) {
            LogUtils.e("WdSDKWrapper", "onVivoPayResult---取消支付---param:" + wrapper.mCpOrderParam);
            ToastUtils.showShort(wrapper.mContext, "取消支付");
            wrapper.mPayListener.payCancel(wrapper.mCpOrderParam, "取消支付");
            SharedPrefsUtils.remove(wrapper.mContext, "vivo_pay", wrapper.mCpOrderNumber);
        } else if (code == -100) {
            ToastUtils.showShort(wrapper.mContext, "未知状态，请查询订单");
            // The game's listener is not called here; it hears the outcome only when the query
            // callback returns.
            OrderHelper.queryOrder(wrapper.mCpOrderNumber, orderResultInfo.getTransNo(), wrapper.mCpOrderAmount, wrapper.mQueryOrderCallback);
        } else {
            LogUtils.e("WdSDKWrapper", "onVivoPayResult---支付失败---param:" + wrapper.mCpOrderParam + ", code:" + code);
            ToastUtils.showShort(wrapper.mContext, "支付失败,code:" + code);
            wrapper.mPayListener.payCancel(wrapper.mCpOrderParam, "支付失败");
            SharedPrefsUtils.remove(wrapper.mContext, "vivo_pay", wrapper.mCpOrderNumber);
        }
    }
}
