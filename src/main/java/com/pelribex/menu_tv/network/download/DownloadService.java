/*
 * Fetches the file at a given URL as an Observable of its raw body, which @Streaming leaves
 * unbuffered.
 */
package com.pelribex.menu_tv.network.download;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

//下载apk接口
public interface DownloadService {
    @Streaming
    @GET
    Observable<ResponseBody> downLoad(@Url String url);
}
