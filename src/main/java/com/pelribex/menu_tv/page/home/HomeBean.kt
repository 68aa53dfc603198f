/*
 * Serializable holder pairing an itemMd5 string with a list of HomeItemBean entries.
 */
package com.pelribex.menu_tv.page.home

import java.io.Serializable

class HomeBean: Serializable {
    var itemMd5: String = ""

    var itemList: List<HomeItemBean> = ArrayList()

}
