/*
 * Runs the version check by calling the API and passing the call and the caller's state holder to
 * the base class's dealResp.
 */
package com.pelribex.menu_tv.page.setting.exception

import com.pelribex.menu_tv.base.BaseRepository
import com.pelribex.menu_tv.network.RespStateData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SettingExceptionRepo(private val api: SettingExceptionApi) : BaseRepository() {

    suspend fun checkAppVersion(checkAppVersion: CheckCy7AppVersion, data: RespStateData<List<CheckCy7AppData>>) {
        dealResp({
            // The current continuation goes straight to the API's suspend method, so its return is
            // either the result or a suspension marker.
            suspendCoroutineUninterceptedOrReturn { api.checkCy7AppVersion(checkAppVersion, it) }
        }, data)
    }
}
