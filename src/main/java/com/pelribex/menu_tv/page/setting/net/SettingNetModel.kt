/*
 * Koin module providing one SettingNetApi service, one repo over it, and the view model built from
 * that repo.
 */
package com.pelribex.menu_tv.page.setting.net

import com.pelribex.menu_tv.network.RetrofitManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingNetModel = module {
    single { RetrofitManager.getService(SettingNetApi::class.java) }
    single { SettingNetRepo(get()) }
    viewModel { SettingNetViewModel(get()) }
}
