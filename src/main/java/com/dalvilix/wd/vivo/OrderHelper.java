/*
 * Thin static wrappers over VivoUnionSDK order calls, each logging the order numbers first. One
 * queries an order's result into the given callback. The other reports a paid order as complete by
 * its transaction number.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * 订单：向 vivo 查询订单结果，支付成功后向 vivo 报告订单完成
 */
class OrderHelper {

    static void queryOrder(String cpOrderNumber, String transNo, String amount, QueryOrderCallback callback) {
        LogUtils.e("OrderHelper", "queryOrder---cpOrderNumber:" + cpOrderNumber + ", transNo:" + transNo);
        VivoUnionSDK.queryOrderResult(cpOrderNumber, transNo, amount, callback);
    }

    static void processPaySuccess(OrderResultInfo orderResultInfo) {
        LogUtils.e("OrderHelper", "processPaySuccess---transNo:" + orderResultInfo.getTransNo());
        VivoUnionSDK.reportOrderComplete(orderResultInfo.getTransNo());
    }
}
