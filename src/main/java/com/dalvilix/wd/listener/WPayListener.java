/*
 * Reports a payment as succeeded or cancelled, each with a message.
 */
package com.dalvilix.wd.listener;

/**
 * 支付回调，param 为下单时传入的参数
 */
public interface WPayListener {

    void paySuccess(int param, String msg);

    void payCancel(int param, String msg);
}
