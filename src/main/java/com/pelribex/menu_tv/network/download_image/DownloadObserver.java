/*
 * Base observer that keeps the Disposable it receives so a subscriber can later remove itself from
 * a CompositeDisposable; subclasses get the subscribe hook, and completion is ignored.
 */
package com.pelribex.menu_tv.network.download_image;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

//描述一个下载项为完成状态后的处理
public abstract class DownloadObserver<T> implements Observer<T> {
    private Disposable disposable;

    public Disposable getDisposable() {
        return disposable;
    }

    public abstract void onSubscribed(Disposable disposable);

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
        onSubscribed(disposable);
    }

    @Override
    public void onComplete() {
    }
}
