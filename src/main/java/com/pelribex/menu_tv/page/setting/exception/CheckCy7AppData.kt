package com.pelribex.menu_tv.page.setting.exception

import java.io.Serializable

/**
 *  Cy7 APP升级版本信息
 */
data class CheckCy7AppData(
    //主键ID
    var id: String = "",
    //APP版本名称
    var versionName: String = "",
    //APP版本编号
    var versionCode: String = "",
    //应用类型
    var appType: String = "",
    //安装包下载地址
    var downloadUrl: String = "",
    var versionNum: String = "",
    //升级类型
    var updateType: Int = 0,
    //是否全店通用
    var allShopTag: Int = 0
) : Serializable
