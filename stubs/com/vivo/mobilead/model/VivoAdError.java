package com.vivo.mobilead.model;

/**
 * Stand-in for vivo's ad SDK, not the real one (see com.vivo.ic.BaseLib):  the banner error.
 */
public class VivoAdError {

    private final int errorCode;
    private final String errorMsg;

    public VivoAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
