package com.pelribex.menu_tv.page.home

import java.io.Serializable

/**
 * Holds one image URL and one optional MD5 per badge kind: signboard, new item, recommended and
 * market price.
 */
class ZxjImageItemBean : Serializable {
    var signboardUrl: String = ""//招牌
    var newUrl: String = ""//新品
    var recommendUrl: String = ""//推荐
    var currentPriceUrl: String = ""//时价

    var signboardMd5: String? = null//招牌
    var newMd5: String? = null//新品
    var recommendMd5: String? = null//推荐
    var currentPriceMd5: String? = null//时价
}
