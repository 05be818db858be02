/*
 * Stand-in for the Geetest captcha SDK's GT3GeetestUtilsBind (the captcha service can't be had
 * here): a plain stand-in that shows no captcha and reports it passed, so the code after it runs.
 */
package com.geetest.sdk.Bind;

import android.content.Context;

import java.util.UUID;

public class GT3GeetestUtilsBind {
    public GT3GeetestUtilsBind(Context context) {
    }

    /** captchaURL, validateURL: the app server's captcha endpoints, not reached by this stand-in. */
    public void getGeetest(Context context, String captchaURL, String validateURL, String lang,
            GT3GeetestBindListener listener) {
        listener.gt3GetDialogResult(true, "{\"geetest_challenge\":\"" + UUID.randomUUID() + "\"}");
    }
}
