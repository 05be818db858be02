/*
 * Part of the backend stand-in (see Backend.java): the calls for payments.
 */
package backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

class Pay {
    static final String ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID";
    static final String ALIPAY_KEY = "YOUR_ALIPAY_KEY";

    private final Backend backend;
    /** Ysb orders waiting for their SMS code: order id -> {user, loan, type, token, code}. */
    private final Map<String, String[]> ysbOrders = new HashMap<>();
    private final Random random = new Random();

    Pay(Backend backend) {
        this.backend = backend;
        backend.register("checkPayMethodUseful", form -> backend.payWaysOff.contains(form.get("type"))
                ? Backend.reply("1001", "该支付方式暂不可用，请选择其他支付方式")
                : Backend.reply("1000", "可用"));
        backend.register("getAliPayOfficialPayParam", this::aliPayOrder);
        backend.register("getYsbRepayment", this::ysbOrder);
        backend.register("YsbConfirmPay", this::ysbConfirm);
    }

    /** The signed Alipay order string for paying a running loan: hk repay, xj renew, yq extend. */
    private Object aliPayOrder(Map<String, String> form) throws Exception {
        Backend.Loan loan = backend.loansById.get(form.get("loan_id"));
        String type = form.get("type");
        String subject = "hk".equals(type) ? "借款还款" : "xj".equals(type) ? "借款续贷" : "yq".equals(type) ? "借款延期" : null;
        if (loan == null || loan.status != 1 || !loan.number.equals(form.get("loan_number"))) {
            return Backend.reply("1001", "借款不存在或已结清");
        }
        if (subject == null || !String.valueOf(form.get("money")).matches("\\d+(\\.\\d{1,2})?")) {
            return Backend.reply("1002", "支付参数有误");
        }
        TreeMap<String, String> p = new TreeMap<>();
        p.put("app_id", ALIPAY_APP_ID);
        p.put("method", "alipay.trade.app.pay");
        p.put("charset", "utf-8");
        p.put("notify_url", backend.baseUrl() + "zfb_" + type);
        p.put("biz_content", "{\"out_trade_no\":\"" + type + loan.number + System.currentTimeMillis()
                + "\",\"total_amount\":\"" + form.get("money") + "\",\"subject\":\"" + subject + "\"}");
        StringBuilder signed = new StringBuilder();
        StringBuilder order = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
            order.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        StringBuilder sign = new StringBuilder();
        // The signature here is a lowercase-hex MD5 of the key-sorted, unencoded pairs followed by
        // key=ALIPAY_KEY, and the order carries no sign_type, timestamp or version. Alipay's open
        // platform, unlike this stub, expects alipay.trade.app.pay requests to carry those
        // parameters and an RSA or RSA2 signature made with the app's private key.
        for (byte b : MessageDigest.getInstance("MD5").digest((signed + "key=" + ALIPAY_KEY).getBytes(StandardCharsets.UTF_8))) {
            sign.append(String.format("%02x", b));
        }
        return Backend.reply("1000", "成功", "data", order + "sign=" + sign);
    }

    /** Opens a Ysb payment of a running loan; the SMS code goes to the user's phone. */
    private Object ysbOrder(Map<String, String> form) {
        Backend.Loan loan = backend.loansById.get(form.get("loan_id"));
        if (loan == null || loan.status != 1 || !loan.userId.equals(form.get("user_id"))) {
            return Backend.reply("1001", "借款不存在或已结清");
        }
        String orderId = "YSB" + System.nanoTime();
        String token = Long.toHexString(random.nextLong());
        ysbOrders.put(orderId, new String[]{loan.userId, loan.id, form.get("type"), token,
                String.valueOf(100000 + random.nextInt(900000))});
        return Backend.reply("1000", "验证码已发送", "orderId", orderId, "token", token);
    }

    /** Confirms a Ysb payment with its SMS code; a repayment (type 1) finishes the loan. */
    private Object ysbConfirm(Map<String, String> form) {
        String[] o = ysbOrders.get(form.get("order_id"));
        if (o == null || !o[0].equals(form.get("user_id")) || !o[3].equals(form.get("token"))) {
            return Backend.reply("1001", "订单不存在");
        }
        if (!o[4].equals(form.get("code"))) {
            return Backend.reply("1002", "验证码错误");
        }
        ysbOrders.remove(form.get("order_id"));
        if ("1".equals(o[2])) {
            backend.loansById.get(o[1]).status = 2;
        }
        return Backend.reply("1000", "支付成功");
    }
}
