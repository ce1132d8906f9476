/*
 * Single callback through which initialisation reports its state code and message.
 */
package com.dalvilix.wd.listener;

/**
 * SDK初始化回调：101 成功，其他为失败
 */
public interface WInitListener {

    void onInit(int initState, String msg);
}
