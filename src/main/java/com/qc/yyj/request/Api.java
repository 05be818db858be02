/*
 * Every endpoint method names its call and flattens its arguments into alternating key and value
 * strings; send runs request on a shared thread pool and hands the outcome to the handler given at
 * construction. request builds a UTF-8 form body, POSTs it to getBaseUrl() plus the call name, and
 * returns the raw bytes only for HTTP 200. Callers tell replies apart only by the what they pass,
 * so calls that run at once need distinct values.
 */
package com.qc.yyj.request;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend's calls. Each method posts its form off the main thread and sends the handler a
 * Message with the call's what and the reply body as obj; arg1 is -1 when the request failed.
 * The address is the code's own host unless the system property "yyj.api" names another.
 */
public class Api {
    public static final String BASE_URL = "http://api.example:8081/app/Api/";
    /**
     * A cached pool starts a thread per concurrent request and reuses idle ones; being static, it
     * is shared by all Api instances and outlives any screen.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Receives every reply; messages run on this handler's Looper thread, not on the pool thread.
     */
    private final Handler mHandler;

    public Api(Handler handler, Context context) {
        this.mHandler = handler;
    }

    public static String getBaseUrl() {
        // Read on every request, so setting the property redirects later calls without a new Api.
        return System.getProperty("yyj.api", BASE_URL);
    }

    // ---- accounts

    public void userRegist(int what, String phone, String checkCode, String type, String pwd) {
        post(what, "userRegist", "phone", phone, "code", checkCode, "type", type, "pwd", pwd);
    }

    /** key and imgCode: the image code shown for key; empty when a captcha was passed instead. */
    public void getCheckCode(int what, String phone, String type, String key, String imgCode) {
        post(what, "getCheckCode", "phone", phone, "type", type, "key", key, "img_code", imgCode);
    }

    public void userLogin(int what, String phone, String pwd, String key, String imgCode) {
        post(what, "userLogin", "phone", phone, "pwd", pwd, "key", key, "img_code", imgCode);
    }

    /** Draws a new image code for key; the handler gets it as a Bitmap. */
    public void getImgCode(int what, String key) {
        // If the body is not an image, BitmapFactory gives null, so the handler gets obj null with
        // arg1 0.
        send(what, "getImgCode", true, "key", key);
    }

    // ---- authentication

    public void realApprovePage(int what, String userId) {
        post(what, "realApprovePage", "user_id", userId);
    }

    public void queryAuthStatus(int what, String userId) {
        post(what, "queryAuthStatus", "user_id", userId);
    }

    public void uploadIdCard(int what, String userId, String front, String back, String live) {
        post(what, "uploadIdCard", "user_id", userId, "front", front, "back", back, "live", live);
    }

    // ---- bank card

    public void getBankNameList(int what) {
        post(what, "getBankNameList");
    }

    public void queryBankName(int what, String cardNo) {
        post(what, "queryBankName", "card_no", cardNo);
    }

    public void addBankCard(int what, String userId, String userName, String bankName, String bankId, String cardNo) {
        post(what, "addBankCard", "user_id", userId, "user_name", userName, "bank_name", bankName,
                "bank_id", bankId, "card_no", cardNo);
    }

    public void editBankCard(int what, String userId, String bankName, String cardNo, String province, String city) {
        post(what, "editBankCard", "user_id", userId, "bank_name", bankName, "card_no", cardNo,
                "province", province, "city", city);
    }

    // ---- main screen and loans

    public void getLoanInfo(int what, String userId, String money) {
        post(what, "getLoanInfo", "user_id", userId, "money", money);
    }

    public void applyLoan(int what, String userId, String money) {
        post(what, "applyLoan", "user_id", userId, "money", money);
    }

    public void getLoanRecord(int what, String userId, String status) {
        post(what, "getLoanRecord", "user_id", userId, "status", status);
    }

    public void getUserQuota(int what, String userId) {
        post(what, "getUserQuota", "user_id", userId);
    }

    public void checkUserCanLoan(int what, String userId, String money) {
        post(what, "checkUserCanLoan", "user_id", userId, "money", money);
    }

    // ---- payment

    public void checkPayMethodUseful(int what, String type) {
        post(what, "checkPayMethodUseful", "type", type);
    }

    public void getAliPayOfficialPayParam(int what, String loanId, String type, String loanNumber, String money) {
        post(what, "getAliPayOfficialPayParam", "loan_id", loanId, "type", type, "loan_number", loanNumber,
                "money", money);
    }

    public void getYsbRepayment(int what, String userId, String loanId, String money, String type) {
        post(what, "getYsbRepayment", "user_id", userId, "loan_id", loanId, "money", money, "type", type);
    }

    public void YsbConfirmPay(int what, String userId, String orderId, String checkCode, String token) {
        post(what, "YsbConfirmPay", "user_id", userId, "order_id", orderId, "code", checkCode, "token", token);
    }

    // ---- transport

    /**
     * Posts name/value pairs as a form to the named call and hands the reply text to the handler.
     */
    private void post(int what, String call, String... params) {
        send(what, call, false, params);
    }

    /** As post, with the reply decoded as a Bitmap when image is true. */
    private void send(final int what, final String call, final boolean image, final String... params) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // obtainMessage sets what and the target handler, and arg1 starts at 0, which
                // marks success.
                Message msg = mHandler.obtainMessage(what);
                try {
                    byte[] body = request(call, params);
                    // Only IOException is caught; any other exception ends the task and the
                    // handler never hears of the call.
                    msg.obj = image ? BitmapFactory.decodeByteArray(body, 0, body.length) : new String(body, "UTF-8");
                } catch (IOException e) {
                    // obj carries the exception text, or "null" when it has none, so failure is
                    // told only by arg1, never by obj.
                    msg.arg1 = -1;
                    msg.obj = String.valueOf(e.getMessage());
                }
                mHandler.sendMessage(msg);
            }
        });
    }

    static byte[] request(String call, String... params) throws IOException {
        StringBuilder form = new StringBuilder();
        // i + 1 < length stops before a lone last key, so {"a","1","b"} encodes only a=1; a null
        // value is sent empty.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (form.length() > 0) {
                form.append('&');
            }
            // Keys and values are URL-encoded as UTF-8, so a space becomes + and an & inside a
            // value can't split the form: phone "138 00" becomes phone=138+00.
            form.append(URLEncoder.encode(params[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
        }
        // Call names are appended raw, so a base URL set through the property needs the trailing
        // slash that BASE_URL has.
        HttpURLConnection conn = (HttpURLConnection) new URL(getBaseUrl() + call).openConnection();
        // Up to 10 s to connect and 15 s between reads; a timeout is an IOException and so reaches
        // the handler as arg1 -1.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        OutputStream out = conn.getOutputStream();
        out.write(form.toString().getBytes("UTF-8"));
        out.close();
        // Any status other than 200, even another 2xx, becomes an IOException with text like "HTTP
        // 500", and its body is never read.
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + conn.getResponseCode());
        }
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads 4 KB at a time until read returns -1; the whole body is held in memory, which the
        // image decode also needs.
        for (int n; (n = in.read(buf)) != -1; ) {
            body.write(buf, 0, n);
        }
        in.close();
        return body.toByteArray();
    }
}
