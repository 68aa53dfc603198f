package com.pelribex.menu_tv.page.setting.exception

import com.pelribex.menu_tv.base.BaseRepository
import com.pelribex.menu_tv.network.RespStateData

class SettingExceptionRepo(private val api: SettingExceptionApi) : BaseRepository() {

    /**
     * Results are written into the caller's data holder rather than returned, so observers of that
     * holder see them.
     */
    suspend fun checkAppVersion(checkAppVersion: CheckCy7AppVersion, data: RespStateData<List<CheckCy7AppData>>) {
        dealResp({
            api.checkCy7AppVersion(checkAppVersion)
        }, data)
    }
}
