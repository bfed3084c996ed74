package com.peltadex.xinjiang.network;

/**
 * The envelope of every answer: {"code":"0","msg":...,"data":...}. code "0" means success (see
 * ResponseCallBack); data is the endpoint's model.
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
