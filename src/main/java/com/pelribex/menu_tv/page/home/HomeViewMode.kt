/*
 * Loads the home item list and a set of four banner images through the repo into observable
 * holders, and decides which images need downloading by checking the shared localImage map. That
 * map holds the last recorded modify time of each image under the key "<id>_"; an item whose value
 * is missing or different is queued with the Downloader. init hands the Downloader a callback that
 * writes localImage to KVUtil as JSON, dismisses the dialog and sets downImgFlag. Push messages in
 * JSON change the price, the limit quantity or the sell-out flag of the loaded item list in place,
 * then post that same list on pushLiveData.
 */
package com.pelribex.menu_tv.page.home

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pelribex.menu_tv.base.BaseViewModel
import com.pelribex.menu_tv.cy_push.PushData
import com.pelribex.menu_tv.cy_push.PushGuQingDataBean
import com.pelribex.menu_tv.cy_push.PushShiJiaDateBean
import com.pelribex.menu_tv.cy_push.PushXianLiangDataBean
import com.pelribex.menu_tv.network.RespStateData
import com.pelribex.menu_tv.network.RetrofitManager
import com.pelribex.menu_tv.network.download_image.DownloadItem
import com.pelribex.menu_tv.network.download_image.Downloader
import com.pelribex.menu_tv.page.setting.net.SettingNetBean
import com.pelribex.menu_tv.util.Constants.Companion.CURRENT_PRICEURL_MD5
import com.pelribex.menu_tv.util.Constants.Companion.IMAGE_PATH
import com.pelribex.menu_tv.util.Constants.Companion.NEW_MD5
import com.pelribex.menu_tv.util.Constants.Companion.RECOMMEND_MD5
import com.pelribex.menu_tv.util.Constants.Companion.SIGNBOARD_MD5
import com.pelribex.menu_tv.util.Constants.Companion.localImage
import com.pelribex.menu_tv.util.FileUtil
import com.pelribex.menu_tv.util.KVUtil
import com.pelribex.menu_tv.util.LogWriter
import java.io.File

class HomeViewMode(private val repo: HomeRepo) : BaseViewModel() {

    /**
     * Filled by repo.getItemList in requestItemList, and zxjList below is filled by
     * repo.getZxjData in getZxj.
     */
    val itemList = RespStateData<HomeBean>()
    /**
     * Set to true through postValue, so it can be set from any thread: directly when there is
     * nothing to download or an image was cleared, otherwise from saveLocalImagesNow.
     */
    val downImgFlag = MutableLiveData<Boolean>()

    /**
     * These three strings are matched against PushData.method in dealPushData, and any other
     * method value is ignored.
     */
    val TIME_PRICE = "timePrice"
    val ITEM_LIMIT = "itemLimit"
    val ITEM_SELLOUT = "itemSellout"
    /**
     * Receives the caller's own list after dealPushData has changed it in place, not a copy.
     */
    val pushLiveData = MutableLiveData<List<HomeItemBean>>()
    val zxjList = RespStateData<ZxjImageItemBean>()

    fun requestItemList() {
        launch {
            // The device code is read from KVUtil under "dev_cy_id" on every request.
            val bean = SettingNetBean(devCode = KVUtil.getString("dev_cy_id"))
            repo.getItemList(bean, itemList)
        }
    }

    fun getZxj() {
        launch {
            val bean = SettingNetBean(devCode = KVUtil.getString("dev_cy_id"))
            repo.getZxjData(bean, zxjList)
        }
    }

    fun init() {
        //下载图片接口
        Downloader.getInstance().setDownloaderInterface { saveLocalImagesNow() }
    }

    fun cacheData(itemList: List<HomeItemBean>) {
        //保存主数据源
        KVUtil.put("home_data", Gson().toJson(itemList))
    }

