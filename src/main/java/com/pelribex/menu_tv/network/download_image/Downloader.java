/*
 * Runs queued downloads on a singleton background thread. Callers enqueue DownloadItems with
 * newTask, and trigger moves them into at most ten live subscriptions, every five seconds and
 * again after each successful write. Each success stores the item's modification time in
 * Constants.localImage, and for four known ids also through Constants setters, then notifies the
 * item's own observer. The fields isLoading, itemSize and currentSize are set by newTask and read
 * by the observers, and they decide when the DownloaderInterface listener is told that work is
 * done.
 */
package com.pelribex.menu_tv.network.download_image;

import android.text.TextUtils;

import com.pelribex.menu_tv.util.Constants;
import com.pelribex.menu_tv.util.DebugLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 文件下载类
 */
public class Downloader {
    private DownloadThread downloadThread;
    private static Downloader instance;

    public int itemSize = 0;                                //下载项数量
    public int currentSize = 0;                             //当前已完成下载项数量
    /**
     * Selects batch mode, where success fires once itemSize items have finished, or single mode,
     * where it fires on every successful item; each newTask(item, size, loading) call overwrites
     * it.
     */
    public boolean isLoading = false;                       //是否下载中
    private DownloaderInterface downloaderInterface;        //下载接口

    public interface DownloaderInterface{
        void success();
    }

    private Downloader() {
        downloadThread = new DownloadThread();
        // The thread starts at construction, so the first trigger runs about five seconds after
        // the first getInstance call.
        downloadThread.start();
    }

