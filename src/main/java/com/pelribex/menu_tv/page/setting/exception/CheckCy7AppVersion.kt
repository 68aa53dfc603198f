package com.pelribex.menu_tv.page.setting.exception

import java.io.Serializable

/**
 * 版本检测数据
 */
data class CheckCy7AppVersion(
    var shopId: String? = "0",
    var appType: String? = "tvMenu"
): Serializable