    /**
     * 处理指信件图片数据
     */
    fun dealDownLoadZxjImg(bean: ZxjImageItemBean) {
        // All four slots follow the same rules, checked in order. An empty URL deletes the file,
        // drops the "<slot>_" time entry, sets the slot's MD5 constant to "empty" and posts the
        // flag. A set URL is skipped when localImage has a plain "<slot>" key. Otherwise it is
        // downloaded only when no time is recorded or the recorded time differs. No flag is posted
        // for a queued download here.
        val path1 = IMAGE_PATH + "/signboardUrl.jpg"
        if (TextUtils.isEmpty(bean.signboardUrl)) {
            //没设置指信件图片，或者清空了图片，删除本地图片
            FileUtil.deleteFile(File(path1))
            //将此判断代表文件信息从map中清除
            localImage.remove("signboardUrl_")
            SIGNBOARD_MD5 = "empty"
            downImgFlag.postValue(true)
        } else {
            val item = DownloadItem<Any>()
            item.id = "signboardUrl"
            item.url = bean.signboardUrl
            item.picModifyTime = bean.signboardMd5
            item.targetPath = path1
            //下载本地目录不含此ID的
            if (!TextUtils.isEmpty(item.url) && !localImage.containsKey("signboardUrl")) {
                // Example: recorded "a1" and bean "a2" queues a task, while recorded "a1" and bean
                // "a1" starts no task and only sets SIGNBOARD_MD5 to "a1".
                if (!localImage.containsKey("signboardUrl_") || item.picModifyTime != localImage["signboardUrl_"]) {
                    Downloader.getInstance().newTask(item)
                } else {
                    SIGNBOARD_MD5 = item.picModifyTime
                }
            }
        }
        // Same rules as the signboard slot, for the new-item image.
        val path2 = IMAGE_PATH + "/newUrl.jpg"
        if (TextUtils.isEmpty(bean.newUrl)) {
            //没设置新品上市图片，或者清空了图片，删除本地图片
            FileUtil.deleteFile(File(path2))
            //将此判断代表文件信息从map中清除
            localImage.remove("newUrl_")
            NEW_MD5 = "empty"
            downImgFlag.postValue(true)
        } else {
            val item = DownloadItem<Any>()
            item.id = "newUrl"
            item.url = bean.newUrl
            item.picModifyTime = bean.newMd5
            item.targetPath = path2
            //下载本地目录不含此id的
            if (!TextUtils.isEmpty(item.url) && !localImage.containsKey("newUrl")) {
                if (!localImage.containsKey("newUrl_") || item.picModifyTime != localImage["newUrl_"]) {
                    Downloader.getInstance().newTask(item)
                } else {
                    NEW_MD5 = item.picModifyTime
                }
            }
        }
        // Same rules again, for the recommendation image.
        val path3 = IMAGE_PATH + "/recommendUrl.jpg"
        if (TextUtils.isEmpty(bean.recommendUrl)) {
            //没设置主题推荐图片，或者清空了图片，删除本地图片
            FileUtil.deleteFile(File(path3))
            //将此判断代表文件信息从map中清除
            localImage.remove("recommendUrl_")
            RECOMMEND_MD5 = "empty"
            downImgFlag.postValue(true)
        } else {
            val item = DownloadItem<Any>()
            item.id = "recommendUrl"
            item.url = bean.recommendUrl
            item.picModifyTime = bean.recommendMd5
            item.targetPath = path3
            //下载本地目录不含此id的
            if (!TextUtils.isEmpty(item.url) && !localImage.containsKey("recommendUrl")) {
                if (!localImage.containsKey("recommendUrl_") || item.picModifyTime != localImage["recommendUrl_"]) {
                    Downloader.getInstance().newTask(item)
                } else {
                    RECOMMEND_MD5 = item.picModifyTime
                }
            }
        }
        // Same rules again, for the current-price image.
        val path4 = IMAGE_PATH + "/currentPriceUrl.jpg"
        if (TextUtils.isEmpty(bean.currentPriceUrl)) {
            FileUtil.deleteFile(File(path4))
            //将此判断代表文件信息从map中清除
            localImage.remove("currentPriceUrl_")
            CURRENT_PRICEURL_MD5 = "empty"
            downImgFlag.postValue(true)
        } else {
            val item = DownloadItem<Any>()
            item.id = "currentPriceUrl"
            item.url = bean.currentPriceUrl
            item.picModifyTime = bean.currentPriceMd5
            item.targetPath = path4
            //下载本地目录不含此ID的
            if (!TextUtils.isEmpty(item.url) && !localImage.containsKey("currentPriceUrl")) {
                if (!localImage.containsKey("currentPriceUrl_") || item.picModifyTime != localImage["currentPriceUrl_"]) {
                    Downloader.getInstance().newTask(item)
                } else {
                    CURRENT_PRICEURL_MD5 = item.picModifyTime
                }
            }
        }
    }

    /**
     * 下载商品图片
     */
    fun dealDownloadImage(it: List<HomeItemBean>) {
        //过滤，主数据源与本地目录信息的交集
        val noExist: MutableList<HomeItemBean> = ArrayList()
        // An item needs a download when it has no "<id>_" entry or its picModifyTime differs from
        // the stored one. Example: entry "5_" = "t1" and an item 5 with "t2" is queued, while "t1"
        // is not.
        it.forEach {
            if (!localImage.containsKey("${it.id}_")) { //如果本地目录不包含，则是新增的
                noExist.add(it)
            } else {
                val s = localImage["${it.id}_"]
                if (it.picModifyTime != s) { //如果本地目录包含，且修改时间不等
                    noExist.add(it)
                }
            }
        }
        //下载文件
        if (noExist.isNotEmpty()) {
            // The dialog is shown and both Downloader counters are reset to 0 before the batch is
            // queued. Each task is given the batch size noExist.size.
            showDialog()
            Downloader.getInstance().currentSize = 0
            Downloader.getInstance().itemSize = 0
            noExist.forEach {
                val item = DownloadItem<Any>()
                // Video wins over GIF. Only the static picture path is prefixed with the base URL
                // from RetrofitManager, so videoUrl and gifPicUrl are used as they stand.
                item.url = if (it.isHasVideo) {
                    it.videoUrl
                } else {
                    if (it.isHasGifPic)
                        it.gifPicUrl
                    else
                        RetrofitManager.getUrl() + it.picUrlHorizontalSmall
                }
                // Example: item id 12 with URL ".../a.png?x=1" gets the path IMAGE_PATH +
                // "/12.png".
                item.targetPath = IMAGE_PATH + "/" + it.id + getExtra(item.url)
                item.id = it.id.toString()
                item.picModifyTime = it.picModifyTime
                Downloader.getInstance().newTask(item, noExist.size, true)
            }
        } else {
            // With nothing stale, no dialog is shown and the flag is posted at once.
            downImgFlag.postValue(true)
        }
    }

