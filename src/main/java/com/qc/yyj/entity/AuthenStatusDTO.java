/*
 * A getter-only Gson target; the field names match the JSON keys, so authen_status keeps its
 * underscore and stays a String.
 */
package com.qc.yyj.entity;

/**
 * The user's authentication status: {"code", "msg", "authen_status"}, status "0".."5" or "-1".
 */
public class AuthenStatusDTO {
    private String code;
    private String msg;
    private String authen_status;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getAuthen_status() {
        return authen_status;
    }
}
