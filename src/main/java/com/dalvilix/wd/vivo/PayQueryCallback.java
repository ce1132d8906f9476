/*
 * Handles the answer to an order query made when a payment's outcome was unknown, using the
 * wrapper's current mCpOrderNumber and mCpOrderParam. Code 0 counts as paid and code 3 as failed,
 * and both remove the order's entry from the "vivo_pay" store. Any other code tells the game the
 * payment was cancelled but keeps the stored entry, which the reissue path can read back later.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.utils.ToastUtils;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;

/**
 * 支付查询回调
 */
class PayQueryCallback implements QueryOrderCallback {
    final WdSDKWrapper wrapper;

    PayQueryCallback(WdSDKWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onResult(int code, OrderResultInfo orderResultInfo) {
        if (code == 0) {//支付成功
            SharedPrefsUtils.remove(wrapper.mContext, "vivo_pay", wrapper.mCpOrderNumber);
            LogUtils.e("WdSDKWrapper", "onResult---支付成功---param:" + wrapper.mCpOrderParam);
            ToastUtils.showShort(wrapper.mContext, "支付成功");
            wrapper.mPayListener.paySuccess(wrapper.mCpOrderParam, "支付成功");
            OrderHelper.processPaySuccess(orderResultInfo);
        } else if (code == 3) {//支付失败
            SharedPrefsUtils.remove(wrapper.mContext, "vivo_pay", wrapper.mCpOrderNumber);
            LogUtils.e("WdSDKWrapper", "onResult---支付失败---param:" + wrapper.mCpOrderParam);
            ToastUtils.showShort(wrapper.mContext, "支付失败,code:" + code);
            // A confirmed failure reaches the game through payCancel, the same call used for an
            // unknown result; only the message differs.
            wrapper.mPayListener.payCancel(wrapper.mCpOrderParam, "支付失败");
        } else {//结果未知，保留订单待补单
            LogUtils.e("WdSDKWrapper", "onResult---支付结果未知---param:" + wrapper.mCpOrderParam + ", code:" + code);
            ToastUtils.showShort(wrapper.mContext, "支付结果未知,code:" + code);
            wrapper.mPayListener.payCancel(wrapper.mCpOrderParam, "支付结果未知");
        }
    }
}