    private fun saveLocalImagesNow() {
        // Any Throwable from serialising is swallowed, so the dialog is still dismissed and the
        // flag still posted even if localImage was not saved.
        try {
            val s = Gson().toJson(localImage)
            KVUtil.put("local_image", s)
        } catch (e: Throwable) {
        }
        dismissDialog()
        downImgFlag.postValue(true)
    }

    fun dealPushData(jsonStr: String, data: List<HomeItemBean>) {
        // Push data is applied to the already loaded list in place; with no items, or an empty
        // message or one that is not JSON, there is nothing to update.
        if (data.size == 0) return
        if (TextUtils.isEmpty(jsonStr)) return
        // Only this first parse is guarded; the method-specific parses below run on the same
        // string.
        val response = try { Gson().fromJson(jsonStr, PushData::class.java) } catch (e: JsonParseException) { return }
        LogWriter.log(response.method)
        // An unknown method posts nothing.
        when (response.method) {
            TIME_PRICE -> {
                val result = Gson().fromJson(jsonStr, PushShiJiaDateBean::class.java)

                //时价key先处理价格恢复原价
                val deleteItemList = result.data?.deleteItemList
                // First pass: items whose "<id>_-1" key is in deleteItemList get the price from
                // that map and lose the time-price flag. For every other item the else branch
                // assigns stdPrice to itself, so nothing changes.
                data.forEachIndexed { index1, it ->
                    val key = "${it.id}_-1"
                    if (deleteItemList?.containsKey(key) == true) {
                        data[index1].isItemTimePrice = false
                        data[index1].stdPrice = deleteItemList[key]!!
                    } else {
                        data[index1].stdPrice = it.stdPrice
                    }
                }

                //时价key再处理价格
                val modifyItemList = result.data?.modifyItemList
                // Second pass: items in modifyItemList take that price with the flag set, and
                // every other item has its flag cleared. So one message must name all items that
                // keep a time price. Example: item 7 in both maps, 20.0 deleted and 25.0 modified,
                // ends at 25.0 with the flag true.
                data.forEachIndexed { index, it ->
                    val key = "${it.id}_-1"
                    if (modifyItemList?.containsKey(key) == true) {
                        data[index].stdPrice = modifyItemList[key]!!
                        data[index].isItemTimePrice = true
                    } else {
                        data[index].stdPrice = it.stdPrice
                        data[index].isItemTimePrice = false
                    }
                }
                pushLiveData.postValue(data)
            }
            ITEM_LIMIT -> {
                val result = Gson().fromJson(jsonStr, PushXianLiangDataBean::class.java)
                // A null or empty map resets every item's limit to 0.0. Otherwise items in the map
                // take restQuantity and all others are reset to 0.0. Example: {"3_-1":
                // restQuantity 4.0} gives item 3 the value 4.0 and the rest 0.0.
                if (result.data != null && result.data?.size != 0) {
                    val dataH = result.data!!
                    data.forEachIndexed { _, it ->
                        val key = "${it.id}_-1"
                        if (dataH.containsKey(key)) {
                            it.limitQuantity = dataH[key]?.restQuantity!!
                        } else {
                            it.limitQuantity = 0.0
                        }
                    }
                } else {
                    data.forEach {
                        it.limitQuantity = 0.0
                    }
                }
                pushLiveData.postValue(data)
            }
            ITEM_SELLOUT -> {
                val result = Gson().fromJson(jsonStr, PushGuQingDataBean::class.java)
                // Items in the map get selloutFlg 1 and all others 0. A null or empty map sets
                // every item to 0.
                if (result.data != null && result.data?.size != 0) {
                    val dataH = result.data!!
                    data.forEachIndexed { index, it ->
                        val key = "${it.id}_-1"
                        if (dataH.containsKey(key)) {
                            data[index].selloutFlg = 1
                        } else {
                            data[index].selloutFlg = 0
                        }
                    }
                } else {
                    data.forEach {
                        it.selloutFlg = 0
                    }
                }
                pushLiveData.postValue(data)
            }
        }
    }

    /**
     * 获取图片后缀
     */
    fun getExtra(url: String): String {
        val regex = Regex("\\.")
        val extra = url.split(regex).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (extra.isEmpty()) {
            ".jpg"
        } else "." + extra[extra.size - 1].split("?")[0]
    }

}
