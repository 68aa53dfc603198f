/*
 * Wires the setting-exception screen into Koin: one API service, one repository built on it, and a
 * fresh view model per injection.
 */
package com.pelribex.menu_tv.page.setting.exception

import com.pelribex.menu_tv.network.RetrofitCheckAppManager
import org.koin.dsl.module

val settingExceptionModule = module {
    single {
        RetrofitCheckAppManager.getService(SettingExceptionApi::class.java)
    }

    single {
        SettingExceptionRepo(get())
    }

    factory {
        SettingExceptionViewModel(get())
    }
}
