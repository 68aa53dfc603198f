/*
 * Mutable holder for the pieces of one HTTP exchange, which LoggerInfoInterceptor gathers and
 * ControlLogger.logHttp prints. Every field is a String that starts null. logHttp prints tag and
 * url as given and skips the other fields while they are null or empty. The interceptor sets tag,
 * request time, url and request before the call proceeds, then either response and response time
 * or exception afterwards.
 */
package com.pelribex.menu_tv.network.interceptor;

public class LogData {
    private String tag;
    private String url;
    private String requestTime;
    /**
     * Holds preformatted text with its own brackets and unit, for example [响应时间120ms], rather than
     * a timestamp. requestTime, by contrast, holds a formatted wall-clock time.
     */
    private String responseTime;
    private String systype;
    private String request;
    private String encryptRequest;
    private String exception;
    private String response;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public String getSystype() {
        return systype;
    }

    public void setSystype(String systype) {
        this.systype = systype;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getEncryptRequest() {
        return encryptRequest;
    }

    public void setEncryptRequest(String encryptRequest) {
        this.encryptRequest = encryptRequest;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
