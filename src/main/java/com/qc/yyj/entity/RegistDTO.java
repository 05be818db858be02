/*
 * LoginDTO and PayMethodCheckDTO extend this class and inherit these two parsed fields.
 */
package com.qc.yyj.entity;

/**
 * The backend's plain reply: code ("1000" = success) and message.
 */
public class RegistDTO {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
