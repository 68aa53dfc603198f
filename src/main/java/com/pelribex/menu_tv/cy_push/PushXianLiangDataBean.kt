package com.pelribex.menu_tv.cy_push

/**
 * Gson target of an itemLimit push: keys are "<item id>_-1".
 */
class PushXianLiangDataBean : PushData() {
    var data: HashMap<String, PushXianLiangData>? = null
}
