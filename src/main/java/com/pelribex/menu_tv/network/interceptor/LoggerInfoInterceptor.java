package com.pelribex.menu_tv.network.interceptor;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * Logs each call's url, request body, response body and elapsed time.
 */
public class LoggerInfoInterceptor implements Interceptor {

    public static final String POST = "POST";

    /**
     * synchronized on this instance, so calls that share one interceptor pass through it one at a
     * time, including the network wait.
     */
    @Override
    public synchronized Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        LogData logData = new LogData();

        logData.setTag(POST);

        long t1 = System.nanoTime();

        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss").format(new Date());
        logData.setRequestTime(time);
        logData.setUrl(request.url().toString());

        //请求
        Buffer requestBuffer = new Buffer();
        // body() is read directly, so this assumes every request carries a body.
        request.body().writeTo(requestBuffer);
        logData.setRequest(requestBuffer.readUtf8());

        try {
            //响应
            final Response response = chain.proceed(request);
            // peekBody copies at most 1 MiB (1024 * 1024 bytes) and leaves the real body unread
            // for the caller.
            logData.setResponse(response.peekBody(1024 * 1024L).string());

            long t2 = System.nanoTime();
            String body = "[响应时间" + TimeUnit.NANOSECONDS.toMillis(t2 - t1) + "ms]";
            logData.setResponseTime(body);
            ControlLogger.logHttp(logData);
            return response;
        } catch (Exception e) {
            if (e instanceof SocketTimeoutException) {
                logData.setException("[SocketTimeoutException]" + e.getMessage());
            } else {
                logData.setException("[Exception]" + e.getMessage());
            }
            // The exception is rethrown unchanged, so callers see the original failure.
            throw e;
        }
    }
}
