/*
 * Keeps one lazily built Retrofit service that all callers share through getInstance. Its OkHttp
 * client sends every request through the interceptor RetrofitManager provides. The base URL is
 * read from RetrofitManager only once, when the instance is built.
 */
package com.pelribex.menu_tv.network.download_image;

import com.pelribex.menu_tv.network.RetrofitManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit client of the picture and video downloads, on the POS base URL.
 */
public class ImageClient {

    /**
     * volatile ensures that a thread seeing a non-null instance also sees its finished fields.
     */
    private static volatile ImageClient instance;

    private final DownloadService downloadService;

    private ImageClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(RetrofitManager.INSTANCE.getHostSelectionInterceptor())
                .build();
        downloadService = new Retrofit.Builder()
                .client(client)
                .baseUrl(RetrofitManager.INSTANCE.getUrl() + "/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadService.class);
    }

    public static ImageClient getInstance() {
        if (instance == null) {
            synchronized (ImageClient.class) {
                // The check is repeated under the lock, so two threads racing past the first check
                // build only one client.
                if (instance == null) {
                    instance = new ImageClient();
                }
            }
        }
        return instance;
    }

    public DownloadService getDownloadService() {
        return downloadService;
    }
}
