package com.peltadex.xinjiang.mall.model;

/**
 * The user's account at the H5 mall (extraInfo.userForHH of the login answer). The app only
 * stores it (UserDBHelper) and hands it to the mall page as JSON (RequestInfo), so its fields are
 * the JSON keys the mall reads.
 */
public class HHUserInfo {
    private String userId;
    private String token;
}
