/*
 * Chains two asynchronous steps: the captcha dialog run by GT3GeetestUtilsBind, then, on its
 * success, an Api.getCheckCode call whose reply comes back through a Handler. The handler parses
 * the reply as RegistDTO, calls the callback only for code "1000" and otherwise toasts the
 * backend's message. Transport failures go to RequestErrorUtils instead.
 */
package com.qc.yyj.conpoment.geetest;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.geetest.sdk.Bind.GT3GeetestBindListener;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;
import com.google.gson.Gson;
import com.qc.yyj.entity.RegistDTO;
import com.qc.yyj.request.Api;
import com.qc.yyj.request.RequestErrorUtils;

/**
 * Runs the captcha, then asks the backend to send an SMS code to the phone; the callback hears of
 * a code sent, the user of any refusal.
 */
public class GeeTestManager {

    public interface GeeTesterCallback {
        void gt3DialogSuccessResult();
    }

    public void startGeeTester(final Activity activity, GT3GeetestUtilsBind utils, Context context, String captchaURL,
            String validateURL, final String phone, final String type, final GeeTesterCallback callback) {
        // new Handler() binds to the calling thread's Looper, so startGeeTester must run on a
        // Looper thread, normally the main one; replies are then handled there.
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                // Api sets arg1 to -1 on a failed request; msg.what is then the 1 passed to
                // getCheckCode below.
                if (msg.arg1 == -1) {
                    RequestErrorUtils.showError(activity, msg.what);
                    return;
                }
                RegistDTO dto = new Gson().fromJson(msg.obj.toString(), RegistDTO.class);
                if (dto.getCode().equals("1000")) {
                    callback.gt3DialogSuccessResult();
                } else {
                    Toast.makeText(activity, dto.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        utils.getGeetest(context, captchaURL, validateURL, null, new GT3GeetestBindListener() {
            @Override
            public void gt3GetDialogResult(boolean status, String result) {
                if (status) {
                    new Api(handler, activity).getCheckCode(1, phone, type, "", "");
                }
            }
        });
    }
}
