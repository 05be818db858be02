/*
 * Stand-in for the Moxie data service SDK (com.moxie.client, not served): the called members only.
 * start() opens the service's screen (a dialog) for one task: "carrier", "taobao" or "zhima". When
 * the user authorises, the service's server reports the finished task to the app's backend, as
 * Moxie's server does through the app's notify address (the app's backend address, "yyj.api"),
 * and the SDK calls back with the outcome: 1 when the backend took the task, 0 when it refused
 * it, -1 when the user left without starting; onError when the report could not be sent.
 */
package com.moxie.client.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.moxie.client.exception.MoxieException;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public final class MoxieSDK {
    public interface MoxieCallBack {
        void onExit(MoxieContext context, MoxieCallBackData data);

        void onError(MoxieContext context, MoxieException e);
    }

    /** The api key names the app's Moxie account; the stand-in serves one account only. */
    public static void start(Activity activity, final String userId, String apiKey, final String function,
                             String loginCustom, final MoxieCallBack callBack) {
        final MoxieContext context = new MoxieContext();
        final Handler main = new Handler(Looper.getMainLooper());
        context.dialog = new AlertDialog.Builder(activity).setTitle("数据授权")
                .setMessage(function + (loginCustom == null ? "" : "：" + loginCustom))
                .setPositiveButton("授权", (d, w) -> new Thread(() -> {
                    try {
                        JSONObject reply = new JSONObject(report(userId, function));
                        boolean done = "1000".equals(reply.optString("code"));
                        MoxieCallBackData data = new MoxieCallBackData(done ? 1 : 0, reply.optString("msg"), true);
                        main.post(() -> callBack.onExit(context, data));
                    } catch (Exception e) {
                        main.post(() -> callBack.onError(context, new MoxieException(String.valueOf(e))));
                    }
                }).start())
                .setNegativeButton("取消", (d, w) -> callBack.onExit(context, new MoxieCallBackData(-1, "任务未开始", false)))
                .show();
    }

    private static String report(String userId, String function) throws Exception {
        String url = System.getProperty("yyj.api", "http://api.example:8081/app/Api/") + "moxieTaskNotify";
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        OutputStream out = conn.getOutputStream();
        out.write(("user_id=" + URLEncoder.encode(userId, "UTF-8") + "&task=" + function).getBytes("UTF-8"));
        out.close();
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            body.write(buf, 0, n);
        }
        in.close();
        return body.toString("UTF-8");
    }
}
