package com.qc.yyj.entity;

/** Reply of checkPayMethodUseful. */
public class PayMethodCheckDTO {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
