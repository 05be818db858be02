/*
 * Wraps MoxieSDK.start with a user id and API key fixed at construction, forwarding the SDK's exit
 * and error callbacks one to one to an OnMoXieAuthFinishListener. The listener must not be null,
 * since both callbacks call it without a check.
 */
package com.qc.yyj.conpoment.moxieauth;

import android.app.Activity;

import com.moxie.client.exception.MoxieException;
import com.moxie.client.manager.MoxieCallBackData;
import com.moxie.client.manager.MoxieContext;
import com.moxie.client.manager.MoxieSDK;

/**
 * Runs a Moxie data task ("carrier", "taobao", "zhima") for the user and hands its outcome to the
 * listener.
 */
public class MoXieAuthUtil {
    private final String userId;
    private final String apiKey;

    public MoXieAuthUtil(String userId, String apiKey) {
        this.userId = userId;
        this.apiKey = apiKey;
    }

    /** loginCustom is the account to fill in (the phone for "carrier"), or null. */
    public void startAuth(Activity activity, String taskType, String loginCustom, final OnMoXieAuthFinishListener listener) {
        // Each startAuth call registers a fresh callback, so one MoXieAuthUtil can start several
        // tasks one after another; the listener reads the outcome from callBackData, since nothing
        // here inspects it.
        MoxieSDK.start(activity, userId, apiKey, taskType, loginCustom, new MoxieSDK.MoxieCallBack() {
            @Override
            public void onExit(MoxieContext context, MoxieCallBackData data) {
                listener.onFinished(context, data);
            }

            @Override
            public void onError(MoxieContext context, MoxieException e) {
                listener.onError(context, e);
            }
        });
    }

    public interface OnMoXieAuthFinishListener {
        void onFinished(MoxieContext moxieContext, MoxieCallBackData callBackData);

        void onError(MoxieContext moxieContext, MoxieException e);
    }
}
