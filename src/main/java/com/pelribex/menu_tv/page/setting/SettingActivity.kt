/*
 * Hosts the settings screen, which has network, exception and about tabs plus a title that closes
 * it. Focus and click listeners from another package are built with this activity and an index,
 * and the companion functions act as the activity's entry points for them. A tab click clears
 * every tab, marks one selected with the dark style, and replaces the fragment container with a
 * new fragment for that tab. The activity also listens on RxBus for the string
 * "setting_activity_finish" to close itself, and drops that subscription in both finish and
 * onDestroy.
 */
package com.pelribex.menu_tv.page.setting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.setting.activity.SettingActivityClickListener
import app.setting.activity.SettingActivityFocusListener
import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.base.BaseActivity
import com.pelribex.menu_tv.cy_push.RxBus
import com.pelribex.menu_tv.databinding.ActivitySettingBinding
import com.pelribex.menu_tv.page.setting.exception.SettingExceptionFragment
import com.pelribex.menu_tv.page.setting.net.SettingNetFragment
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SettingActivity(@LayoutRes private val layoutId: Int = R.layout.activity_setting) : BaseActivity<ActivitySettingBinding>() {

    /**
     * RxBus subscription set in init; both finish and onDestroy dispose it, so it is released
     * whichever way the activity ends.
     */
    private var mBusDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun init() {
        //Tab选中焦点监听
        dealViewSelect()
        //tab 点击事件
        initClick()
        //加载第一个fragment
        loadSettingNetFragment()
        //事件监听
        mBusDisposable =
                RxBus.getInstance().subscribe(String::class.java, Consumer{ event ->
                    if (event == "setting_activity_finish") {
                        // Any other String on the bus is ignored.
                        finish()
                    }
                })
    }

    /**
     * Shared by the first load in init and by the network tab click. The reset must run first so
     * that only the network tab stays selected and dark.
     */
    private fun loadSettingNetFragment() {
        setAllTabSelectedFalse()
        mBind.settingNetLl.isSelected = true
        dealNetViewStyle(true)
        val fragment = SettingNetFragment()
        supportFragmentManager.beginTransaction().replace(mBind.settingFragment.id, fragment, "SettingNetFragment").commit()
    }

    private fun initClick() {
        // Each tab gets its own index, 0 to 2, and the title gets 3.
        mBind.settingNetLl.setOnClickListener(SettingActivityClickListener(this, 0))
        mBind.settingErrorLl.setOnClickListener(SettingActivityClickListener(this, 1))
        mBind.settingAboutLl.setOnClickListener(SettingActivityClickListener(this, 2))
        mBind.settingTitleTv.setOnClickListener(SettingActivityClickListener(this, 3))
    }

    /**
     * Focused gives dark text (color_1b1f29) with the black icon, and unfocused gives white text
     * with the white icon.
     */
    private fun dealViewStyle(hasFocused: Boolean, tv: TextView, iv: ImageView, resIdWhite: Int, resIdBlack: Int) {
        if (hasFocused) {
            tv.setTextColor(resources.getColor(R.color.color_1b1f29))
            iv.setBackgroundResource(resIdBlack)
        } else {
            tv.setTextColor(resources.getColor(R.color.white))
            iv.setBackgroundResource(resIdWhite)
        }
    }

    private fun dealNetViewStyle(hasFocused: Boolean) {
        val tv = mBind.settingNetTv
        val iv = mBind.settingNetIv
        dealViewStyle(hasFocused, tv, iv, R.mipmap.net, R.mipmap.net_black)
    }

    private fun dealErrorViewStyle(hasFocused: Boolean) {
        val tv = mBind.settingErrorTv
        val iv = mBind.settingErrorIv
        dealViewStyle(hasFocused, tv, iv, R.mipmap.error, R.mipmap.error_black)
    }

    private fun dealAboutViewStyle(hasFocused: Boolean) {
        val tv = mBind.settingAboutTv
        val iv = mBind.settingAboutIv
        dealViewStyle(hasFocused, tv, iv, R.mipmap.about, R.mipmap.about_black)
    }

    /**
     * Only the three tabs get focus listeners; the title has none.
     */
    private fun dealViewSelect() {
        mBind.settingNetLl.onFocusChangeListener = SettingActivityFocusListener(this, 0)
        mBind.settingErrorLl.onFocusChangeListener = SettingActivityFocusListener(this, 1)
        mBind.settingAboutLl.onFocusChangeListener = SettingActivityFocusListener(this, 2)

    }

    /**
     * Clears the selection and the dark style on all three tabs so the caller can then mark
     * exactly one.
     */
    private fun setAllTabSelectedFalse() {
        mBind.settingNetLl.isSelected = false
        mBind.settingErrorLl.isSelected = false
        mBind.settingAboutLl.isSelected = false
        dealNetViewStyle(false)
        dealErrorViewStyle(false)
        dealAboutViewStyle(false)
    }

    override fun finish() {
        super.finish()
        // Disposed after super.finish so the RxBus subscription stops; onDestroy does the same
        // when the activity goes by another route.
        mBusDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBusDisposable?.dispose()
    }

    companion object {
        @JvmStatic
        fun onNetTabClicked(activity: SettingActivity, view: View) {
            activity.loadSettingNetFragment()
        }

        @JvmStatic
        fun onErrorTabClicked(activity: SettingActivity, view: View) = with(activity) {
            setAllTabSelectedFalse()
            mBind.settingErrorLl.isSelected = true
            dealErrorViewStyle(true)
            val fragment = SettingExceptionFragment()
            supportFragmentManager.beginTransaction().replace(mBind.settingFragment.id, fragment, "settingExceptionFragment").commit()
        }

        @JvmStatic
        fun onAboutTabClicked(activity: SettingActivity, view: View) = with(activity) {
            setAllTabSelectedFalse()
            mBind.settingAboutLl.isSelected = true
            dealAboutViewStyle(true)
            val fragment = SettingAboutFragment()
            supportFragmentManager.beginTransaction().replace(mBind.settingFragment.id, fragment, "settingAboutFragment").commit()
        }

        @JvmStatic
        fun onSettingTitleClicked(activity: SettingActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onNetTabFocusChanged(activity: SettingActivity, view: View, hasFocused: Boolean) {
            // Focus changes only colours and icons, not isSelected, so a selected tab that loses
            // focus shows the white style again.
            activity.dealNetViewStyle(hasFocused)
        }

        @JvmStatic
        fun onErrorTabFocusChanged(activity: SettingActivity, view: View, hasFocused: Boolean) {
            activity.dealErrorViewStyle(hasFocused)
        }

        @JvmStatic
        fun onAboutTabFocusChanged(activity: SettingActivity, view: View, hasFocused: Boolean) {
            activity.dealAboutViewStyle(hasFocused)
        }
    }
}
