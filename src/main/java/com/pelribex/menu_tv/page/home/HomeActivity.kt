/*
 * The home screen of a TV menu app loads an item list and shows it in one of two fragment layouts,
 * keeping it current by HTTP requests and by push data. init first restores a cached image map,
 * then asks the view model for items, binds two push services, subscribes to RxBus push events,
 * observes the view model's LiveData and starts a five-minute refresh timer. Item lists reach
 * dealData from the HTTP response, from the cached home data or from item pushes, and are handed
 * to the fragments through their static itemList fields. Settings open with REQUEST_CODE; a
 * changed dev_cy_id on return tears down polling and recreates the page, and onDestroy stops,
 * unbinds and disposes everything init set up.
 */
package com.pelribex.menu_tv.page.home

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.base.BaseActivity
import com.pelribex.menu_tv.cy_push.GetPushDataService
import com.pelribex.menu_tv.cy_push.ItemPushData
import com.pelribex.menu_tv.cy_push.ItemPushDataService
import com.pelribex.menu_tv.cy_push.PushData
import com.pelribex.menu_tv.cy_push.RxBus
import com.pelribex.menu_tv.databinding.ActivityHomeBinding
import com.pelribex.menu_tv.network.BaseStateObserver
import com.pelribex.menu_tv.page.home.fragment.StyleNiceFragment
import com.pelribex.menu_tv.page.home.fragment.StyleSixFragment
import com.pelribex.menu_tv.page.setting.SettingActivity
import com.pelribex.menu_tv.util.Constants
import com.pelribex.menu_tv.util.DebugLog
import com.pelribex.menu_tv.util.KVUtil
import com.pelribex.menu_tv.util.LogWriter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ui.bindings.HomeConsumer
import ui.bindings.HomeObserver
import java.io.File
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.pelribex.menu_tv.util.ToastUtil

class HomeActivity(private val layoutId: Int = R.layout.activity_home) : BaseActivity<ActivityHomeBinding>() {

    /**
     * Passed to startActivityForResult for the settings screen and checked in onActivityResult.
     */
    private val REQUEST_CODE: Int = 1
    /**
     * In minutes, used as both initial delay and period, so the first timed refresh comes five
     * minutes after init.
     */
    private val REFREH_TIME_M: Long = 5
    private var styleSixFragment: StyleSixFragment? = null
    private var styleNiceFragment: StyleNiceFragment? = null
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private var firstTime: Long = 0
    /**
     * Result of bindService; onDestroy unbinds only when this is true.
     */
    private var isPushBind: Boolean = false
    private var isPushItemBind: Boolean = false
    /**
     * Captured in onSubscribe so the timer can be disposed before a new one starts, on device
     * change and in onDestroy.
     */
    private var timeHomeDisposable: Disposable? = null
    private val mode: HomeViewMode by viewModel()

    override fun getLayoutId(): Int = layoutId


    /**
     * The push services connect asynchronously, so the RxBus subscriptions made later in this
     * method are in place before any service starts its connection.
     */
    override fun init() {
        mode.init()
        // The device number this page shows; onActivityResult reloads the page when it changes.
        Constants.constCyDevId = KVUtil.getString("dev_cy_id")
        //获取品项
        mode.requestItemList()
        //开启推送service
        initPushService()
        //初始化品项推送
        initPushItemService()
        //创建存储文件
        createImageFileAndScanLocalImage()
        //推送消息状态结果
        dealPushItemStateListener()
        //推送品项结果
        dealPushItemListener()
        //处理数据
        dealViewModelObserve()
        //定时刷新品项
        dealHomeDataTime()
    }

    //创建存储文件
    private fun createImageFileAndScanLocalImage() {
        //判断本地图片目录是否存在
        val file = File(Constants.IMAGE_PATH)
        // The result of mkdirs is not checked.
        if (!file.exists()) {
            file.mkdirs()
        }
        //本地图片数据
        val imgs = KVUtil.getString("local_image")
        // local_image holds a JSON map of string to string; when it is missing or empty,
        // Constants.localImage keeps its current value.
        if (!TextUtils.isEmpty(imgs)) {
            val map = Gson().fromJson<HashMap<String, String>>(
                imgs, object : TypeToken<HashMap<String, String>>() {}.type
            )
            Constants.localImage = map
        }
    }

