/*
 * Registers a device code by handing the API call, run with the current continuation, and the
 * caller's RespStateData to the inherited dealRespCy.
 */
package com.pelribex.menu_tv.page.setting.net

import com.pelribex.menu_tv.base.BaseRepository
import com.pelribex.menu_tv.network.RespStateData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SettingNetRepo(private val api: SettingNetApi) : BaseRepository() {
    //设备编号和收银绑定
    suspend fun regdev(bean: SettingNetBean, liveData: RespStateData<SettingNetResponseBean>) {
        dealRespCy({ suspendCoroutineUninterceptedOrReturn { api.regdev(bean, it) } }, liveData)
    }
}