    //单例方法
    public static Downloader getInstance() {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader();
                }
            }
        }
        return instance;
    }

    public void destroy() {
        // A sleeping thread throws InterruptedException at once; an interrupt that lands during
        // trigger leaves the flag set, so the next sleep throws. Either way, in-flight downloads
        // are disposed and run exits. Clearing instance makes the next getInstance build a fresh
        // thread.
        downloadThread.interrupt();
        instance = null;
    }

    public void newTask(int action, String url) {
        DownloadItem request = new DownloadItem();
        request.setType(action);
        request.setUrl(url);
        // Queued as a single, non-batch item, which also turns batch mode off for items already
        // waiting.
        newTask(request, 1, false);
    }

    //下载线程
    public class DownloadThread extends Thread {
        /**
         * Running downloads are counted by the size of downloadingComposite, so this caps how many
         * subscriptions may be live at once.
         */
        private final int MAX_TASK = 10;
        /**
         * A concurrent queue, shared between callers of newTask and the trigger path.
         */
        private Queue<DownloadItem> waitQueue = new ConcurrentLinkedQueue<>();      //下载任务队列
        private CompositeDisposable downloadingComposite = new CompositeDisposable();

        private DownLoadFile downloader = new DownLoadFile();

        private DownloadThread() {
        }

        @Override
        //run方法中有一个死循环，每隔5秒触发一次trigger方法，用于启动新的下载任务
        public void run() {
            while (true) {
                try {
                    Thread.sleep(5 * 1000);
                    trigger();
                } catch (InterruptedException ex) {
                    dispose();
                    break;
                }
            }
        }

        //取消所有下载中的任务
        public void dispose() {
            // A disposed CompositeDisposable also disposes anything added to it later, so
            // downloads that subscribe after this are cancelled at once.
            downloadingComposite.dispose();
        }


        public void newTask(DownloadItem item) {
            DebugLog.download("入队新任务：" + item.getUrl());
            waitQueue.offer(item);
        }

        //判断当前item是否已经在下载队列中
        private boolean exist(DownloadItem item) {
            for (int i = 0; i < waitQueue.size(); i++) {
                if (waitQueue.contains(item)) {
                    return true;
                }
            }
            return false;
        }

        private void newDownloadTask(DownloadItem item) {
            if (null != item) {
                DebugLog.download("新建下载任务：" + item.getUrl());
                // The boolean result is whether the file was written; a failed write goes on to
                // onError. Results are handled one at a time on a single thread, so the counts hold.
                Observable<Boolean> observable = downloader.downLoad(item.getTargetPath(), item.getUrl());
                // subscribeOn(io) runs both the request and the disk write in the map off this
                // thread.
                observable.observeOn(Schedulers.single())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new DownloadObserver<Boolean>() {
                            @Override
                            public void onSubscribed(Disposable disposable) {
                                // Adding the disposable here is what lets trigger count this
                                // download as running.
                                downloadingComposite.add(disposable);
                            }

                            @Override
                            public void onNext(Boolean result) {
                                if (!result) {
                                    // A false write goes through this observer's own onError, so
                                    // it is counted and removed like any other failure.
                                    onError(new IOException("写入失败：" + item.getTargetPath()));
                                    return;
                                }
                                DebugLog.download("下载完成：" + item.getUrl() + " TO " + item.getTargetPath());
                                String currentImageModify = "picModify";
                                // The raw picModifyTime is stored under id plus "_" for every
                                // item; for the four ids below, that entry is then overwritten
                                // with currentImageModify.
                                Constants.localImage.put(item.getId() + "_", item.getPicModifyTime());        //存MD5

                                // Example: picModifyTime "" keeps the fallback "picModify", while
                                // the default single space passes this check and is used as it is.
                                if(!TextUtils.isEmpty(item.getPicModifyTime())) {
                                    currentImageModify = item.getPicModifyTime();                             //存修改时间
                                }
                                
                                switch (item.getId()) {
                                    case "currentPriceUrl":      //当前价格表图片
                                        Constants.Companion.setCURRENT_PRICEURL_MD5(currentImageModify);
                                        Constants.localImage.put(item.getId() + "_", currentImageModify);
                                        DebugLog.e("CURRENT_PRICEURL_Download");
                                        break;
                                    case "newUrl":              //最新信息图片
                                        Constants.Companion.setNEW_MD5(currentImageModify);
                                        Constants.localImage.put(item.getId() + "_", currentImageModify);
                                        break;
                                    case "signboardUrl":        //最新活动/更新价格表图片
                                        Constants.Companion.setSIGNBOARD_MD5(currentImageModify);
                                        Constants.localImage.put(item.getId() + "_", currentImageModify);
                                        break;
                                    case "recommendUrl":        //推荐产品图片
                                        Constants.Companion.setRECOMMEND_MD5(currentImageModify);
                                        Constants.localImage.put(item.getId() + "_", currentImageModify);
                                        break;
                                }

                                if (isLoading) {
                                    currentSize++;
                                    dealDownladSuccess("下载完成：当前列表");
                                } else {
                                    if(downloaderInterface != null) {
                                        DebugLog.e("CURRENT_PRICEURL_Download_111");
                                        downloaderInterface.success();
                                    }
                                }
                                // Removing the disposable frees its slot before trigger runs, so
                                // the refill below sees one fewer running download.
                                downloadingComposite.remove(this.getDisposable());
                                if (item.getObserver() != null) {
                                    // The item's own observer receives the extra data only after a
                                    // successful write; the error path never calls it.
                                    item.getObserver().onNext(item.getExtra());
                                }
                                trigger();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // In batch mode a failed item still counts, and dealDownladSuccess
                                // calls success once the counts match.
                                if (isLoading){
                                    currentSize++;
                                }
                                dealDownladSuccess("下载完成：当前列表Error");
                                e.printStackTrace();
                                DebugLog.download("下载失败：" + item.getUrl());
                                // The slot is freed but trigger is not called, so after a failure
                                // the next download starts on the following five-second tick.
                                downloadingComposite.remove(this.getDisposable());
                            }

                            private void dealDownladSuccess(String msg) {
                                // Example: with itemSize 3, success fires when the third item,
                                // whether it succeeded or failed, raises currentSize to 3; with
                                // isLoading false nothing happens here.
                                if(isLoading && currentSize == itemSize) {
									DebugLog.download(msg + currentSize);

                                    if(downloaderInterface != null) {
                                        downloaderInterface.success();
                                    }
                                }
                            }
                        });
            }
        }

        //下载任务池不足时，加入新的下载任务
        private synchronized void trigger() {
            // Synchronized because the run loop and the success callbacks on the single scheduler
            // both call this, so refills never interleave.
            DebugLog.download("");
            int compositeSize = downloadingComposite.size();
            DebugLog.download("正在下载任务数：" + compositeSize);
            if (compositeSize >= MAX_TASK) {
                return;
            }
            // Example: 7 running downloads leave count 3, so at most three queued items are
            // started this round.
            int count = MAX_TASK - compositeSize;

            DebugLog.download("可启动下载任务数：" + count);
            DebugLog.download("剩余任务：" + waitQueue.size());

            // Any exception ends this round silently; items not yet polled stay queued for the
            // next round.
            try {
                int index = 0;
                while (index < count && waitQueue.size() > 0) {
                    DownloadItem item = waitQueue.poll();
                    newDownloadTask(item);
                    index++;
                }
            } catch (Exception e) {
            }
        }
    }

    public void newTask(DownloadItem item) {
        newTask(item, 1, false);
    }

    public void newTask(DownloadItem item, int itemSize, boolean isLoading) {
        this.isLoading = isLoading;
        // itemSize is replaced only in batch mode, so a later single-item call leaves the old
        // batch size in place.
        if(isLoading){
            this.itemSize = itemSize;
        }
        downloadThread.newTask(item);
    }

    public <T> void newTask(DownloadItem<T> item, UpdateData<T> data, Observer<UpdateData<T>> observer) {
        // This overload leaves isLoading and itemSize unchanged; the observer is called with data
        // after the file is written.
        item.setExtra(data);
        item.setObserver(observer);
        downloadThread.newTask(item);
    }

    public void setDownloaderInterface(DownloaderInterface downloaderInterface) {
        this.downloaderInterface = downloaderInterface;
    }
}
