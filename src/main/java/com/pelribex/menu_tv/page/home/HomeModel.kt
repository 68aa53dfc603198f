/*
 * Koin module that shares one HomeApi from RetrofitManager and one HomeRepo, and builds a new
 * HomeViewMode on each request.
 */
package com.pelribex.menu_tv.page.home

import com.pelribex.menu_tv.network.RetrofitManager
import org.koin.dsl.module

val homeModel = module {
    single { RetrofitManager.getService(HomeApi::class.java) }
    single { HomeRepo(get()) }
    factory { HomeViewMode(get()) }
}
