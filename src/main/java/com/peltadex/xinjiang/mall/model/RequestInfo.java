package com.peltadex.xinjiang.mall.model;

/**
 * Argument of the mall page's JS loginCallback, sent as JSON: {"userInfo":{...}}.
 */
public class RequestInfo {
    public HHUserInfo userInfo;
}
