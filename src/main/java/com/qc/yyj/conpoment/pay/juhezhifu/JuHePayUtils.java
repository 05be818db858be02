/*
 * getQuickPayParams fills a TreeMap whose key order is the signing order, sign hashes those pairs
 * together with MER_KEY, and getZhiFuBaoPayUrl turns the signed map into a query string. Values
 * are signed raw and URL-encoded only when the URL is built.
 */
package com.qc.yyj.conpoment.pay.juhezhifu;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Builds the aggregated pay requests: the order's parameters, sorted, signed with MD5 over
 * "k1=v1&k2=v2...&key=merchant key".
 */
public class JuHePayUtils {
    public static final String MER_ID = "YOUR_JUHE_MERID";
    public static final String MER_KEY = "YOUR_JUHE_KEY";
    private static final String ALIPAY_URL = "https://alipay.3c-buy.com/api/createOrder";

    /** The signed parameters; goodsName and returnUrl are sent only when given. */
    public TreeMap<String, String> getQuickPayParams(String orderNo, String goodsName, String orderMoney,
                                                     String notifyUrl, String returnUrl) {
        // A TreeMap sorts keys by String order, so goodsName, merchantOutOrderNo, merid, noncestr,
        // notifyUrl, orderMoney, orderTime, returnUrl, sign come out in that order whatever the
        // put order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("merchantOutOrderNo", orderNo);
        params.put("merid", MER_ID);
        params.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        params.put("notifyUrl", notifyUrl);
        params.put("orderMoney", orderMoney);
        // A 14-digit timestamp to the second in the device's time zone; the locale fixes the digit
        // format, not the zone.
        params.put("orderTime", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
        if (goodsName != null && !goodsName.isEmpty()) {
            params.put("goodsName", goodsName);
        }
        if (returnUrl != null && !returnUrl.isEmpty()) {
            params.put("returnUrl", returnUrl);
        }
        params.put("sign", sign(params));
        return params;
    }

    /** The Alipay order URL with the signed parameters, or "" when it can't be built. */
    public String getZhiFuBaoPayUrl(String orderNo, String goodsName, String orderMoney, String notifyUrl,
                                    String returnUrl) {
        try {
            StringBuilder url = new StringBuilder(ALIPAY_URL);
            char sep = '?';
            // Entries come in key order; the first gets '?' and the rest '&', and each value is
            // UTF-8 URL-encoded while keys are appended as they are.
            for (Map.Entry<String, String> e : getQuickPayParams(orderNo, goodsName, orderMoney, notifyUrl, returnUrl).entrySet()) {
                url.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                sep = '&';
            }
            return url.toString();
        } catch (Exception e) {
            return "";
        }
    }

    static String sign(TreeMap<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        text.append("key=").append(MER_KEY);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"))) {
                // Two lowercase hex digits per digest byte make the sign 32 characters; %02x keeps
                // the leading zero of small bytes, and Formatter treats a negative byte as
                // unsigned, so -1 prints as ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
