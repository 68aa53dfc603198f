/*
 * Retrofit endpoints for the home screen. Each takes the same SettingNetBean body plus a
 * Continuation, so Kotlin callers use them as suspend functions that resume with a BaseResp.
 */
package com.pelribex.menu_tv.page.home;

import com.pelribex.menu_tv.network.BaseResp;
import com.pelribex.menu_tv.page.setting.net.SettingNetBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeApi {

    /**
     * 获取首页数据
     */
    @POST("/cy7/canyin/ordererreceive/tvdevices/itemlist")
    @Nullable
    Object itemList(@Body @NotNull SettingNetBean requestParams, @NotNull Continuation<? super BaseResp<HomeBean>> cont);

    /**
     * 获取 zxj 图片
     */
    @POST("/cy7/canyin/ordererreceive/tvdevices/zxjimg")
    @Nullable
    Object zxjImg(@Body @NotNull SettingNetBean requestParams, @NotNull Continuation<? super BaseResp<ZxjImageItemBean>> cont);
}
