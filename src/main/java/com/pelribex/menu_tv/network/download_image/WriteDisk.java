/*
 * Copies an OkHttp response body into a file and reports whether the copy finished without an
 * IOException. saveFile wraps the same copy in an Observable that emits that boolean once and
 * never completes.
 */
package com.pelribex.menu_tv.network.download_image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

//下载文件
public final class WriteDisk {

    private WriteDisk() {
    }

    public static Observable<Boolean> saveFile(ResponseBody body, String destinationFileDir){
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(writeResponseBodyToDisk(body, destinationFileDir));
            }
        });
    }

    public static boolean writeResponseBodyToDisk(ResponseBody body, String filePath) {
        File file = new File(filePath);

        //比较文件大小与contentLength，不相同则删除文件
        long fileSize = body.contentLength();

        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            // The body is copied 4096 bytes at a time, so memory use stays fixed however large the
            // file is.
            byte[] buffer = new byte[4096];

            inputStream = body.byteStream();
            // FileOutputStream truncates an existing file at this path, so a repeat download
            // replaces the old file.
            outputStream = new FileOutputStream(file);

            while (true) {
                int read = inputStream.read(buffer);

                // read returns -1 only at end of stream; a shorter positive count is written as it
                // is through the length argument.
                if (read == -1) {
                    break;
                }

                outputStream.write(buffer, 0, read);
            }

            outputStream.flush();

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on success and failure alike; a file whose size differs from a known advertised
            // length (-1 when the server sends none) is deleted.
            if (fileSize != -1 && file.length() != fileSize) {
                //没下载完成，删除文件
                file.delete();
            }
            CloseUtils.closed(inputStream);
            CloseUtils.closed(outputStream);
        }
    }
}
