/*
 * Records log text and ships log files as feedback. init stores the application, the log directory
 * and the keep count in static fields that the other methods read, so it must run before Log,
 * which otherwise throws. Log and delete pass their work to intent services, while deleteAll
 * clears the directory itself. Each upload path first zips either the whole directory or one named
 * file into a fixed archive inside that directory. It then flatMaps the archive into upload, which
 * checks the FeedBackInfo fields and turns the LogFeedBackManager callback into one item or an
 * error.
 */
package com.pelribex.logfeedback;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoggerUtils {

    /**
     * Directory that holds the log files and the zip archive; it is null until init sets it.
     */
    private static  String LOG_PATH;
    private static final String TAG = LoggerUtils.class.getSimpleName();
    private static Application mContext;
    /**
     * Value returned by getKeep; it stays 2 unless init supplies another.
     */
    private static int keep=2;

    public static void init(Application context,String path,int keepDays) {
        mContext = context;
        LOG_PATH=path;
        keep=keepDays;
    }

    public static int getKeep() {
        return keep;
    }

    public static String getLogPath() {
        return LOG_PATH;
    }

    /**
     * Fails fast when init has not run. Text longer than 200 * 1024 = 204800 characters is cut to
     * its first 204800 before it goes into the intent, so an oversized message is shortened rather
     * than dropped.
     */
    public static void Log(String log) {
        if (mContext == null||TextUtils.isEmpty(LOG_PATH)) {
            throw new RuntimeException("please call init method");
        }
        if (!TextUtils.isEmpty(log) && log.length() > 200 * 1024) {
            log = log.substring(0, 200 * 1024);
        }

        Intent writeLog = new Intent(mContext, WriteLogIntentService.class);
        // Concatenating with an empty string turns a null log into the text "null", so the extra
        // is never null.
        writeLog.putExtra("msg", "" + log);
        mContext.startService(writeLog);
    }

    public static void delete() {
        // Deletion happens in DelLogIntentService; deleteAll below removes files synchronously
        // instead.
        Intent delLog = new Intent(mContext, DelLogIntentService.class);
        mContext.startService(delLog);
    }

    public static void deleteAll(){

        // Removes each direct entry of the log directory, including a leftover zip archive;
        // nothing happens when the directory does not exist.
        File logFile = new File(LOG_PATH);
        if (logFile.exists()) {
             File files[] = logFile.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static Observable<Object> uploadFeedback(@NonNull final FeedBackInfo
                                                            info) {
        // Nothing runs until subscription: the whole-directory archive is built first, and upload
        // starts only when it emits, so a zip failure reaches the subscriber as an error with no
        // upload attempted.
        return zipFile().flatMap(new Function<File, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(@NonNull File file) throws
                    Exception {
                return buildUpload(info, file);
            }
        });
    }


    public static Observable<Object> uploadFeedbackByFileName(@NonNull final FeedBackInfo
                                                            info, final String fileName) {
        // Same chain as uploadFeedback, but only the one named log file goes into the archive.
        return zipFile(fileName).flatMap(new Function<File, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(@NonNull File file) throws
                    Exception {
                return uploadFeedbackFileByName(info, file);
            }
        });
    }


    private static ObservableSource buildUpload(final FeedBackInfo info, final File
            file) {
        return upload(file, info);
    }

    private static ObservableSource uploadFeedbackFileByName(final FeedBackInfo info, final File file) {
        return upload(file, info);
    }

    private static Observable<File> zipFile(final String fileName) {

        // Emits the archive and completes. Each failure (external storage not mounted, log file
        // missing, IOException while zipping) is thrown as a FeedbackException, which
        // Observable.create delivers as onError.
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    throw new FeedbackException("\u6ca1\u6709SD\u5361");
                }
                // a name without an extension refers to a .txt log file
                File logFile = new File(LOG_PATH, new StringBuilder().append(fileName)
                        .append(fileName.contains(".") ? "" : ".txt").toString());
                if (!logFile.exists()) {
                    throw new FeedbackException("\u6ca1\u6709\u65e5\u5fd7\u6587\u4ef6");
                }
                // The archive name is fixed, so each call replaces the archive left by the
                // previous one.
                File logZip = new File(LOG_PATH, "TCSLLOGS.zip");
                if (logZip.exists()) {
                    logZip.delete();
                }
                List<File> srcFiles = Collections.singletonList(logFile);
                try {
                    ZipUtils.zip(srcFiles, logZip);
                } catch (IOException e) {
                    throw new FeedbackException("\u538b\u7f29\u6587\u4ef6\u5931\u8d25");
                }
                emitter.onNext(logZip);
                emitter.onComplete();
            }
        });

    }

    private static Observable<File> zipFile() {

        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    throw new FeedbackException("\u6ca1\u6709SD\u5361");
                }
                File logDir = new File(LOG_PATH);
                File logZip = new File(logDir, "TCSLLOGS.zip");
                // The archive sits in the same directory being zipped, so it is deleted before
                // listFiles runs; otherwise an older archive would be packed into the new one.
                if (logZip.exists()) {
                    logZip.delete();
                }
                File[] files = logDir.listFiles();
                // listFiles returns null when the path is not a readable directory; that case and
                // an empty directory both end the stream with an error.
                if (files == null || files.length == 0) {
                    throw new FeedbackException("\u6ca1\u6709\u65e5\u5fd7\u6587\u4ef6");
                }
                List<File> srcFiles = Arrays.asList(files);
                try {
                    ZipUtils.zip(srcFiles, logZip);
                } catch (IOException e) {
                    throw new FeedbackException("\u538b\u7f29\u6587\u4ef6\u5931\u8d25");
                }
                emitter.onNext(logZip);
                emitter.onComplete();
            }
        });

    }


    public static Observable upload(final File file, final FeedBackInfo info) {
        // Validation runs on subscribe, so an invalid field becomes onError and nothing is
        // uploaded. The phone value must be exactly 11 characters, so a 10-character value fails
        // the first check.
        return Observable.create(
                new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
                        if (TextUtils.isEmpty(info.getPhone()) || info.getPhone().length() != 11) {
                            throw new FeedbackException("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8054\u7cfb\u65b9\u5f0f");
                        }
                        if (TextUtils.isEmpty(info.getInfo())) {
                            throw new FeedbackException("\u53cd\u9988\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a\u3002");
                        }
                        if (TextUtils.isEmpty(info.getDeviceId())) {
                            throw new FeedbackException("\u8bbe\u5907\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a\u3002");
                        }
                        if (TextUtils.isEmpty(info.getOrganization())) {
                            throw new FeedbackException("\u7ec4\u7ec7\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a\u3002");
                        }
                        if (TextUtils.isEmpty(info.getProductName())) {
                            throw new FeedbackException("\u4ea7\u54c1\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a\u3002");
                        }
                        if (TextUtils.isEmpty(info.getVersion())) {
                            throw new FeedbackException("\u4ea7\u54c1\u7248\u672c\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a\u3002");
                        }
                        LogFeedBackManager manager = LogFeedBackManager.getInstance();
                        // The archive path is written into info itself before uploadLog, so every
                        // upload changes the caller's FeedBackInfo.
                        info.setErrLogPath(file.getPath());
                        // The stream stays open until the manager calls one of these listener
                        // methods. Failure wraps the message in a FeedbackException error, and
                        // finish emits one placeholder Object and completes.
                        manager.uploadLog(info, new LogFeedBackManager.OnUploadListener() {
                            @Override
                            public void onUploadFailed(LogFeedBackManager.OnUploadListener listener, int code, String msg) {
                                emitter.onError(new FeedbackException(msg));
                            }

                            @Override
                            public void onUploadFinish(LogFeedBackManager.OnUploadListener listener) {
                                emitter.onNext(new Object());
                                emitter.onComplete();
                            }
                        });
                    }
                });
    }

}
