package com.pelribex.menu_tv.cy_push

import java.io.Serializable

/**
 * Gson target of a timePrice push: keys are "<item id>_-1", values the prices.
 */
class PushShiJiaDateBean : PushData() {
    var data: PushShiJiaDate? = null
}

class PushShiJiaDate : Serializable {
    var deleteItemList: HashMap<String, Double>? = null
    var modifyItemList: HashMap<String, Double>? = null
}
