/*
 * The three amounts are ints, so a missing key reads as 0 and a fractional number in the JSON
 * makes Gson's parse fail.
 */
package com.qc.yyj.entity;

/** Reply of getLoanInfo: the figures of a loan of the given money. */
public class LoanInfoDTO {
    private String code;
    private String msg;
    private int serviceCharge;
    private int arrivalMoney;
    private int repayMoney;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }

    public int getArrivalMoney() {
        return arrivalMoney;
    }

    public int getRepayMoney() {
        return repayMoney;
    }
}
