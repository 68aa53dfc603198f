/*
 * Serializable holder pairing item and size ids with a Double remaining quantity.
 */
package com.pelribex.menu_tv.cy_push

import java.io.Serializable

class PushXianLiangData: Serializable {
    var itemId: String= ""
    var sizeId: String=""
    var restQuantity :Double=0.0
}
