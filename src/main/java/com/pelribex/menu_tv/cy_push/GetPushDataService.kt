/*
 * Keeps one RxWebSocket connection to the onlinearchive path and republishes what arrives on RxBus
 * as PushData. A client binds, takes the service from PushOrderBinder, calls startWebSocketConnect
 * and later cancelNetRequest. Socket events pass through flatSocket, which treats the first event
 * as the opening and starts a ping timer, reports later events as connection states and forwards
 * non-pong text to onNext. Receivers tell messages apart by dataIndex: 1 when text arrived, 2 on
 * error or reconnect, 3 when a payload is in jsonStr.
 */
package com.pelribex.menu_tv.cy_push

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.dhh.websocket.Config
import com.dhh.websocket.RxWebSocket
import com.dhh.websocket.WebSocketInfo
import com.pelribex.menu_tv.network.RetrofitManager
import com.pelribex.menu_tv.util.Constants
import com.pelribex.menu_tv.util.DebugLog
import com.pelribex.menu_tv.util.LogWriter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GetPushDataService : Service() {

    /**
     * Empty until startWebSocketConnect sets it before subscribing; the ping sends address the
     * socket by this same string.
     */
    private var webSocketUrl: String = ""

    /**
     * Holds the socket subscription from onSubscribe; setWsConfig and cancelNetRequest dispose it,
     * so a restart does not leave a second subscription receiving frames.
     */
    private var observer: Disposable? = null

    /** Set by this service's first socket event, its opening. */
    private var isOpen = false

    /**
     * The current ping timer; countTimeToSendPing disposes the old one before starting another, so
     * this service runs at most one.
     */
    private var timeDisposable: Disposable? = null

    /**
     * Created in onCreate, which Android runs before onBind, so onBind can return it as is.
     */
    private lateinit var binder: PushOrderBinder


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
     * Rebuilt from RetrofitManager.getUrl on every start, so a changed base address is used at the
     * next startWebSocketConnect.
     */
    private fun getWsUrl(): String {
        return (RetrofitManager.getUrl() + "/cy7/websocket/onlinearchive")
    }






    /**
     * Gives a bound client the running instance so it can call startWebSocketConnect and
     * cancelNetRequest directly.
     */
    inner class PushOrderBinder : Binder() {
        val pushDataService: GetPushDataService
            get() = this@GetPushDataService
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        binder = PushOrderBinder()
    }

    /**
     * Returns Service's default, false, so Android does not call onRebind when a client binds
     * again.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }


    /**
     * flatMap turns each socket event into zero or one string; subscribeOn puts the connection on
     * the io scheduler and observeOn runs the observer, and so RxBus.send, on the main thread.
     */
    fun startWebSocketConnect() {

        setWsConfig()
        webSocketUrl = getWsUrl()
        LogWriter.log("webSocketUrl------------>$webSocketUrl")
        LogWriter.log("-----推送调用Start-----")
        RxWebSocket.get(webSocketUrl, 16, TimeUnit.SECONDS)
            .flatMap { info ->
            flatSocket(info)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<String> {
                override fun onComplete() {

                }
                override fun onSubscribe(d: Disposable) {
                    observer = d
                }
                // An error ends this subscription; receivers get dataIndex 2, and only another
                // startWebSocketConnect subscribes again.
                override fun onError(e: Throwable) {
                    setConnectState(2)
                    DebugLog.e("webSocketError------------>${e.message}")
                    LogWriter.log("webSocketError--------->${e.message}")
                }
                // Each payload is sent in its own PushData, so a later frame or state cannot
                // change one already sent.
                override fun onNext(t: String) {
                    val pushData = PushData()
                    pushData.jsonStr = t
                    // 3 separates a payload from the states 1 and 2 that setConnectState posts on
                    // the same bus; jsonStr holds the frame text unparsed.
                    pushData.dataIndex = 3
                    RxBus.getInstance().send(pushData)
                }
            })
    }

    /**
     * Posts a PushData with only dataIndex set, so jsonStr stays empty.
     */
    private fun setConnectState(state: Int) {
        val pushData = PushData()
        pushData.dataIndex = state
        RxBus.getInstance().send(pushData)

    }



    //websocket监听
    private fun flatSocket(info: WebSocketInfo): Observable<String> {

        // Each service opens its own socket, so each starts its own pings; the shared
        // Constants.isSocketConnect only lets the ping timers run.
        return Observable.create { emitter ->
            if (!isOpen) {
                // The first event after a start takes this branch whatever it carries; isOnOpen is
                // only logged and any text in that event is not emitted.
                DebugLog.e("onOpen------------>" + info.isOnOpen)
                // This ping covers the first 5 seconds, before the interval's first tick.
                RxWebSocket.asyncSend(webSocketUrl, "ping")
                Constants.isSocketConnect = true
                isOpen = true
                countTimeToSendPing()
                LogWriter.log("onOpen------------>")
            } else if (info.isOnReconnect) {
                // isOpen stays true across reconnects, so the ping timer is not restarted.
                setConnectState(2)
                LogWriter.log("onReconnect------------>")
            } else if (info.string != null) {

                // Every text frame, pong included, posts state 1 first. Example: "pong" posts only
                // state 1; any other text posts state 1, then goes to onNext.
                setConnectState(1)
                val result = info.string
                LogWriter.log("WebSocketInfo:$result")

                if (result != null && info.string != "pong") {
                    emitter.onNext(result)
                }
            }
            // Completing after every event lets flatMap finish this inner stream.
            emitter.onComplete()
        }
    }



    /**
     * Ticks run until disposed; while Constants.isSocketConnect is false they are dropped, not
     * stopped.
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
     * Clearing the flag first makes the filter drop ticks before disposal; resetting isOpen lets
     * the next start run the opening branch again.
     */
    fun cancelNetRequest() {
        Constants.isSocketConnect = false
        isOpen = false
        timeDisposable?.dispose()
        observer?.dispose()
    }
}
