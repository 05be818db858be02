/*
 * Stateless static helpers that read text or a card number and return a boolean or a string that
 * is never null.
 */
package com.qc.yyj.conpoment.utils;

import android.widget.TextView;

/**
 * Checks on what the user typed, and text helpers.
 */
public class StringUtil {

    /** True when the view holds text other than white space. */
    public static boolean checkIsNotEmpty(TextView view) {
        return view.getText() != null && view.getText().toString().trim().length() > 0;
    }

    /** True for 15 to 19 digits whose last digit is the Luhn check digit of the others. */
    public static boolean checkBankCard(String cardNo) {
        // Spaces or dashes make the pattern fail, so a formatted card number must be stripped
        // first.
        if (cardNo == null || !cardNo.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = cardNo.length() - 1, pos = 0; i >= 0; i--, pos++) {
            int d = cardNo.charAt(i) - '0';
            // Counting pos from the rightmost digit, every second digit is doubled and has 9 taken
            // off when over 9, so 7 becomes 14, then 5.
            if (pos % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** "" for null, else the text itself. */
    public static String replaceNull(String text) {
        return text == null ? "" : text;
    }
}
