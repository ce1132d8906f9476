package com.vivo.unionsdk.open;

/**
 * Stand-in for vivo's union SDK, not the real one (see VivoUnionSDK): the exit dialog callback.
 */
public interface VivoExitCallback {

    void onExitConfirm();

    void onExitCancel();
}
