/*
 * Runs, under Robolectric, the feedback upload's field checks, zipping of log files, comparison of
 * version strings and formatting of prices. Each case feeds fixed input and compares the result
 * with an exact string, list or boolean.
 */
package com.pelribex.logfeedback

import com.pelribex.menu_tv.util.FormatUtil
import com.pelribex.menu_tv.util.ProtocalVersion
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoggerUtilsTest {

    @After
    fun tearDown() {
        // Stops the global Koin context after each test, so none is left running into the next.
        stopKoin()
    }

    /**
     * Subscribes a test observer to upload and returns the first error's message, or null if there
     * was no error.
     */
    private fun refusal(info: FeedBackInfo): String? =
        (LoggerUtils.upload(File("logs.zip"), info).test().errors().firstOrNull() as Throwable?)?.message

    @Test
    fun uploadChecksEachFieldBeforeSending() {
        // Each assertion changes one field from these defaults and expects that field's own
        // message. The phone default has 11 digits; the changed phone has 10.
        fun info(phone: String = "10000000000", version: String = "1.2.0", org: String = "店", product: String = "电视菜谱",
                 device: String = "D1", text: String = "问题日志") = FeedBackInfo(phone, version, org, product, device, text, 0)
        assertEquals("请输入正确的联系方式", refusal(info(phone = "1000000000")))
        assertEquals("反馈信息不能为空。", refusal(info(text = "")))
        assertEquals("设备信息不能为空。", refusal(info(device = "")))
        assertEquals("组织信息不能为空。", refusal(info(org = "")))
        assertEquals("产品名称不能为空。", refusal(info(product = "")))
        assertEquals("产品版本信息不能为空。", refusal(info(version = "")))
    }

    @Test
    fun zipKeepsFoldersAndFiles() {
        val dir = Files.createTempDirectory("logs").toFile()
        File(dir, "20261212.txt").writeText("a")
        File(dir, "old").mkdirs()
        File(dir, "old/20261201.txt").writeText("b")
        val zip = File(dir.parentFile, "${dir.name}.zip")
        ZipUtils.zip(dir.listFiles()!!.toList(), zip)
        val names = ZipFile(zip).entries().toList().map { it.name }.sorted()
        // Names are sorted before comparing. The subfolder's file keeps its "old/" prefix, and the
        // folder gets no entry of its own.
        assertEquals(listOf("20261212.txt", "old/20261201.txt"), names)
    }

    @Test
    fun versionsCompareByNumberedParts() {
        assertTrue(ProtocalVersion.appCheckVersion("1.3.0", "1.2.0"))
        assertTrue(ProtocalVersion.appCheckVersion("1.10", "1.9"))
        assertFalse(ProtocalVersion.appCheckVersion("1.2.0", "1.2.0"))
        assertFalse(ProtocalVersion.appCheckVersion("1.1.9", "1.2.0"))
        assertTrue(ProtocalVersion.appCheckVersion("1.2.0.1", "1.2"))
    }

    @Test
    fun pricesShowUpToTwoDecimals() {
        // Trailing zeros are dropped and at most two decimals remain, so 3.456 becomes 3.46. The
        // string form trims spaces first.
        assertEquals("38", FormatUtil.pointZZ(38.0))
        assertEquals("32.5", FormatUtil.pointZZ(32.50))
        assertEquals("3.46", FormatUtil.pointZZ(3.456))
        assertEquals("35", FormatUtil.pointZZ(" 35.00 "))
    }
}
