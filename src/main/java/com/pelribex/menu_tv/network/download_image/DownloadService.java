/*
 * Declares one Retrofit GET whose full address comes from the @Url argument, returning the raw
 * response body for streaming to disk.
 */
package com.pelribex.menu_tv.network.download_image;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

//下载图片、视频接口
public interface DownloadService {
    @Streaming
    //@Streaming 是retrofit2提供的，是用于优化内存问题使用的，作用就是流每次读一部分到内存
    @GET
    Observable<ResponseBody> download(@Url String url);
}
