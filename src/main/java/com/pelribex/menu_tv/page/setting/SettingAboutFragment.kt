/*
 * Shows the settings "about" page by filling the name, company and address labels from string
 * resources, then building a single version line. That line joins the app version, the values
 * stored under "cy_version" and "protocol_version" in KVUtil, the Android release and the screen
 * size, separated by tab-padded bars.
 */
package com.pelribex.menu_tv.page.setting

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.base.BaseFragment
import com.pelribex.menu_tv.databinding.FragmentSettingAboutBinding
import com.pelribex.menu_tv.util.KVUtil
import com.pelribex.menu_tv.util.ScreenUtils

class SettingAboutFragment(@LayoutRes private val layoutId: Int = R.layout.fragment_setting_about) : BaseFragment<FragmentSettingAboutBinding>() {

    /**
     * Prefix placed first in the version line; since it is a var, changing it before the view is
     * created changes the label.
     */
    var version = "APP版本："
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBind.fragmentSettingAboutNameTv.text = getString(R.string.about_name)
        mBind.fragmentSettingAboutCompanyTv.text = getString(R.string.about_company)
        mBind.fragmentSettingAboutCompany1Tv.text = getString(R.string.about_company1)
        mBind.fragmentSettingAboutAddressTv.text = getString(R.string.about_address)
        val sb = StringBuilder()
        sb.append(version)
        // The app version is a fixed literal here rather than read from the package.
        sb.append("1.2.0")
        sb.append("\t\t|\t\t餐饮版本：")
        sb.append(KVUtil.getString("cy_version"))
        sb.append("\t\t|\t\t协议版本：")
        sb.append(KVUtil.getString("protocol_version"))
        sb.append("\t\t|\t\t安卓系统版本：")
        sb.append(Build.VERSION.RELEASE)
        sb.append("\t\t|\t\t安卓设备分辨率：")
        // Width comes first, then height, joined by "X"; a 1920 by 1080 screen gives "1920X1080".
        sb.append(ScreenUtils.getScreenWidth())
        sb.append("X")
        sb.append(ScreenUtils.getScreenHeight())
        mBind.fragmentSettingAboutVerTv.text = sb.toString()
    }
}
