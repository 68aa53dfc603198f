/*
 * Runs HomeActivity end to end against the MenuServer that StandIn starts on port 7001, using
 * device numbers 8001 and 8002 from its menu data. Each test stores the server address and a
 * device number in KVUtil, hosts the push services and builds the activity. It then polls the main
 * looper until fragments, rows or downloaded files appear. The cases cover both list styles, the
 * cached list when the server is down or the list is unchanged, media downloads into
 * Constants.IMAGE_PATH, the timed refresh driven by an RxJava TestScheduler, and the keys that
 * open settings or exit.
 */
package com.pelribex.menu_tv.page.home

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.StandIn
import com.pelribex.menu_tv.page.home.fragment.StyleNiceFragment
import com.pelribex.menu_tv.page.home.fragment.StyleSixFragment
import com.pelribex.menu_tv.page.setting.SettingActivity
import com.pelribex.menu_tv.util.Constants
import com.pelribex.menu_tv.util.KVUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.io.File
import java.util.concurrent.TimeUnit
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * Storage is mounted once for the class and again before each test, because shadow settings do
     * not carry over from one test to the next.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun mount() = StandIn.mountStorage()
    }

    /**
     * Holds the last opened activity so that tearDown can close it. open overwrites this field, so
     * a test that opens twice must destroy the first activity itself.
     */
    private var controller: ActivityController<HomeActivity>? = null

    @Before
    fun registered() {
        StandIn.mountStorage()
        // What settings leave after a registration (J3).
        KVUtil.put("ip_address", "127.0.0.1")
        // Clears any digest left by an earlier test in the run. The first menu test later expects
        // a 32-character value here.
        KVUtil.put("ITEM_MD5", "")
    }

    @After
    fun tearDown() {
        // This is null when a test never opened the activity. The full pause, stop and destroy
        // sequence unbinds the activity's services before the server stops.
        controller?.pause()?.stop()?.destroy()
        StandIn.stop()
        stopKoin()
    }

    private fun open(device: String): HomeActivity {
        KVUtil.put("dev_cy_id", device)
        // HomeActivity binds two services. Registering them with the shadow application first
        // means its bind calls receive the binders those services return.
        StandIn.hostServices()
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        return controller!!.get()
    }

    /**
     * The RecyclerView has no real screen under Robolectric, so it creates no child rows until it
     * is measured and laid out. Forcing an exact 1920×1080 layout makes it bind rows. The helper
     * returns an empty list while the fragment is not attached, which lets waitUntil poll on the
     * row count.
     */
    private fun HomeActivity.rows(): List<View> {
        val list = findViewById<RecyclerView>(R.id.fragment_rv) ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1920, 1080)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * Downloaded media is named by item id plus the URL's extension, as in 101.jpg or 105.mp4, or
     * by a badge field, as in newUrl.jpg.
     */
    private fun image(name: String) = File(Constants.IMAGE_PATH, name)

    /** Runs the test with the app's timers on a clock that the test moves. */
    private fun onTestClock(test: (TestScheduler) -> Unit) {
        // Every computation-scheduler timer the app creates from here on runs on this clock and
        // fires only on advanceTimeBy. The reset in finally restores real schedulers even when the
        // test fails.
        val scheduler = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        try {
            test(scheduler)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun menuIsShownInItsStyleWithDownloadedMedia() {
        StandIn.start()
        val activity = open("8001")
        // The fragment is added only after the list arrives over HTTP, so the test waits for it
        // instead of checking right after setup.
        StandIn.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.home_fl) != null }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.home_fl) is StyleNiceFragment)
        val rows = activity.rows()
        // The rows follow the order of device 8001's items in the menu data.
        assertEquals(listOf("宫保鸡丁", "鱼香肉丝", "清蒸鲈鱼", "拔丝地瓜", "水煮牛肉"), rows.map { it.text(R.id.item_name) })
        assertEquals("38", rows[0].text(R.id.item_price))
        assertEquals("元/份", rows[0].text(R.id.item_unit))
        assertEquals("35", rows[0].text(R.id.item_vip_price))
        // Row 0 shows a VIP price of 35 while row 1's whole VIP block is GONE, so the block
        // depends on each item's own data.
        assertEquals(View.GONE, rows[1].requireViewById<View>(R.id.item_vip_price_ll).visibility)
        assertEquals(View.VISIBLE, rows[2].requireViewById<View>(R.id.item_xl_ll).visibility)
        assertEquals("5条", rows[2].text(R.id.item_xl_tv))
        // The sold-out mark is INVISIBLE rather than GONE when the item is on sale, so it keeps
        // its space.
        assertEquals(View.INVISIBLE, rows[0].requireViewById<View>(R.id.item_shouqing_iv).visibility)

        // pictures, GIF and video land in the image folder, then the list redraws from there
        StandIn.waitUntil(20_000) { image("101.jpg").exists() && image("104.gif").exists() && image("105.mp4").exists() && image("signboardUrl.jpg").exists() }
        // The assertions below read the redrawn rows, so the test first waits until no dialog is
        // showing.
        StandIn.waitUntil(20_000) { !activity.isDialogShowing() }
        val video = activity.rows()[4].requireViewById<StandardGSYVideoPlayer>(R.id.item_video)
        // The player is given the local file's path, not the server URL, and plays it in a loop.
        assertEquals(image("105.mp4").toURI().path, video.url)
        assertTrue(video.isLooping && video.isStarted)
        // A byte length equal to the source file shows that the whole picture was written.
        assertEquals(File("../stubs/server/media/dish1.jpg").length(), image("101.jpg").length())
        // After a successful load, the stored digest has 32 characters, which is the length of an
        // MD5 hex string.
        assertEquals(KVUtil.getString("ITEM_MD5").length, 32)
    }

    /**
     * Reads the latest dialog of the whole process, not only this activity's. It returns false
     * when no dialog has been shown.
     */
    private fun HomeActivity.isDialogShowing(): Boolean =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true

    @Test
    fun sixStyleAndOfflineCache() {
        StandIn.start()
        var activity = open("8002")
        StandIn.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.home_fl) != null }
        // Device 8002's items load into StyleSixFragment, with the price prefixed by the currency
        // sign and row 2 marked sold out.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.home_fl) is StyleSixFragment)
        val rows = activity.rows()
        assertEquals("¥168", rows[0].text(R.id.item_price))
        assertEquals(View.VISIBLE, rows[2].requireViewById<View>(R.id.item_shouqing_iv).visibility)
        // Destroyed here by hand because the next open overwrites the controller that tearDown
        // would close.
        controller!!.pause().stop().destroy()

        // the server gone, a restart shows the cached list
        StandIn.stop()
        activity = open("8002")
        StandIn.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.home_fl) != null }
        // These three names are device 8002's items, so the list shown without a server is the one
        // saved during the first run.
        assertEquals(listOf("北京烤鸭", "麻婆豆腐", "酸辣汤"), activity.rows().map { it.text(R.id.item_name) })
    }

    @Test
    fun emptyMenuWithNothingCachedShowsTheEmptyView() {
        // Edits the served copy so that 8001 has an empty item list. Removing home_data leaves no
        // cached list to show in its place.
        StandIn.start { it.getAsJsonObject("devices").getAsJsonObject("8001").add("items", com.google.gson.JsonArray()) }
        KVUtil.remove("home_data")
        val activity = open("8001")
        StandIn.waitUntil { activity.requireViewById<View>(R.id.home_empty_ll).visibility == View.VISIBLE }
        // No style fragment is added when the list is empty.
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.home_fl))
    }

    @Test
    fun unchangedMenuShowsTheCacheAndDownloadsNothing() {
        StandIn.start()
        // nothing saved by earlier tests: the first open downloads every picture
        KVUtil.remove("local_image")
        // Clears both the stored record and its in-memory map. The map is keyed by item id plus an
        // underscore, as in 102_.
        Constants.localImage.clear()
        image("102.jpg").delete()
        var activity = open("8001")
        StandIn.waitUntil(20_000) { image("102.jpg").exists() && !activity.isDialogShowing() }
        controller!!.pause().stop().destroy()
        // were the list read as new, 102 would be fetched again
        Constants.localImage["102_"] = "older"
        // With the file deleted, any new download of item 102 would show up as 102.jpg
        // reappearing.
        image("102.jpg").delete()
        activity = open("8001")
        StandIn.waitUntil { activity.rows().size == 5 }
        // the downloader looks at its queue every 5 s
        StandIn.idleFor(6_000)
        // After more than one downloader cycle the file is still missing, while the row still
        // shows the cached list.
        assertFalse(image("102.jpg").exists())
        assertEquals("鱼香肉丝", activity.rows()[1].text(R.id.item_name))
    }

    @Test
    fun aPictureThatCannotBeWrittenIsNotRecordedAsSaved() {
        StandIn.start()
        KVUtil.remove("local_image")
        Constants.localImage.clear()
        image("101.jpg").delete()
        image("101.jpg").mkdirs() // a folder in its place: the write fails
        open("8001")
        // Waits until items 102 to 105 are all recorded, then idles one more second. This gives a
        // record for 101, if one were ever made, time to appear.
        StandIn.waitUntil(20_000) { !image("101.jpg").exists() && (102..105).all { Constants.localImage.containsKey("${it}_") } }
        StandIn.idleFor(1_000)
        assertFalse(Constants.localImage.containsKey("101_"))
    }

    @Test
    fun badgesFollowTheServerAtEachRefresh() {
        onTestClock { scheduler ->
            StandIn.start()
            open("8001")
            StandIn.waitUntil(20_000) { image("newUrl.jpg").exists() && image("recommendUrl.jpg").exists() }
            // Restarts the server with newUrl emptied. The app only sees the change once the
            // refresh timer fires on the test clock.
            StandIn.start { it.getAsJsonObject("devices").getAsJsonObject("8001").getAsJsonObject("badges").addProperty("newUrl", "") }
            // Five minutes on the test clock fire the periodic refresh without any real waiting.
            scheduler.advanceTimeBy(5, TimeUnit.MINUTES)
            StandIn.waitUntil { !image("newUrl.jpg").exists() }
            // An emptied badge deletes its file and sets NEW_MD5 to the marker empty. The other
            // badge's file stays.
            assertEquals("empty", Constants.NEW_MD5)
            assertTrue(image("recommendUrl.jpg").exists())
            // set again, the badge comes back
            StandIn.start()
            scheduler.advanceTimeBy(5, TimeUnit.MINUTES)
            StandIn.waitUntil(20_000) { image("newUrl.jpg").exists() }
        }
    }

    @Test
    fun listRefreshesEveryFiveMinutes() {
        onTestClock { scheduler ->
            val server = StandIn.start()
            val activity = open("8001")
            StandIn.waitUntil { activity.rows().size == 5 }
            val path = "/cy7/canyin/ordererreceive/tvdevices/itemlist"
            // requests counts how often the server has served a path, so the first fetch happens
            // at open.
            assertEquals(1, server.requests(path))
            // Four minutes plus a real second must not fetch again. One more minute, reaching five
            // in total, brings exactly the second request.
            scheduler.advanceTimeBy(4, TimeUnit.MINUTES)
            StandIn.idleFor(1_000)
            assertEquals(1, server.requests(path))
            scheduler.advanceTimeBy(1, TimeUnit.MINUTES)
            StandIn.waitUntil { server.requests(path) == 2 }
        }
    }

    @Test
    fun aRefreshSwitchesTheLayoutAndBack() {
        onTestClock { scheduler ->
            StandIn.start()
            val activity = open("8001")
            StandIn.waitUntil { activity.rows().size == 5 }
            // Setting tvType 2 on every 8001 item makes the next refresh switch to
            // StyleSixFragment inside the same activity.
            StandIn.start { json -> json.getAsJsonObject("devices").getAsJsonObject("8001").getAsJsonArray("items").forEach { it.asJsonObject.addProperty("tvType", 2) } }
            scheduler.advanceTimeBy(5, TimeUnit.MINUTES)
            StandIn.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.home_fl) is StyleSixFragment }
            // Serving the unedited data again switches back, and the first row again comes from
            // 8001's list.
            StandIn.start()
            scheduler.advanceTimeBy(5, TimeUnit.MINUTES)
            StandIn.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.home_fl) is StyleNiceFragment }
            assertEquals("宫保鸡丁", activity.rows()[0].text(R.id.item_name))
        }
    }

    @Test
    fun anEmptyUnitNameIsShownAsIs() {
        // Blanks the unit name of the first item for both devices. In both styles the unit text
        // then ends at the slash.
        StandIn.start { json -> for (device in listOf("8001", "8002")) json.getAsJsonObject("devices").getAsJsonObject(device).getAsJsonArray("items")[0].asJsonObject.addProperty("unitName", "") }
        var activity = open("8001")
        StandIn.waitUntil { activity.rows().size == 5 }
        assertEquals("元/", activity.rows()[0].text(R.id.item_unit))
        controller!!.pause().stop().destroy()
        activity = open("8002")
        StandIn.waitUntil { activity.rows().size == 3 }
        assertEquals("元/", activity.rows()[0].text(R.id.item_unit))
    }

    @Test
    fun anotherDeviceNumberReloadsThePage() {
        StandIn.start()
        val activity = open("8001")
        StandIn.waitUntil { activity.rows().size == 5 }
        // The center key starts settings. receiveResult then delivers a result to the activity as
        // if settings had returned.
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        val settings = shadowOf(activity).nextStartedActivity
        // the same number: the page stays
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        // The controller still holds the same instance, so no recreate happened.
        assertTrue(controller!!.get() === activity)
        KVUtil.put("dev_cy_id", "8002")
        // The result code is the same, but the stored device number has changed. The activity is
        // recreated and reloads 8002's three rows in the six style.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        StandIn.waitUntil { controller!!.get() !== activity && controller!!.get().rows().size == 3 }
        assertTrue(controller!!.get().supportFragmentManager.findFragmentById(R.id.home_fl) is StyleSixFragment)
    }

    @Test
    fun keysOpenSettingsAndBackTwiceExits() {
        // No server is started, because key handling does not depend on the list.
        val activity = open("8001")
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // The first back press shows a toast and keeps the activity open. A second press right
        // after finishes it.
        activity.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
