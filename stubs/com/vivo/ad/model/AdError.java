package com.vivo.ad.model;

/**
 * Stand-in for vivo's ad SDK, not the real one (see com.vivo.ic.BaseLib):  the splash error.
 */
public class AdError {

    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
