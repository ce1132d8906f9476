package com.vivo.unionsdk.open;

/**
 * Stand-in for vivo's union SDK, not the real one (see VivoUnionSDK): the order query callback.
 */
public interface QueryOrderCallback {

    void onResult(int code, OrderResultInfo orderResultInfo);
}
