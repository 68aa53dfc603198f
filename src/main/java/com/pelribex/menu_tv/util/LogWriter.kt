/*
 * Appends log lines to one UTF-8 text file per day under Constants.LOG_PATH, doing the file work
 * on background threads. Each log call checks a flag and, if it is set, queues a LogTread on a
 * shared pool. Each task checks that external storage is mounted and opens the day's file in
 * append mode. If the file did not exist yet, the task first writes an AppVersion header line,
 * then writes one timestamped line.
 */
package com.pelribex.menu_tv.util

import android.os.Environment
import java.io.BufferedWriter
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object LogWriter {
    /**
     * Five worker threads share the queue, so the pool itself does not keep lines in the order log
     * was called.
     */
    private var executorService: ExecutorService = Executors.newFixedThreadPool(5)
    /**
     * Read once when the object is first used; later changes to the stored value do not change
     * this field in the shown code.
     */
    private var isLogging = KVUtil.getBoolean("is_open_logging")

    /**
     * Each instance carries one tag and message and holds no file state between runs.
     */
    class LogTread(tag: String, msg: String) : Runnable {
        var TAG: String = tag
        var message: String = msg

        // A null is ignored, and close failures are only printed, never rethrown.
        @Synchronized
        private fun closed(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }

            }
        }

        // @Synchronized here locks only this task instance; the lock shared across tasks is taken
        // in run.
        @Synchronized
        private fun logMessage(logname: String, message: String) {
            var writer: BufferedWriter? = null
            // Set only when the day's file is missing, which marks that the header must come
            // before the first line.
            var shouldAppendAppVersion: String? = null
            try {
                /* 这个state是这个外部存储设备当前的状态。
                    当我们可以进行读写的时候，这个state应该是Environment.MEDIA_MOUNTED*/
                val state = Environment.getExternalStorageState()
                // 如果不等于的话，那么就表示没有，然后直接return掉
                if (state != Environment.MEDIA_MOUNTED) {
                    // When storage is not mounted, the message is dropped silently.
                    closed(null)
                    return
                }
                // 首先获得当前日期，以日期作为文件名
                val format = SimpleDateFormat("yyyyMMdd")
                val date = format.format(Date())

                val TXTName = "${date}.txt"
                val dirFile = File(Constants.LOG_PATH)
                if (!dirFile.exists()) {
                    // The result of mkdirs is not checked; if the directory can't be made,
                    // FileOutputStream throws below and the catch drops the message.
                    dirFile.mkdirs()
                }

                val logTxt = File(dirFile, TXTName)
                // This check must come before FileOutputStream, which creates the file; checked
                // afterwards, it would always find the file.
                if (!logTxt.exists()) {
                    shouldAppendAppVersion = "${Constants.currentProtocolVersion}--->1.2.0"
                }
                writer = BufferedWriter(OutputStreamWriter(FileOutputStream(logTxt, true), "utf-8"))
            } catch (e: Exception) {
                e.printStackTrace()
                closed(writer)
                return
            }

            try {
                // SSSS pads milliseconds to four digits, so 7 ms prints as 0007.
                val format = SimpleDateFormat("HH:mm:ss SSSS")
                val time = format.format(System.currentTimeMillis())
                if (shouldAppendAppVersion != null) {
                    writer.write("[AppVersion]${shouldAppendAppVersion}\r\n")
                }
                // The line reads time:tag-->message with CRLF; log(msg) passes an empty tag,
                // giving time:-->message.
                writer.write("$time:$logname-->${message}\r\n")
                writer.close()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                closed(writer)
            }
        }


        override fun run() {
            // One writer at a time across the pool, so the day's header is written once.
            synchronized(LogWriter) {
                logMessage(TAG, message)
            }
        }
    }

    fun log(msg: String) {
        if (isLogging) {
            // Same as log("", msg).
            executorService.execute(LogTread("", msg))
        }
    }

    fun log(tag: String, msg: String) {
        // With logging off, nothing is queued and the message is lost.
        if (isLogging) {
            executorService.execute(LogTread(tag, msg))
        }
    }
}
