/*
 * Retrofit endpoint that registers the device. It posts a SettingNetBean and resumes the calling
 * coroutine with a BaseResp of SettingNetResponseBean.
 */
package com.pelribex.menu_tv.page.setting.net;

import com.pelribex.menu_tv.network.BaseResp;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SettingNetApi {

    /**
     * 设备注册
     */
    @POST("/cy7/canyin/ordererreceive/tvdevices/regdev")
    @Nullable
    Object regdev(@Body @NotNull SettingNetBean params, @NotNull Continuation<? super BaseResp<SettingNetResponseBean>> cont);
}
