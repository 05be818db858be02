/*
 * Stand-in for the Moxie SDK's MoxieCallBackData (see MoxieSDK): how a task ended.
 */
package com.moxie.client.manager;

public final class MoxieCallBackData {
    private final int code;
    private final String message;
    private final boolean loginDone;

    MoxieCallBackData(int code, String message, boolean loginDone) {
        this.code = code;
        this.message = message;
        this.loginDone = loginDone;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isLoginDone() {
        return loginDone;
    }

    @Override
    public String toString() {
        return "MoxieCallBackData{code=" + code + ", message=" + message + ", loginDone=" + loginDone + "}";
    }
}
