package com.vivo.unionsdk.open;

/**
 * Stand-in for vivo's union SDK, not the real one (see VivoUnionSDK): the handler of unfinished orders.
 */
public interface OrderResultEventHandler {

    void process(OrderResultInfo orderResultInfo);
}
