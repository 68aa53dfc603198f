package com.pelribex.logfeedback;

import android.app.IntentService;
import android.content.Intent;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Deletes the log files last written more than LoggerUtils.getKeep() days ago.
 */
public class DelLogIntentService extends IntentService {

    public DelLogIntentService() {
        super("DelLogIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        File[] files = new File(LoggerUtils.getLogPath()).listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(LoggerUtils.getKeep());
        for (File file : files) {
            if (file.isFile() && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }
}
