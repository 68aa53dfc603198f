/*
 * Validates a device code, wraps it in a SettingNetBean and lets the repository report the outcome
 * into cyVersion.
 */
package com.pelribex.menu_tv.page.setting.net

import com.pelribex.menu_tv.base.BaseViewModel
import com.pelribex.menu_tv.network.RespStateData
import com.pelribex.menu_tv.util.ToastUtil

class SettingNetViewModel(private val repo: SettingNetRepo) : BaseViewModel() {

    val cyVersion: RespStateData<SettingNetResponseBean> = RespStateData()


    fun regdev(code: String) {
        launch {
            // An empty code shows a toast and returns before any request is made.
            if (code.isEmpty()) {
                ToastUtil.showMsg("请先填写设置编号")
                return@launch
            }
            val bean = SettingNetBean(devCode = code)
            repo.regdev(bean,cyVersion)
        }
    }
}
