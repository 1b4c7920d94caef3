package com.lorvera.chronogreen.api;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the device language to every request, and a default Authorization header where the
 * caller set none and a token is given; timeoutSeconds bounds each request's read.
 */
public class CustomInterceptor implements Interceptor {

    private final String language;
    private final String token;
    private final int timeoutSeconds;

    public CustomInterceptor(Context context, String language, String token, int timeoutSeconds) {
        this.language = language;
        this.token = token;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder().header("Accept-Language", language);
        if (chain.request().header("Authorization") == null && token != null && !token.isEmpty()) {
            builder.header("Authorization", token);
        }
        return chain.withReadTimeout(timeoutSeconds, TimeUnit.SECONDS).proceed(builder.build());
    }
}
