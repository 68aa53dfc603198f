/*
 * Downloads a URL into the APK directory as menuTv.apk and exposes the outcome to the view through
 * LiveData. down builds an RxJava chain whose map step writes the response body on an IO thread,
 * then delivers the File or the error message on the main thread. The model is handed to
 * DownloadClient as its progress listener, and update turns byte counts into the percentage text.
 * The subscription is kept so onCleared can dispose it.
 */
package com.pelribex.menu_tv.views.down;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.pelribex.menu_tv.network.download.DownProgressListener;
import com.pelribex.menu_tv.network.download.DownloadClient;
import com.pelribex.menu_tv.util.Constants;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class DownViewModel extends AndroidViewModel implements DownProgressListener, LifecycleObserver {

    public ObservableField<String> progress = new ObservableField<>();
    public MutableLiveData<File> filePath = new MutableLiveData<>();
    public MutableLiveData<String> downError = new MutableLiveData<>();

    private Disposable mDisposable;

    public DownViewModel(@NonNull Application application) {
        super(application);
    }


    public void down(String url) {
        new DownloadClient(this)
                .getmDownloadService()
                .downLoad(url)
                .map(responseBody -> downloadApk(DownViewModel.this, responseBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onCleared can cancel a download that is still running.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(File file) {
                        filePath.postValue(file);

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Posts the failure text to observers. A throwable without a message posts
                        // null.
                        downError.postValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void update(long read, long contentLength, boolean done) {
        // An unknown length (-1 or 0) leaves the shown percentage as it is.
        if (contentLength <= 0) return;
        // Multiplying by a float before dividing keeps the fraction. For example, 512 of 2048
        // bytes gives 25.0, shown as "25%", while 1023 of 2048 gives 49.95, which the int cast
        // truncates to 49.
        int percent = (int) (read * 100F / contentLength);
        progress.set(percent + "%");
    }

    private static File downloadApk(DownViewModel model, ResponseBody body) throws IOException {
        // The name is fixed, so each download overwrites the previous menuTv.apk.
        return model.saveApp("menuTv", body.byteStream());
    }

    /**
     * 将app写入存储卡
     *
     * @param name        存储的名字
     * @param inputStream 资源流
     * @return 返回app文件
     */
    private File saveApp(String name, InputStream inputStream) throws IOException {
        File dir = new File(Constants.DIR_APK);
        if (!dir.exists()) {
            // Creates any missing parent directories before the file is opened.
            dir.mkdirs();
        }
        File apkFile = new File(dir, name + ".apk");

        FileOutputStream outputStream = new FileOutputStream(apkFile);
        try {
            int len;
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        } finally {
            outputStream.close();
            inputStream.close();
        }
        return apkFile;
    }
}
