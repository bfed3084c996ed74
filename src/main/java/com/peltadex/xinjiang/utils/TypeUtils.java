/*
 * Maps the keywords "ss", "topic", "route", "article" and "url" to the int constants 1–5. Any
 * other string, including null, returns -1 without throwing, since equals is called on the
 * literals.
 */
package com.peltadex.xinjiang.utils;

public class TypeUtils {

    public static final int TOPIC = 1;
    public static final int ROUTE = 2;
    public static final int SS = 3;
    public static final int URL = 4;
    public static final int ARTICLE = 5;

    public static int getTypeWithStr(String str) {
        if ("ss".equals(str)) {
            return SS;
        }
        if ("topic".equals(str)) {
            return TOPIC;
        }
        if ("route".equals(str)) {
            return ROUTE;
        }
        if ("article".equals(str)) {
            return ARTICLE;
        }
        if ("url".equals(str)) {
            return URL;
        }
        return -1;
    }
}
