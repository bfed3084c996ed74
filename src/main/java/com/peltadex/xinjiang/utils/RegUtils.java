/*
 * Small string helpers: a length-only phone-number check and a regex replace-all, plus a pattern
 * for <p> and </p> tags to use as its regex.
 */
package com.peltadex.xinjiang.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegUtils {

    public static final String regexMatchP = "<p>|</p>";

    public static boolean isPhoneNumber(String mobiles) {

        return mobiles.length() == 11;

    }

    /**
     * 正则替换字符串
     */
    public static String regexReplaceStr(String strVal, String regex, String newStr) {
        String newVal = strVal;
        // Null or empty input is returned unchanged without compiling the pattern; otherwise every
        // match is replaced.
        if ((strVal != null) && (!"".equals(strVal))) {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(strVal);
            newVal = m.replaceAll(newStr);
        }
        return newVal;
    }
}
