/*
 * Runs a second RxWebSocket connection, to the tvdevicewebsocketserver path with the stored
 * dev_cy_id as devCode, and posts what arrives on RxBus as ItemPushData. The call order and event
 * handling match GetPushDataService: bind through ItemPushOrderBinder, call startWebSocketConnect,
 * then cancelNetRequest. Here onNext parses each frame with Gson before sending it with dataIndex
 * 3. Both services write the same Constants.isSocketConnect flag that gates their ping timers.
 */
package com.pelribex.menu_tv.cy_push

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.dhh.websocket.Config
import com.dhh.websocket.RxWebSocket
import com.dhh.websocket.WebSocketInfo
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pelribex.menu_tv.network.RetrofitManager
import com.pelribex.menu_tv.util.Constants
import com.pelribex.menu_tv.util.DebugLog
import com.pelribex.menu_tv.util.KVUtil
import com.pelribex.menu_tv.util.LogWriter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ItemPushDataService : Service() {
    /**
     * Includes the devCode query; pings are addressed by this full string.
     */
    private var webSocketUrl: String =""
    private var observer: Disposable? = null
    /** Set by this service's first socket event, its opening. */
    private var isOpen = false

    private var timeDisposable: Disposable? = null
    /**
     * Created in onCreate, then replaced by each parsed frame, so an object already sent is not
     * changed by later frames.
     */
    private lateinit var pushData: ItemPushData
    private lateinit var binder: ItemPushOrderBinder
    /**
     * Disposes the previous socket subscription so a restart leaves one, then sets a 10-second
     * reconnect interval.
     */
    private fun setWsConfig() {
        DebugLog.e("setWsConfig------------>")
        observer?.dispose()
        val config = Config.Builder()
            .setShowLog(false)
            .setReconnectInterval(10, TimeUnit.SECONDS)
            .build()
        RxWebSocket.setConfig(config)
    }

    /**
     * devCode is read from KVUtil on each start, so a changed dev_cy_id takes effect at the next
     * startWebSocketConnect.
     */
    private fun getWsUrl(): String {
        return (RetrofitManager.getWsUrl() + "/cy7/websocket/tvdevicewebsocketserver?devCode="
                + KVUtil.getString("dev_cy_id"))

    }

    inner class ItemPushOrderBinder : Binder() {
        val pushDataService: ItemPushDataService
            get() = this@ItemPushDataService
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Both lateinit fields get values here, before Android calls onBind or any frame arrives.
     */
    override fun onCreate() {
        super.onCreate()
            binder = ItemPushOrderBinder()
            pushData = ItemPushData()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    fun startWebSocketConnect() {

        setWsConfig()
        webSocketUrl = getWsUrl()
        LogWriter.log("ItemWSocketUrl------------>$webSocketUrl")
        LogWriter.log("-----Item推送调用Start-----")
        RxWebSocket.get(webSocketUrl, 16, TimeUnit.SECONDS)
            .flatMap { info -> flatSocket(info) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<String> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                    observer = d
                }

                // Reached on stream errors and, from onNext, on frames that fail to parse; either
                // way receivers get dataIndex 2 with an empty data list.
                override fun onError(e: Throwable) {
                    setConnectState(2)
                    DebugLog.e("ItemWebSocketError------------>${e.message}")
                    LogWriter.log("ItemWebSocketError--------->${e.message}")
                }

                override fun onNext(t: String) {

                    // A frame that is not valid JSON for ItemPushData is reported through onError
                    // with state 2 and skipped; the socket stays subscribed.
                    pushData = try { Gson().fromJson(t,ItemPushData::class.java) } catch (e: JsonParseException) { onError(e); return }
                    // Overwrites any dataIndex the frame held; fields absent from the JSON keep
                    // the no-arg constructor's defaults, so a frame with only method leaves data
                    // empty.
                    pushData.dataIndex = 3
                    RxBus.getInstance().send(pushData)

                }
            })
    }

    /**
     * Each state change is sent in its own ItemPushData, so an item push already sent keeps its
     * index and items.
     */
    private fun setConnectState(state: Int) {
        val pushData = ItemPushData()
        pushData.dataIndex = state
        RxBus.getInstance().send(pushData)

    }

    private fun flatSocket(info: WebSocketInfo): Observable<String> {
        return Observable.create { emitter ->
            if (!isOpen) {
                DebugLog.e("ItemOnOpen------------>" + info.isOnOpen)
                RxWebSocket.asyncSend(webSocketUrl, "ping")
                // GetPushDataService reads this same flag, so either service's opening lets both
                // ping timers send.
                Constants.isSocketConnect = true
                isOpen = true
                countTimeToSendPing()
                LogWriter.log("ItemWonOpen------------>")

            } else if (info.isOnReconnect) {
                // isOpen stays true, so the timer keeps pinging the same URL through the
                // reconnect.
                setConnectState(2)
                LogWriter.log("ItemWonReconnect------------>")

            } else if (info.string != null) {
                // Example: "pong" posts only state 1; a JSON frame posts state 1, then the parsed
                // message with index 3.
                setConnectState(1)
                val result = info.string
                LogWriter.log("ItemWebSocketInfo:$result")
                if (result != null && info.string != "pong") {
                    emitter.onNext(result)
                }
            }
            emitter.onComplete()
        }
    }

    /**
     * The first tick comes 5 seconds after subscribe, hence the immediate ping in the opening
     * branch.
     */
    private fun countTimeToSendPing() {
        timeDisposable?.dispose()
        Observable.interval(5, TimeUnit.SECONDS)
            .filter { Constants.isSocketConnect }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }
                override fun onNext(aLong: Long) {
                    RxWebSocket.asyncSend(webSocketUrl, "ping")
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Clearing the shared flag also pauses GetPushDataService's pings; isOpen false lets the next
     * start run the opening branch again.
     */
    fun cancelNetRequest() {
        Constants.isSocketConnect = false
        isOpen = false
        timeDisposable?.dispose()
        observer?.dispose()
    }

}
