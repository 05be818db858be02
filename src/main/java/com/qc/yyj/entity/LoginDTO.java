/*
 * Extends RegistDTO, so one Gson parse yields code and msg as well as the user fields; user_status
 * is an int and reads 0 when the reply omits it, while the string fields stay null.
 */
package com.qc.yyj.entity;

/**
 * The backend's reply to a login: code, message and what it knows of the user.
 */
public class LoginDTO extends RegistDTO {
    private String user_id;
    private int user_status;
    private String user_name;
    private String user_idcard;
    private String user_default_card_no;

    public String getUser_id() {
        return user_id;
    }

    public int getUser_status() {
        return user_status;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_idcard() {
        return user_idcard;
    }

    public String getUser_default_card_no() {
        return user_default_card_no;
    }
}
