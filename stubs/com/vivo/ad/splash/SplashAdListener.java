package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

/**
 * Stand-in for vivo's ad SDK, not the real one (see com.vivo.ic.BaseLib):  the splash callback.
 */
public interface SplashAdListener {

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADDismissed();
}
