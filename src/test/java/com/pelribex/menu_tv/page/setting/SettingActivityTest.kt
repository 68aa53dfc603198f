package com.pelribex.menu_tv.page.setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.StandIn
import com.pelribex.menu_tv.cy_push.RxBus
import com.pelribex.menu_tv.page.home.HomeActivity
import com.pelribex.menu_tv.page.setting.exception.SettingExceptionFragment
import com.pelribex.menu_tv.page.setting.net.SettingNetFragment
import com.pelribex.menu_tv.util.KVUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @After
    fun tearDown() {
        StandIn.stop()
        stopKoin()
    }

    private fun open(): SettingActivity {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun SettingActivity.tab(id: Int): View = requireViewById(id)

    private fun SettingActivity.key(id: Int) {
        shadowOf(application).latestPopupWindow.contentView.requireViewById<View>(id).performClick()
    }

    @Test
    fun tabsLoadTheirFragmentsAndRestyle() {
        val activity = open()
        val fm = activity.supportFragmentManager
        assertTrue(fm.findFragmentById(R.id.setting_fragment) is SettingNetFragment)
        assertTrue(activity.tab(R.id.setting_net_ll).isSelected)

        activity.tab(R.id.setting_error_ll).requestFocus()
        assertEquals(activity.getColor(R.color.color_1b1f29), activity.requireViewById<TextView>(R.id.setting_error_tv).currentTextColor)
        activity.tab(R.id.setting_error_ll).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(fm.findFragmentById(R.id.setting_fragment) is SettingExceptionFragment)
        assertFalse(activity.tab(R.id.setting_net_ll).isSelected)
        assertEquals(activity.getColor(R.color.white), activity.requireViewById<TextView>(R.id.setting_net_tv).currentTextColor)

        activity.tab(R.id.setting_about_ll).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(fm.findFragmentById(R.id.setting_fragment) is SettingAboutFragment)
        val version = activity.requireViewById<TextView>(R.id.fragment_setting_about_ver_tv).text.toString()
        assertTrue(version, version.startsWith("APP版本：1.2.0"))
        assertEquals(activity.getString(R.string.about_name), activity.requireViewById<TextView>(R.id.fragment_setting_about_name_tv).text)

        activity.requireViewById<View>(R.id.setting_title_tv).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun busMessageClosesSettings() {
        val activity = open()
        RxBus.getInstance().send("other")
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)
        RxBus.getInstance().send("setting_activity_finish")
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun numberKeyboardEditsTheAddress() {
        val activity = open()
        val address = activity.requireViewById<EditText>(R.id.et_input)
        activity.requireViewById<View>(R.id.et_input_ll).performClick()
        // 1 2 . 3, left, 4 (inserted before 3), right, delete (removes 3), clear, 7, finish
        for (id in intArrayOf(R.id.tv_1, R.id.tv_2, R.id.tv_13, R.id.tv_3)) activity.key(id)
        assertEquals("12.3", address.text.toString())
        activity.key(R.id.tv_12)
        activity.key(R.id.tv_5)
        assertEquals("12.43", address.text.toString())
        activity.key(R.id.tv_15)
        activity.key(R.id.tv_4)
        assertEquals("12.4", address.text.toString())
        activity.key(R.id.tv_8)
        assertEquals("", address.text.toString())
        activity.key(R.id.tv_9)
        activity.key(R.id.tv_16)
        assertEquals("7", KVUtil.getString("ip_address"))
        assertFalse(shadowOf(activity.application).latestPopupWindow.isShowing)
    }

    @Test
    fun connectRegistersTheDeviceAtTheServer() {
        StandIn.start()
        val activity = open()
        assertEquals(KVUtil.getDevId(), activity.requireViewById<TextView>(R.id.net_fragment_device_id_tv).text.toString())
        val connect = activity.requireViewById<View>(R.id.btn_connect)
        val number = activity.requireViewById<EditText>(R.id.net_fragment_et)

        connect.performClick()
        assertEquals("请输入链接地址", ShadowToast.getTextOfLatestToast())

        activity.requireViewById<EditText>(R.id.et_input).setText("127.0.0.1")
        connect.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请先填写设置编号", ShadowToast.getTextOfLatestToast())

        number.setText("9999")
        assertEquals("9999", KVUtil.getString("dev_cy_id"))
        connect.performClick()
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == "设备编号不存在" }
        assertNull(shadowOf(activity).nextStartedActivity)

        number.setText("8001")
        connect.performClick()
        StandIn.waitUntil { activity.isFinishing }
        assertEquals("7.2.1", KVUtil.getString("cy_version"))
        assertEquals("1.0.0", KVUtil.getString("protocol_version"))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun unreachableServerIsReported() {
        val activity = open()
        activity.requireViewById<EditText>(R.id.et_input).setText("127.0.0.2")
        activity.requireViewById<EditText>(R.id.net_fragment_et).setText("8001")
        activity.requireViewById<View>(R.id.btn_connect).performClick()
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请检查网络是否正常或餐饮服务是否正常启动！", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
