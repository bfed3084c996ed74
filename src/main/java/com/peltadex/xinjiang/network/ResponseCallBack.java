/*
 * Turns every Retrofit outcome into one of three abstract callbacks. onResponse sends a parsed
 * body whose code is "0" to onSucceed and any other code to onFailed. A missing body and every
 * transport failure go through setErrorStatus instead, which marks the app as having a network
 * error, shows a toast, and passes the same text to onNetworkError.
 */
package com.peltadex.xinjiang.network;

import android.util.Log;

import com.peltadex.xinjiang.MyApp;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.MyToast;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description：处理公共逻辑
 */
public abstract class ResponseCallBack<T extends BaseResponse> implements Callback<T> {

    private final static String TAG = "ResponseCallBack";

    private final static String RESPONSE_OK = "0";

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Log.i(TAG, "onResponse: ");
        // Retrofit leaves body null for non-2xx HTTP statuses, so those are reported as network
        // errors rather than server failures. Any parsed body clears the network-error flag, even
        // when its code is not success.
        if (response.body() != null) {
            //请求成功 置网络异常状况为false
            MyApp.getInstance().setIsNetworkError(false);
            Log.i(TAG, "onResponse: response.body");
            // Calling equals on the constant keeps a null code from throwing; such a body simply
            // goes to onFailed.
            if (RESPONSE_OK.equals(response.body().getCode())) {
                Log.i(TAG, "onResponse: onSucceed");
                onSucceed(response);
            } else {
                onFailed(response.body().getMsg(), response.body().getCode());
            }
        } else {
            setErrorStatus();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The branches differ only in what they log, and every one of them ends in setErrorStatus.
        if (t instanceof SocketTimeoutException) {
            Log.i(TAG, "onFailure: SocketTimeoutException");
            setErrorStatus();
        } else if (t instanceof SocketException) {
            Log.i(TAG, "onFailure: SocketException");
            setErrorStatus();
        } else if (t instanceof ConnectException) {
            Log.i(TAG, "onFailure: ConnectException");
            setErrorStatus();
        } else if (t instanceof SSLHandshakeException) {
            Log.i(TAG, "onFailure: SSLHandshakeException");
            setErrorStatus();
        } else if (t instanceof RuntimeException) {
            Log.i(TAG, "onFailure: RuntimeException");
            // Rethrowing the throwable and catching it here only serves to print its stack trace
            // before the shared error handling.
            try {
                throw t;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            setErrorStatus();
        } else {
            Log.i(TAG, "onFailure: " + t);
            setErrorStatus();
        }
    }

    //error状态统一处理
    private void setErrorStatus(){
        MyApp.getInstance().setIsNetworkError(true);
        MyToast.showToast(MyApp.getInstance(), MyApp.getInstance().getString(R.string.tip_network_error));
        onNetworkError(MyApp.getInstance().getString(R.string.tip_network_error));
    }

    //请求成功
    public abstract void onSucceed(Response<T> response);

    //服务器返回失败的时候的回调
    public abstract void onFailed(String msg, String code);

    //网络问题的回调
    public abstract void onNetworkError(String msg);
}
