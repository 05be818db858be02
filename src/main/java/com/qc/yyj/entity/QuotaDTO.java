/*
 * When keys are missing, credit and addperiod read 0 and iscanuse reads false, which by the class
 * comment means the user can borrow.
 */
package com.qc.yyj.entity;

/**
 * The user's quota: credit in steps of addperiod; iscanuse true means the user can't borrow now,
 * for the reason in rejection.
 */
public class QuotaDTO {
    private String code;
    private int credit;
    private int addperiod;
    private boolean iscanuse;
    private String rejection;

    public String getCode() {
        return code;
    }

    public int getCredit() {
        return credit;
    }

    public int getAddperiod() {
        return addperiod;
    }

    public boolean isIscanuse() {
        return iscanuse;
    }

    public String getRejection() {
        return rejection;
    }
}
