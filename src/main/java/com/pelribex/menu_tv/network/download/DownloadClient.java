/*
 * Builds a Retrofit service for streamed downloads whose bodies report progress as they are read.
 * The OkHttp network interceptor wraps each response body in ProgressResponseBody. That body's
 * counting source adds up the bytes each read returns and calls the listener after every read, on
 * whichever thread reads the body. Each DownloadClient reports to the one listener it was built
 * with.
 */
package com.pelribex.menu_tv.network.download;

import androidx.annotation.NonNull;

import com.pelribex.menu_tv.network.RetrofitManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit client of the APK download; the body it streams reports its progress to the listener.
 */
public class DownloadClient {

    private final DownloadService mDownloadService;

    public DownloadClient(DownProgressListener listener) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder()
                            .body(new ProgressResponseBody(response.body(), listener))
                            .build();
                })
                .build();
        mDownloadService = new Retrofit.Builder()
                .client(client)
                .baseUrl(RetrofitManager.INSTANCE.getUrl() + "/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadService.class);
    }

    public DownloadService getmDownloadService() {
        return mDownloadService;
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final DownProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, DownProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            // The source is built once and cached, so every caller reads through the same counter.
            // A second wrap would restart the count at zero.
            if (source == null) {
                source = Okio.buffer(counting(body.source()));
            }
            return source;
        }

        private Source counting(Source delegate) {
            return new ForwardingSource(delegate) {
                long total = 0L;

                @Override
                public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // At the end, read is -1, so the total stays put and done becomes true. For
                    // example, a 1000-byte body read as 600 then 400 gives (600, 1000, false),
                    // then (1000, 1000, false), then (1000, 1000, true).
                    total += read != -1 ? read : 0;
                    listener.update(total, body.contentLength(), read == -1);
                    return read;
                }
            };
        }
    }
}
