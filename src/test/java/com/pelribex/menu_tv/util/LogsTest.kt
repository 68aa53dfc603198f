package com.pelribex.menu_tv.util

import android.content.Intent
import com.pelribex.logfeedback.DelLogIntentService
import com.pelribex.logfeedback.LoggerUtils
import com.pelribex.logfeedback.WriteLogIntentService
import com.pelribex.menu_tv.StandIn
import com.pelribex.menu_tv.page.setting.exception.CheckCy7AppVersion
import com.pelribex.menu_tv.page.setting.exception.SettingExceptionApi
import com.pelribex.menu_tv.network.RetrofitCheckAppManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun mount() = StandIn.mountStorage()
    }

    private val today = File(Constants.LOG_PATH, SimpleDateFormat("yyyyMMdd").format(Date()) + ".txt")

    @Before
    fun logging() {
        StandIn.mountStorage()
        // As the splash screen does before anything logs.
        KVUtil.put("is_open_logging", true)
        LoggerUtils.init(RuntimeEnvironment.getApplication(), Constants.LOG_PATH, 5)
        File(Constants.LOG_PATH).deleteRecursively()
    }

    @After
    fun tearDown() {
        StandIn.stop()
        stopKoin()
    }

    @Test
    fun logWriterAppendsToTheDayFileWithOneHeader() {
        LogWriter.log("first")
        LogWriter.log("tag", "second")
        repeat(8) { LogWriter.log("more $it") }
        StandIn.waitUntil { today.exists() && today.readLines().size == 11 }
        val lines = today.readLines()
        assertEquals(listOf("[AppVersion]1.0.0--->1.2.0"), lines.filter { it.startsWith("[AppVersion]") })
        assertTrue(lines.any { it.endsWith(":-->first") })
        assertTrue(lines.any { it.endsWith(":tag-->second") })
    }

    @Test
    fun loggerUtilsWorksThroughItsServices() {
        val app = RuntimeEnvironment.getApplication()
        LoggerUtils.Log("through the service")
        val write = shadowOf(app).nextStartedService
        assertEquals(WriteLogIntentService::class.java.name, write.component!!.className)
        Robolectric.buildIntentService(WriteLogIntentService::class.java, write).create().startCommand(0, 1)
        StandIn.waitUntil { today.exists() }
        assertTrue(today.readText().contains("through the service"))

        val old = File(Constants.LOG_PATH, "20200101.txt").apply {
            writeText("old")
            setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6))
        }
        val recent = File(Constants.LOG_PATH, "20200102.txt").apply {
            writeText("recent")
            setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4))
        }
        LoggerUtils.delete()
        val delete = shadowOf(app).nextStartedService
        assertEquals(DelLogIntentService::class.java.name, delete.component!!.className)
        Robolectric.buildIntentService(DelLogIntentService::class.java, delete).create().startCommand(0, 2)
        StandIn.waitUntil { !old.exists() }
        assertTrue(recent.exists())
        assertTrue(today.exists())
    }

    @Test
    fun cloudCallsAreLogged() {
        StandIn.start()
        val api = RetrofitCheckAppManager.getService(SettingExceptionApi::class.java)!!
        val resp = runBlocking {
            suspendCoroutineUninterceptedOrReturn { api.checkCy7AppVersion(CheckCy7AppVersion("0"), it) }
        }
        assertEquals(0, resp.code)
        StandIn.waitUntil { today.exists() && today.readText().contains("checkCy7AppVersion") }
        assertTrue(today.readText().contains("tvMenu"))
    }
}
