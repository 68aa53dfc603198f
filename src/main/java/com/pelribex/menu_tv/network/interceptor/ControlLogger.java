/*
 * Formats log messages and hands each finished string to LogWriter.INSTANCE.log in a single call.
 * crmlog prefixes a bracketed tag, logHttp turns a LogData filled in by LoggerInfoInterceptor into
 * a multi-line block, and logTrace flattens a throwable's stack into text and routes it through
 * crmlog.
 */
package com.pelribex.menu_tv.network.interceptor;

import android.text.TextUtils;

import com.pelribex.menu_tv.util.LogWriter;

public class ControlLogger {

    public static void crmlog(String tag, String str) {
        LogWriter.INSTANCE.log("[" + tag + "]" + str);
    }

    /**
     * The tag and url lines are always written. Each other section goes on its own line only when
     * its value is non-empty, so a failed call shows [exception] but no [response]. The response
     * time is written only inside the response section, directly before the body text, with no
     * separator between them.
     */
    public static void logHttp(LogData logData){
        StringBuffer msgStringBf = new StringBuffer("[HTTP]");
        msgStringBf.append("[");
        msgStringBf.append(logData.getTag());
        msgStringBf.append("]\n");
        msgStringBf.append("[url]");
        msgStringBf.append(logData.getUrl());
        if (!TextUtils.isEmpty(logData.getRequestTime())){
            msgStringBf.append("\n");
            msgStringBf.append("[request-time]");
            msgStringBf.append(logData.getRequestTime());
        }

        if (!TextUtils.isEmpty(logData.getRequest())){
            msgStringBf.append("\n");
            msgStringBf.append("[request]");
            msgStringBf.append(logData.getRequest());
        }

        if (!TextUtils.isEmpty(logData.getEncryptRequest())){
            msgStringBf.append("\n");
            msgStringBf.append("[encrypt-request]");
            msgStringBf.append(logData.getEncryptRequest());
        }

        if (!TextUtils.isEmpty(logData.getSystype())){
            msgStringBf.append("\n");
            msgStringBf.append("[systype]");
            msgStringBf.append(logData.getSystype());
        }

        if (!TextUtils.isEmpty(logData.getResponse())){
            msgStringBf.append("\n");
            msgStringBf.append("[response]");
            msgStringBf.append(logData.getResponseTime());
            msgStringBf.append(logData.getResponse());
        }

        if (!TextUtils.isEmpty(logData.getException())){
            msgStringBf.append("\n");
            msgStringBf.append("[exception]");
            msgStringBf.append(logData.getException());
        }

        String msg = msgStringBf.toString();

        LogWriter.INSTANCE.log(msg);
    }

    public static void logTrace(String tag, String title, Throwable throwable) {
        // A null getMessage() is rendered as the text null by the concatenation. The first stack
        // frame follows the title with no newline, and each frame, including the last, ends with
        // one.
        StringBuffer sbMsg = new StringBuffer(title + ": " + throwable.getMessage());
        StackTraceElement[] array = throwable.getStackTrace();
        if (array != null) {
            for (StackTraceElement stackTraceElement : array) {
                sbMsg.append(stackTraceElement.toString());
                sbMsg.append("\n");
            }
        }
        crmlog(tag, sbMsg.toString());
    }
}
