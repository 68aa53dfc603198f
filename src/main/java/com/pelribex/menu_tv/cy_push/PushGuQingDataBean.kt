package com.pelribex.menu_tv.cy_push

/**
 * Gson target of an itemSellout push: keys are "<item id>_-1".
 */
class PushGuQingDataBean : PushData() {
    var data: HashMap<String, Any>? = null
}
