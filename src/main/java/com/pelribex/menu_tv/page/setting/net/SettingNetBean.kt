/*
 * Serializable holder of a device id, defaulting to the stored one, and a device code.
 */
package com.pelribex.menu_tv.page.setting.net

import com.pelribex.menu_tv.util.KVUtil
import java.io.Serializable

data class SettingNetBean(var devId: String? = KVUtil.getDevId(), var devCode: String? = "") :
    Serializable
