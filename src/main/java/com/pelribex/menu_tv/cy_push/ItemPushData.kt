/*
 * Gson fills it from an item push frame; ItemPushDataService then sets dataIndex.
 */
package com.pelribex.menu_tv.cy_push

import com.pelribex.menu_tv.page.home.HomeItemBean
import java.io.Serializable

class ItemPushData :Serializable {
    var dataIndex=0
    var method: String = ""
    var data: List<HomeItemBean> = ArrayList()
}
