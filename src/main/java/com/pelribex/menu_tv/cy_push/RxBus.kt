package com.pelribex.menu_tv.cy_push

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Process-wide event bus: each event sent reaches the subscribers of its class on the main thread.
 */
class RxBus private constructor() {

    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    companion object {
        private val instance = RxBus()

        @JvmStatic
        fun getInstance(): RxBus = instance
    }

    fun send(event: Any) {
        bus.onNext(event)
    }

    fun <T> subscribe(eventType: Class<T>, consumer: Consumer<in T>): Disposable {
        return bus.ofType(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)
    }
}
