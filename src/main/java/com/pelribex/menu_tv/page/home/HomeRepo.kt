/*
 * Repository that calls HomeApi and reports each result into a caller-supplied RespStateData
 * through the inherited dealRespCy.
 */
package com.pelribex.menu_tv.page.home

import com.pelribex.menu_tv.base.BaseRepository
import com.pelribex.menu_tv.network.RespStateData
import com.pelribex.menu_tv.page.setting.net.SettingNetBean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class HomeRepo(
        private val api: HomeApi
) : BaseRepository() {

    suspend fun getItemList(bean: SettingNetBean,data: RespStateData<HomeBean>){
        // The current continuation is passed as the api call's last argument, so the call's return
        // value, or COROUTINE_SUSPENDED, becomes this block's result.
        dealRespCy({ suspendCoroutineUninterceptedOrReturn { api.itemList(bean, it) } },data)
    }

    suspend fun getZxjData(bean: SettingNetBean,data: RespStateData<ZxjImageItemBean>){
        dealRespCy({ suspendCoroutineUninterceptedOrReturn { api.zxjImg(bean, it) } },data)
    }
}
