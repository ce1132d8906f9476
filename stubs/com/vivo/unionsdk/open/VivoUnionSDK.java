package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for vivo's union SDK (sign-in, real-name, billing, exit); not the real SDK, which is not
 * rebuilt here. It answers at once: sign-in with the account given to it, cancel when none;
 * real-name with what it is given, failed when nothing; pay and order query unpaid (-1 and 3)
 * unless a test's own call says otherwise; exit confirms unless told to cancel. Orders reported
 * complete are kept in completedOrders.
 */
public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";
    public static final List<String> completedOrders = new CopyOnWriteArrayList<>();
    private static String userName;
    private static String openId;
    private static Boolean isRealName;
    private static int age;
    private static Integer payResult = -1;
    private static int queryResult = 3;
    private static boolean cancelExit;
    private static int transNo;
    private static VivoAccountCallback accountCallback;
    private static OrderResultEventHandler orderHandler;

    public static void initSdk(Context context, String appId) {
        Log.i(TAG, "initSdk---appId:" + appId);
    }

    public static void registerOrderResultEventHandler(OrderResultEventHandler handler) {
        orderHandler = handler;
    }

    public static void login(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
        if (openId == null) {
            callback.onVivoAccountLoginCancel();
        } else {
            callback.onVivoAccountLogin(userName, openId, "token-" + openId);
        }
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        if (isRealName == null) {
            callback.onGetRealNameInfoFailed();
        } else {
            callback.onGetRealNameInfoSucc(isRealName, age);
        }
    }

    public static void pay(Activity activity, String cpOrderNumber, String amount, VivoPayCallback callback) {
        Log.i(TAG, "pay---cpOrderNumber:" + cpOrderNumber + ", answer:" + payResult);
        if (payResult != null) {
            callback.onVivoPayResult(payResult, new OrderResultInfo(cpOrderNumber, "T" + ++transNo, amount));
        }
    }

    public static void queryOrderResult(String cpOrderNumber, String transNo, String amount, QueryOrderCallback callback) {
        callback.onResult(queryResult, new OrderResultInfo(cpOrderNumber, transNo, amount));
    }

    public static void reportOrderComplete(String transNo) {
        completedOrders.add(transNo);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        if (cancelExit) {
            callback.onExitCancel();
        } else {
            callback.onExitConfirm();
        }
    }

    // A test's own calls.

    /** The account the next sign-in answers with; a null openId answers cancel. */
    public static void setAccount(String name, String id) {
        userName = name;
        openId = id;
    }

    public static void logout(int code) {
        accountCallback.onVivoAccountLogout(code);
    }

    /** What real-name answers; null answers failed. */
    public static void setRealName(Boolean realName, int years) {
        isRealName = realName;
        age = years;
    }

    /** The code pay answers (0 paid, -100 unknown); null: vivo never answers, as when the game is killed. */
    public static void setPayResult(Integer code) {
        payResult = code;
    }

    public static void setQueryResult(int code) {
        queryResult = code;
    }

    public static void setCancelExit(boolean cancel) {
        cancelExit = cancel;
    }

    /** Hands an unfinished order to the registered handler, as vivo does for an order paid but not yet delivered. */
    public static void handUnfinishedOrder(String cpOrderNumber, String amount) {
        orderHandler.process(new OrderResultInfo(cpOrderNumber, "T" + ++transNo, amount));
    }
}
