/*
 * A timer task that calls the wrapper's reissue method each time its Timer runs it.
 */
package com.dalvilix.wd.vivo;

import java.util.TimerTask;

/**
 * 定时补单
 */
class ReissueTimerTask extends TimerTask {
    final WdSDKWrapper wrapper;

    ReissueTimerTask(WdSDKWrapper wrapper) {
        this.wrapper = wrapper;
    }
    
    @Override
    public void run() {
        wrapper.reissue();
    }
}
