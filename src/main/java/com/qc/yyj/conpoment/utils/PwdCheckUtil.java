/*
 * Checks a password against one regular expression; a null password throws.
 */
package com.qc.yyj.conpoment.utils;

/**
 * Password rules.
 */
public class PwdCheckUtil {

    /** True when the password holds only letters and digits, and both of them. */
    public static boolean ispsd(String pwd) {
        return pwd.matches("(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+");
    }
}
