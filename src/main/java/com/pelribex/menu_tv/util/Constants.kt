/*
 * Holds app-wide values: status codes, key names used in the key-value store and the device-id
 * properties file, file paths under one external-storage folder, and mutable shared state such as
 * socket status, the home data, the local image map and per-section MD5 strings.
 */
package com.pelribex.menu_tv.util

import android.os.Environment
import com.pelribex.menu_tv.page.home.HomeBean
import java.util.HashMap

class Constants {

    companion object {

        const val HTTP_SUCCESS = 0
        const val HTTP_SUCCESS_CY = 1
        const val DEVICE_ID = "device_id"
        const val SHOP_ID = "shop_id"
        const val DEV_ID = "dev_id"
        const val IP_ADDRESS = "ip_address"
        const val SHOP_NAME = "shop_name"
        const val HOME_DATA = "home_data"
        const val IS_OPEN_LOGGING = "is_open_logging"
        const val PROTOCOL_VERSION = "protocol_version"
        const val CY_VERSION = "cy_version"
        const val LOCAL_IMAGE = "local_image"
        const val DEV_CY_ID = "dev_cy_id"

        const val NEW_URL = "newUrl"
        const val RECOMMEND_URL = "recommendUrl"
        const val SIGNBOARD_URL = "signboardUrl"
        const val CURRENT_PRICEURL = "currentPriceUrl"

        const val LOG_NAME_SUFFIX = ".txt"

        const val ITEM_MD5 = "ITEM_MD5"//商品详情

        /**
         * Read from external storage once, when the companion object is first initialized;
         * LOG_PATH, IMAGE_PATH, DIR_APK and FILE_CODE all sit under it.
         */
        private val APP_BASE = Environment.getExternalStorageDirectory().path + "/tcsl_cy7_menutv"
        val LOG_PATH = "$APP_BASE/log"

        val IMAGE_PATH = "$APP_BASE/image"

        @JvmField
        val DIR_APK = "$APP_BASE/apk"

        val FILE_CODE = "$APP_BASE/code.properties"

        val currentProtocolVersion = "1.0.0"

        var isSocketConnect = false

        var constCyDevId = "100"

        @JvmField
        var localImage: HashMap<String, String> = hashMapOf()

        /**
         * KVUtil.getHomeData replaces this shared instance's itemList and returns the same object.
         */
        var homeData: HomeBean = HomeBean()

        var SIGNBOARD_MD5 = ""//招牌菜
        var NEW_MD5 = ""//爆款新品
        var RECOMMEND_MD5 = ""//小吃摆盘
        var CURRENT_PRICEURL_MD5 = ""//时价现做

    }
}