    /**
     * Built by getRespDataSuccess and passed to mode.dealPushData for activity pushes. dealData
     * stores this same object in the fragment's static list, so the next clear and addAll change
     * what the fragment holds.
     */
    val refreshItemList=ArrayList<HomeItemBean>()

    //处理品项适配器以及数据
    var tvType = 1
    /**
     * An empty list returns with tvType and fragments unchanged. Example: first item has tvType 2
     * while styleSixFragment is null, so a StyleSixFragment is created, styleNiceFragment is set
     * to null, the container is replaced and dealAdapterData runs. A tvType other than 1 or 2 sets
     * no list and changes no fragment.
     */
    private fun dealData(data: MutableList<HomeItemBean>) {
        if (data.isEmpty()) {
            return
        }
        tvType = data[0].tvType

        when (tvType) {
            1 -> {
                StyleNiceFragment.itemList = data
                // The fragment is created and attached once per switch to this layout. Later lists
                // only replace the static item list and refresh the adapter, which avoids repeated
                // fragment transactions on each refresh; the other layout's fragment, replaced in
                // the container, is dropped.
                if (styleNiceFragment == null) {
                    styleNiceFragment = StyleNiceFragment()
                    styleSixFragment = null
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.home_fl,
                            styleNiceFragment!!,
                            "StyleNiceFragment"
                        )
                        .commitAllowingStateLoss()
                }
                // commitAllowingStateLoss only schedules the transaction, so on first creation
                // this runs before the fragment is attached; the list set in the static field
                // above is available to it either way.
                styleNiceFragment?.dealAdapterData()
            }
            2 -> {
                StyleSixFragment.itemList = data
                if (styleSixFragment == null) {
                    styleSixFragment = StyleSixFragment()
                    styleNiceFragment = null
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.home_fl,
                            styleSixFragment!!,
                            "StyleNiceFragment"
                        )
                        .commitAllowingStateLoss()
                }
                styleSixFragment?.dealAdapterData()
            }
        }
    }

    //定时刷新品项
    private fun dealHomeDataTime() {
        // Disposing first keeps repeated calls from stacking several timers.
        timeHomeDisposable?.dispose()
        // Work runs on the io scheduler and ticks are delivered on the main thread; completion and
        // errors are ignored.
        Observable.interval(REFREH_TIME_M, REFREH_TIME_M, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    timeHomeDisposable = d
                }

                override fun onNext(t: Long) {
                    // Each tick goes through the itemList observer below, including the MD5 check.
                    mode.requestItemList()

                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Assigned in init and read by stopServiceLooper, so init must have run before back press,
     * result or destroy handling.
     */
    private lateinit var pushConn: GetPushDataServiceConn
    private lateinit var pushItemConn: ItemPushDataServiceConn

    // 开启推送service
    private fun initPushService() {
        pushConn = GetPushDataServiceConn()
        val bindIntent = Intent(this, GetPushDataService::class.java)
        // BIND_AUTO_CREATE starts the service if it is not running; false means no binding was
        // made and none is undone later.
        isPushBind = bindService(bindIntent, pushConn, Context.BIND_AUTO_CREATE)
    }

    // 开启推送品项service
    private fun initPushItemService() {
        pushItemConn = ItemPushDataServiceConn()
        val bindIntent = Intent(this, ItemPushDataService::class.java)
        isPushItemBind = bindService(bindIntent, pushItemConn, Context.BIND_AUTO_CREATE)
    }

    private var mBusDisposable: Disposable? = null
    private var mBusItemDisposable: Disposable? = null

    //监听沽清限量时价推送状态结果
    private fun dealPushItemStateListener() {
        mBusDisposable = RxBus.getInstance().subscribe(PushData::class.java, HomeConsumer(this, 0))
    }

    //监听推送品项
    private fun dealPushItemListener() {
        mBusItemDisposable = RxBus.getInstance().subscribe(ItemPushData::class.java, HomeConsumer(this, 1))
    }

    /**
     * Observing with the activity as owner ties every observer to this activity's lifecycle.
     */
    private fun dealViewModelObserve() {

        //展示隐藏等待框
        mode.showDialog.observe(this, HomeObserver(this, 0))

        //下载成功
        mode.downImgFlag.observe(this, HomeObserver(this, 1))
        mode.itemList.observe(
            this,
            object :
                BaseStateObserver<HomeBean>(false) {

                // Falls back to the cached home data: an empty cache shows the empty layout,
                // otherwise the cached list is displayed. The latest price request is sent in both
                // cases.
                override fun getRespDataEnd() {
                    super.getRespDataEnd()
                    //最新价
                    mode.getZxj()
                    //获取缓存品项
                    val itemList = KVUtil.getHomeData().itemList
                    if (itemList.isEmpty()) {
                        mBind.homeEmptyLl.visibility=View.VISIBLE
                        return
                    }
                    mBind.homeEmptyLl.visibility=View.GONE
                    dealData(itemList.toMutableList())
                }

                // Example: stored ITEM_MD5 "a", response MD5 "b" with 10 items, so "b" is stored,
                // the 10 items are shown and their images downloaded. If the MD5 matches or the
                // response is empty, the cached list is shown instead. When both lists are empty
                // it returns before refreshItemList is cleared.
                override fun getRespDataSuccess(it: HomeBean) {
                    //最新价
                    mode.getZxj()

                    //获取缓存品项
                    val itemList = KVUtil.getHomeData().itemList
                    if (it.itemList.isEmpty()&&itemList.isEmpty()) {
                        mBind.homeEmptyLl.visibility=View.VISIBLE
                        return
                    }
                    //清空接口预留数据
                    refreshItemList.clear()

                    // A matching MD5 means a non-empty response is ignored in favour of the cache.
                    if (KVUtil.getString("ITEM_MD5")!=it.itemMd5&&it.itemList.isNotEmpty()) {
                        mBind.homeEmptyLl.visibility=View.GONE
                        KVUtil.put("ITEM_MD5",it.itemMd5)
                        refreshItemList.addAll(it.itemList)
                        mode.dealDownloadImage(refreshItemList)
                    }else{
                        refreshItemList.addAll(itemList)
                    }
                    //缓存到本地
                    mode.cacheData(refreshItemList)

                    dealData(refreshItemList)

                }
            })

        mode.pushLiveData.observe(this, HomeObserver(this, 2))

        // Each successful latest-price response triggers a download of its images.
        mode.zxjList.observe(
            this,
            object : BaseStateObserver<ZxjImageItemBean>(false) {
                override fun getRespDataSuccess(it: ZxjImageItemBean) {
                    mode.dealDownLoadZxjImg(it)
                }
            })
    }

    //停止轮询请求
    private fun stopServiceLooper(){
        // Each pushBinder stays null until its service connects, so before that nothing is
        // cancelled.
        pushConn.pushBinder?.pushDataService?.cancelNetRequest()
        pushItemConn.pushBinder?.pushDataService?.cancelNetRequest()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            when (tvType) {
                1 -> {
                    styleNiceFragment?.adapterNotifyDataSetChanged()
                }
                2 -> {
                    styleSixFragment?.adapterNotifyDataSetChanged()
                }
            }
            if (Constants.constCyDevId != KVUtil.getString("dev_cy_id")) {
                //清除原来推送数据
                stopServiceLooper()
                //清除请求轮询
                timeHomeDisposable?.dispose()
                // With an empty ITEM_MD5, the first non-empty response after the page is rebuilt
                // is treated as new, so its items are shown and their images downloaded.
                KVUtil.put("ITEM_MD5","")
                //销毁重建页面
                recreate()
            }
        }


    }


    /**
     * On connect the binder is cast to the service's binder type and the websocket connection
     * starts; onServiceDisconnected does nothing, so pushBinder keeps the last binder.
     */
    class GetPushDataServiceConn : ServiceConnection {
        var pushBinder: GetPushDataService.PushOrderBinder? = null

        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            pushBinder = iBinder as GetPushDataService.PushOrderBinder
            pushBinder?.pushDataService?.startWebSocketConnect()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {}
    }

    class ItemPushDataServiceConn : ServiceConnection {
        var pushBinder: ItemPushDataService.ItemPushOrderBinder? = null

        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            pushBinder = iBinder as ItemPushDataService.ItemPushOrderBinder
            pushBinder?.pushDataService?.startWebSocketConnect()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {}
    }

    /**
     * Example: a press at 0 ms shows the toast, a press at 1500 ms stops polling and finishes,
     * while a press at 2500 ms would show the toast again.
     */
    override fun onBackPressed() {
        var secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            //再按一次退出
            ToastUtil.showMsg("再按一次退出程序")
            firstTime = secondTime;
        } else {
            //退出
            stopServiceLooper()
            finish()
        }
    }


    override fun onDestroy() {
        // Polling is cancelled through the binders before the services are unbound.
        stopServiceLooper()
        if (isPushBind) {
            unbindService(pushConn)
            isPushBind = false
        }
        if (isPushItemBind) {
            unbindService(pushItemConn)
            isPushItemBind = false
        }
        if (mBusDisposable != null) {
            mBusDisposable!!.dispose()
        }
        if (mBusItemDisposable != null) {
            mBusItemDisposable!!.dispose()
        }
        if (timeHomeDisposable != null) {
            timeHomeDisposable!!.dispose()
        }

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The centre and menu keys open settings, and the event is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_MENU) {
            // The REQUEST_CODE given here is what onActivityResult checks before reloading.
            startActivityForResult(
                Intent(this, SettingActivity::class.java),
                REQUEST_CODE
            )
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        @JvmStatic
        fun onPushDataReceived(activity: HomeActivity, push: PushData) = with(activity) {
            val code = push.dataIndex
            // dataIndex 1 and 2 only log; any other value carries jsonStr, which is applied
            // against refreshItemList.
            if (code != 1 && code != 2) {
                //活动沽清推送
                mode.dealPushData(push.jsonStr, refreshItemList)
            } else {
                LogWriter.log("沽清限量时价_后台推送正在连接。。。")
            }
        }

        @JvmStatic
        fun onItemPushDataReceived(activity: HomeActivity, push: ItemPushData) {
            with(activity) {
                val code = push.dataIndex
                if (code == 1) {
                    DebugLog.e("品项_后台推送已连接")
                } else if (code == 2) {
                    LogWriter.log("品项_后台推送正在连接。。。")
                } else {
                    var curItem = KVUtil.getHomeData().itemList
                    if (push.data.isEmpty()&&curItem.isEmpty()){
                        mBind.homeEmptyLl.visibility=View.VISIBLE
                        return
                    }
                    if ((push.data.isEmpty()&&curItem.isNotEmpty())){
                        push.data=curItem
                    }
                    mBind.homeEmptyLl.visibility=View.GONE
                    // The pushed list is cached before it is shown.
                    mode.cacheData(push.data)
                    when (tvType) {
                        1 -> {
                            StyleNiceFragment.itemList = push.data.toMutableList()
                            styleNiceFragment?.dealAdapterData()
                        }
                        2 -> {
                            StyleSixFragment.itemList = push.data.toMutableList()
                            styleSixFragment?.dealAdapterData()
                        }
                    }
                    // Images are downloaded for every data push, with no MD5 comparison.
                    mode.dealDownloadImage(push.data)
                }
            }
        }

        @JvmStatic
        fun showOrDismissDialog(activity: HomeActivity, it: Boolean) = with(activity) {
            if (it) {
                showDialog()
            } else {
                dismissDialog()
            }
        }

        @JvmStatic
        fun onPushLiveDataChanged(activity: HomeActivity, it: Boolean) = with(activity) {
            runOnUiThread {
                when (tvType) {
                    1 -> {
                        styleNiceFragment?.adapterNotifyDataSetChanged()
                    }
                    2 -> {
                        styleSixFragment?.adapterNotifyDataSetChanged()
                    }
                }
            }
        }

        @JvmStatic
        fun onItemListLoaded(activity: HomeActivity, it: MutableList<HomeItemBean>) = with(activity) {
            dealData(it)
        }
    }
}
