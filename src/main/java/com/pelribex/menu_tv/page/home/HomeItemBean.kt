/*
 * Serializable record describing one item, with every field given a default of empty string, zero
 * or false, so an instance built without data carries no nulls.
 */
package com.pelribex.menu_tv.page.home

import java.io.Serializable

class HomeItemBean : Serializable {
    var id: Long = 0
    var code: String = ""
    var name: String = ""
    var pinyin: String = ""
    var memberPrice: String = ""
    var selloutFlg: Int = 0
    var isHasGifPic: Boolean = false
        private set
    var hasPicHorizontalSmall: Boolean = false
    var picUrlHorizontalSmall: String = ""
    var hasPicHorizontalBig: Boolean = false
    var picUrlHorizontalBig: String = ""
    /**
     * stdPrice is held as a Double while memberPrice above is a String.
     */
    var stdPrice: Double = 0.0
    var unitId: Long = 0
    var unitName: String = ""
    var limitQuantity: Double = 0.0
    var isPackage: Boolean = false
    var videoUrl: String = ""
    var picModifyTime: String = ""
    var isItemTimePrice: Boolean = false
    var zxjType: Int = 0
    var isHasVideo: Boolean = false
    var enableMutiSize: Boolean = false
    val gifPicUrl: String = ""
    /**
     * tvType defaults to 1, unlike the other numeric fields, which start at 0.
     */
    var tvType = 1


}
