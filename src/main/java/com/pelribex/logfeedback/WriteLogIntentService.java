package com.pelribex.logfeedback;

import android.app.IntentService;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends the "msg" extra, with its time, to the day's log file under LoggerUtils.getLogPath().
 */
public class WriteLogIntentService extends IntentService {

    public WriteLogIntentService() {
        super("WriteLogIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        File dir = new File(LoggerUtils.getLogPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Date now = new Date();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        String time = new SimpleDateFormat("HH:mm:ss SSSS", Locale.US).format(now);
        try (Writer writer = new OutputStreamWriter(
                new FileOutputStream(new File(dir, day + ".txt"), true), StandardCharsets.UTF_8)) {
            writer.write(time + ":" + intent.getStringExtra("msg") + "\r\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
