/*
 * Offers two actions: a version check run in a coroutine through the repository into checkAppInfo,
 * and a feedback-log upload run on the IO scheduler with its results handled on the main thread.
 * The upload's subscription is kept so clearDisposable can cancel it.
 */
package com.pelribex.menu_tv.page.setting.exception

import com.pelribex.logfeedback.FeedBackInfo
import com.pelribex.logfeedback.LoggerUtils
import com.pelribex.menu_tv.base.BaseViewModel
import com.pelribex.menu_tv.network.RespStateData
import com.pelribex.menu_tv.util.KVUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.pelribex.menu_tv.util.ToastUtil

class SettingExceptionViewModel(private val repo: SettingExceptionRepo) : BaseViewModel() {
    var checkAppInfo = RespStateData<List<CheckCy7AppData>>()
    private var recordDisposable: Disposable? = null

    fun checkAppVersion() {
        launch {
            // Every check sends "0" as the version argument.
            repo.checkAppVersion(CheckCy7AppVersion("0"), checkAppInfo)
        }
    }


    fun clearDisposable() {
        recordDisposable?.dispose()
    }

    fun uploadRecord() {
        LoggerUtils.uploadFeedback(
            FeedBackInfo(
                "10000000000",
                "1.2.0",
                KVUtil.getShopName(),
                "电视菜谱",
                KVUtil.getDevId(),
                "问题日志",
                KVUtil.getInt("shop_id")
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // Stored when the subscription starts, so clearDisposable can dispose of it; a
                    // later upload overwrites the reference.
                    recordDisposable = d
                }

                override fun onNext(value: Any) {
                    // Local logs are deleted only after the upload emits a value.
                    LoggerUtils.deleteAll()
                    ToastUtil.showMsg("上传成功")
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ToastUtil.showMsg("上传成失败：" + e.message)
                }

                override fun onComplete() {

                }
            })
    }


}
