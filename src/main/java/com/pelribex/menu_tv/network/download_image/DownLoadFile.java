/*
 * Turns a download URL into an Observable by fetching the body through the Retrofit
 * DownloadService and streaming it to a local path with WriteDisk. The item overload records the
 * write result on the item and hands the item to DownloadSubscriber. The path overload emits the
 * write result itself.
 */
package com.pelribex.menu_tv.network.download_image;

import android.text.TextUtils;

import download.DownloadSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import okhttp3.ResponseBody;

/**
 * 文件下载工具类
 */
//下载服务类
public class DownLoadFile {

    private DownloadService service;

    public DownLoadFile() {
        this.service = ImageClient.getInstance().getDownloadService();
    }

    public Observable<DownloadItem> downLoad(DownloadItem item) {
        if (TextUtils.isEmpty(item.getUrl())) {
            return Observable.create(new DownloadSubscriber(item, 0));
        }
        // flatMap runs after the response arrives, so setSuccess holds the disk-write result
        // before the item is emitted.
        return service.download(item.getUrl()).flatMap((ResponseBody body) -> {
            item.setSuccess(WriteDisk.writeResponseBodyToDisk(body, item.getTargetPath()));
            return Observable.create(new DownloadSubscriber(item, 1));
        });
    }

    public static void emitItemOnSubscribe(DownloadItem item, ObservableEmitter<DownloadItem> emitter) {
        emitter.onNext(item);
    }

    public static void emitItem(DownloadItem item, ObservableEmitter<DownloadItem> emitter) {
        emitter.onNext(item);
    }

    public Observable<Boolean> downLoad(String targetPath, String url) {
        if (url == null) {
            // Only null is caught here, unlike the item overload, so an empty string still reaches
            // the service; this fallback emits FALSE once and never completes.
            return Observable.create(emitter -> emitter.onNext(Boolean.FALSE));
        }
        return service.download(url).map(body -> WriteDisk.writeResponseBodyToDisk(body, targetPath));
    }
}
