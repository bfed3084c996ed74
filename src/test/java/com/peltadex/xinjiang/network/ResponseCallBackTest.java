/*
 * Checks, against the live server through MyNetwork, how ResponseCallBack sorts a response
 * envelope: code zero reaches onSucceed with its data, any other code reaches onFailed with the
 * server's message and code. The Recorder subclass writes each outcome as one string into a shared
 * slot, and each request's wait polls that slot until it is set.
 */
package com.peltadex.xinjiang.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.peltadex.xinjiang.AppTestSupport;
import com.peltadex.xinjiang.home.model.HomeBannerModel;
import com.peltadex.xinjiang.message.model.MessageCountModel;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** The response envelope rule every request rests on, through MyNetwork against the server. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCallBackTest {

    /**
     * A one-element array so the anonymous callbacks can write the outcome; null means no callback
     * has fired yet.
     */
    private final String[] result = new String[1];

    @Before
    public void setUp() {
        AppTestSupport.startApp();
    }

    @Test
    public void codeZeroReachesSuccessWithDataOtherCodesReachFailureWithMsg() {
        MyNetwork.getInstance().getHomeBanner(new Recorder<BaseResponse<HomeBannerModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<HomeBannerModel>> response) {
                assertFalse(response.body().getData().getList().isEmpty());
                result[0] = "ok";
            }
        });
        AppTestSupport.idleUntil(() -> result[0] != null);
        assertEquals("ok", result[0]);

        // Cleared so the second wait cannot be satisfied by the first request's result.
        result[0] = null;
        // the unread count needs a user; no token answers code 401 with the server's message
        MyNetwork.getInstance().getMessageCount(new HashMap<>(), new Recorder<BaseResponse<MessageCountModel>>() {
        });
        AppTestSupport.idleUntil(() -> result[0] != null);
        assertEquals("failed 401 请先登录", result[0]);
    }

    /**
     * Declared abstract so each request overrides only what it checks; the message-count request
     * overrides nothing, so its text comes from onFailed here, e.g. "failed 401" followed by the
     * server's message.
     */
    private abstract class Recorder<T extends BaseResponse> extends ResponseCallBack<T> {
        @Override
        public void onSucceed(Response<T> response) {
            result[0] = "succeeded";
        }

        @Override
        public void onFailed(String msg, String code) {
            result[0] = "failed " + code + " " + msg;
        }

        @Override
        public void onNetworkError(String msg) {
            result[0] = "network " + msg;
        }
    }
}
