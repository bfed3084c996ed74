package com.peltadex.xinjiang.network;

import com.peltadex.xinjiang.utils.SPUtil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * First interceptor of MyNetwork and ObsNetwork. A form post that carries no token gets the
 * logged-in user's token, so the server knows whose collection or plan a request changes. Other
 * requests, and every request while nobody is logged in, pass unchanged.
 */
public class BaseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SPUtil.getToken();
        if (request.body() instanceof FormBody && !token.isEmpty()) {
            FormBody body = (FormBody) request.body();
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < body.size(); i++) {
                if ("token".equals(body.name(i))) {
                    return chain.proceed(request);
                }
                builder.addEncoded(body.encodedName(i), body.encodedValue(i));
            }
            builder.add("token", token);
            request = request.newBuilder().method(request.method(), builder.build()).build();
        }
        return chain.proceed(request);
    }
}
