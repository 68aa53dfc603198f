package com.pelribex.menu_tv.page.home

import com.pelribex.menu_tv.base.BaseRepository
import com.pelribex.menu_tv.network.RespStateData
import com.pelribex.menu_tv.page.setting.net.SettingNetBean

class HomeRepo(
        private val api: HomeApi
) : BaseRepository() {

    /**
     * The result is not returned; dealRespCy reports the request's state and data into the passed
     * holder.
     */
    suspend fun getItemList(bean: SettingNetBean,data: RespStateData<HomeBean>){
        dealRespCy({api.itemList(bean)},data)
    }

    /**
     * Same pattern as getItemList, using the same settings bean as the request body.
     */
    suspend fun getZxjData(bean: SettingNetBean,data: RespStateData<ZxjImageItemBean>){
        dealRespCy({api.zxjImg(bean)},data)
    }
}
