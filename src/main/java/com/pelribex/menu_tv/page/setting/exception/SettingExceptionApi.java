/*
 * Retrofit endpoint for the app version check. Its path has no leading slash, so Retrofit resolves
 * it against the base URL's path rather than the host root.
 */
package com.pelribex.menu_tv.page.setting.exception;

import com.pelribex.menu_tv.network.BaseResp;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SettingExceptionApi {
    /**
     * 检查应用版本
     */
    @POST("fast/sysapi/system/version/checkCy7AppVersion")
    @Nullable
    Object checkCy7AppVersion(@Body @NotNull CheckCy7AppVersion params, @NotNull Continuation<? super BaseResp<List<CheckCy7AppData>>> cont);


}
