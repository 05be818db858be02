/*
 * orderId and token are kept as returned and match the order_id and token parameters of
 * Api.YsbConfirmPay.
 */
package com.qc.yyj.entity;

/** Reply of getYsbRepayment: the order to confirm with the SMS code. */
public class YsbRepaymentResultDTO {
    private String code;
    private String msg;
    private String orderId;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }
}
