/*
 * Starts the app's services in a fixed order in onCreate: it publishes itself as instance, starts
 * Koin with the three modules gathered at construction, initializes MMKV, configures Bugly crash
 * reporting with device and shop values read through KVUtil, and finally initializes ToastUtil.
 */
package com.pelribex.menu_tv

import android.app.Application
import com.pelribex.menu_tv.page.home.homeModel
import com.pelribex.menu_tv.page.setting.exception.settingExceptionModule
import com.pelribex.menu_tv.page.setting.net.settingNetModel
import com.pelribex.menu_tv.util.DeviceUtils
import com.pelribex.menu_tv.util.KVUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import com.pelribex.menu_tv.util.ToastUtil

class MenuTvApplication : Application() {

    private val modules = mutableListOf<Module>()

    companion object {
        // Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
        lateinit var instance: MenuTvApplication
    }

    /**
     * Runs at construction, before onCreate, so the list is complete when initKoin passes it to
     * Koin.
     */
    init {
        modules.add(settingExceptionModule)
        modules.add(settingNetModel)
        modules.add(homeModel)
    }

    private fun initBugly() {
        val strategy = CrashReport.UserStrategy(this)
        strategy.setAppReportDelay(10000) //10s
        strategy.deviceID = KVUtil.getString("dev_id")
        strategy.appVersion = "1.2.0"
        strategy.deviceModel = DeviceUtils.getModel()
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy)

        // Attaches shop and device identifiers as custom key-value data to crash reports.
        CrashReport.putUserData(this, "ShopName", KVUtil.getString("shop_name"))
        CrashReport.putUserData(this, "ShopId", KVUtil.getString("shop_id"))
        CrashReport.putUserData(this, "DevId", KVUtil.getDevId())
    }

    private fun initKoin() {
        // Koin can be started once per process; calling startKoin again throws.
        startKoin {
            androidLogger()
            androidContext(this@MenuTvApplication)
            modules(this@MenuTvApplication.modules)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        initKoin()
        MMKV.initialize(this)
        initBugly()
        ToastUtil.init(instance)
    }

}
