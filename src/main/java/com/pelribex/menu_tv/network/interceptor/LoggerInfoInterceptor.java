/*
 * OkHttp interceptor that records one LogData per call. It stamps the wall-clock time and URL,
 * copies the request body, and lets the chain proceed. It then records a copy of the response body
 * and the elapsed time, or the exception, and prints it all through ControlLogger.logHttp.
 */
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

public class LoggerInfoInterceptor implements Interceptor {

    public static final String POST = "POST";

    /**
     * Holds no shared state, so calls that share one interceptor run through it side by side.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        LogData logData = new LogData();

        // Every call is tagged POST, whatever its actual method.
        logData.setTag(POST);

        // nanoTime serves only for the elapsed time; the readable start time comes from the Date
        // below.
        long t1 = System.nanoTime();

        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        logData.setRequestTime(time);
        logData.setUrl(request.url().toString());

        //请求
        Buffer requestBuffer = new Buffer();
        // A request without a body, such as a GET, logs an empty request.
        if (request.body() != null) {
            request.body().writeTo(requestBuffer);
        }
        logData.setRequest(requestBuffer.readUtf8());

        try {
            //响应
            final Response response = chain.proceed(request);
            // peekBody copies at most 1 MiB of the body and leaves the original response readable
            // by the caller.
            logData.setResponse(response.peekBody(1024 * 1024L).string());

            long t2 = System.nanoTime();
            // Example: a call that takes 120000000 ns is recorded as [响应时间120ms].
            String responseTime = "[响应时间" + TimeUnit.NANOSECONDS.toMillis(t2 - t1) + "ms]";
            logData.setResponseTime(responseTime);
            ControlLogger.logHttp(logData);
            return response;
        } catch (Exception e) {
            // A timeout gets its own prefix so it can be told apart from other failures in the
            // log.
            if (e instanceof SocketTimeoutException) {
                logData.setException("[SocketTimeoutException]" + e.getMessage());
            } else {
                logData.setException("[Exception]" + e.getMessage());
            }
            ControlLogger.logHttp(logData);
            // The exception is rethrown after logging, so callers see the same failure they would
            // without this interceptor.
            throw e;
        }
    }
}
