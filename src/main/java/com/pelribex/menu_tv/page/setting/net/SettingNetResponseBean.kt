/*
 * Serializable response holding cyVersion, which defaults to an empty string.
 */
package com.pelribex.menu_tv.page.setting.net

import java.io.Serializable

class SettingNetResponseBean : Serializable {

    var cyVersion: String=""

}
