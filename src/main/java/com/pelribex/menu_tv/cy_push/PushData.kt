/*
 * GetPushDataService's RxBus message: a state code, or raw frame in jsonStr.
 */
package com.pelribex.menu_tv.cy_push

import java.io.Serializable

open class PushData : Serializable {
    var dataIndex = 0
    var method:String=""
    var jsonStr: String=""

}
