package com.pelribex.menu_tv.page.setting.exception

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelribex.logfeedback.LoggerUtils
import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.StandIn
import com.pelribex.menu_tv.page.setting.SettingActivity
import com.pelribex.menu_tv.util.Constants
import com.pelribex.menu_tv.util.KVUtil
import java.io.File
import java.util.zip.ZipFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingExceptionFragmentTest {

    private lateinit var activity: SettingActivity

    companion object {
        @JvmStatic
        @BeforeClass
        fun mount() = StandIn.mountStorage()
    }

    @Before
    fun openExceptionTab() {
        StandIn.mountStorage()
        activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        LoggerUtils.init(activity.application, Constants.LOG_PATH, 5)
        activity.requireViewById<View>(R.id.setting_error_ll).performClick()
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() {
        StandIn.stop()
        stopKoin()
    }

    private fun click(id: Int) = activity.requireViewById<View>(id).performClick()

    private fun dialog(tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentById(R.id.setting_fragment)!!
            .childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun confirm(): String {
        val view = dialog("ConfirmCancelDialog")!!.requireView()
        val tip = view.requireViewById<TextView>(R.id.tv_tip).text.toString()
        view.requireViewById<View>(R.id.btn_ok).performClick()
        ShadowLooper.idleMainLooper()
        return tip
    }

    @Test
    fun uploadSendsTheZippedLogsAndDeletesThem() {
        val server = StandIn.start()
        val log = File(Constants.LOG_PATH, "20261212.txt").apply { parentFile!!.mkdirs(); writeText("a log line") }
        click(R.id.exception_setting_upload_ll)
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())
        assertFalse(log.exists())
        val zip = server.uploads().single()
        assertEquals(listOf("20261212.txt"), ZipFile(zip).entries().toList().map { it.name })
        val fields = File(zip.path.replace(".zip", ".json")).readText()
        assertTrue(fields, fields.contains("\"deviceId\":\"${KVUtil.getDevId()}\""))
    }

    @Test
    fun uploadWithoutLogsOrServerTellsWhy() {
        File(Constants.LOG_PATH).deleteRecursively()
        click(R.id.exception_setting_upload_ll)
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("上传成失败：没有日志文件", ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        val log = File(Constants.LOG_PATH, "20261212.txt").apply { parentFile!!.mkdirs(); writeText("kept") }
        click(R.id.exception_setting_upload_ll)
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("上传成失败："))
        assertTrue(log.exists())
    }

    @Test
    fun newerVersionIsDownloadedAndInstalled() {
        StandIn.start()
        click(R.id.exception_setting_download_ll)
        StandIn.waitUntil { dialog("ConfirmCancelDialog") != null }
        assertEquals("检测到有更高版本,是否更新。", confirm())
        StandIn.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val apk = File(Constants.DIR_APK, "menuTv.apk")
        assertEquals(File("../stubs/server/media/menuTv.apk").length(), apk.length())
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.pelribex.menu_tv.fileProvider", install.data!!.authority)
    }

    @Test
    fun sameVersionOrNoneIsTheLatest() {
        StandIn.start { it.getAsJsonObject("latestApp").addProperty("versionCode", "V1.2.0") }
        click(R.id.exception_setting_download_ll)
        StandIn.waitUntil { dialog("ConfirmCancelDialog") != null }
        val view = dialog("ConfirmCancelDialog")!!.requireView()
        assertEquals(View.GONE, view.requireViewById<View>(R.id.btn_cancel).visibility)
        assertEquals("当前已是最新版本了", confirm())
        // nothing is downloaded or installed
        StandIn.idleFor(2_000)
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())

        StandIn.start { it.remove("latestApp") }
        click(R.id.exception_setting_download_ll)
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("当前已是最新版本了", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearCacheRemovesTheLocalImages() {
        val image = File(Constants.IMAGE_PATH, "101.png").apply { parentFile!!.mkdirs(); writeText("png") }
        KVUtil.put("local_image", "{\"101_\":\"1\"}")
        KVUtil.put("ITEM_MD5", "abc")
        click(R.id.exception_setting_clear_storage_ll)
        ShadowLooper.idleMainLooper()
        assertEquals("确认清除本地缓存吗", confirm())
        assertFalse(image.exists())
        assertEquals("", KVUtil.getString("local_image"))
        assertEquals("", KVUtil.getString("ITEM_MD5"))
        assertEquals("empty", Constants.SIGNBOARD_MD5)
        assertEquals("本地缓存清除成功", ShadowToast.getTextOfLatestToast())
    }
}
