/*
 * Stand-in for the utilcode library's EmptyUtils (gone from the served version).
 */
package com.blankj.utilcode.util;

public final class EmptyUtils {
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        return obj instanceof CharSequence && ((CharSequence) obj).length() == 0;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
