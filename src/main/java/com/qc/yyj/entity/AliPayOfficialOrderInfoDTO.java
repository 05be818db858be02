/*
 * Gson fills the private fields by name from the JSON reply; with no setters, only parsing gives
 * them values.
 */
package com.qc.yyj.entity;

/** Reply of getAliPayOfficialPayParam: data is the signed order string. */
public class AliPayOfficialOrderInfoDTO {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
