/*
 * Launch screen that sets two KVUtil flags, loads a font, then requests storage and boot
 * permissions. When all are granted it starts logging, opens SettingActivity if no dev_cy_id is
 * stored or HomeActivity otherwise, and closes itself; on denial it only shows a toast.
 */
package com.pelribex.menu_tv.page

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelribex.logfeedback.LoggerUtils
import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.base.BaseActivity
import com.pelribex.menu_tv.databinding.ActivitySplashBinding
import com.pelribex.menu_tv.page.home.HomeActivity
import com.pelribex.menu_tv.page.setting.SettingActivity
import com.pelribex.menu_tv.util.Constants
import com.pelribex.menu_tv.util.FontCache
import com.pelribex.menu_tv.util.KVUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import com.pelribex.menu_tv.util.ToastUtil

class SplashActivity(private val layoutId:Int = R.layout.activity_splash):BaseActivity<ActivitySplashBinding>() {

    private fun initTextType() {
        FontCache.setHanCansHeavyNew(this)
    }

    override fun getLayoutId(): Int=layoutId

    override fun init() {
        // Runs on every launch, so ITEM_MD5 is emptied each time this screen opens.
        KVUtil.put("is_open_logging",true)
        KVUtil.put("ITEM_MD5","")
        initTextType()

        //权限申请
        val rxPermissions = RxPermissions(this)

        // RxPermissions emits one combined result, true only when every listed permission is
        // granted.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {

                    // Logging is initialised only on the granted path.
                    LoggerUtils.init(application, Constants.LOG_PATH,5)
                    //判断是否初始化成功
                    if (TextUtils.isEmpty(KVUtil.getString("dev_cy_id"))) {
                        val intent=Intent(this, SettingActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        val intent=Intent(this, HomeActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                    finish()
                } else {
                    // The activity stays open with no navigation, leaving the user on this screen.
                    ToastUtil.showMsg("权限获取失败")
                }
            }
    }

}
