/*
 * Sends changes to a running HomeActivity through the MenuServer's admin endpoints and checks that
 * the rows redraw. Before each test, the server is started, device 8001's push services are
 * hosted, and the five rows are loaded. admin posts a JSON body tagged with devCode 8001 to
 * /admin/<what>. pushUntil repeats that post until the screen shows the change, because the socket
 * carrying it may open after the first attempt. The cases cover socket pings, sold-out marks,
 * prices, limits, whole-list pushes and reconnecting.
 */
package com.pelribex.menu_tv.page.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.StandIn
import com.pelribex.menu_tv.util.Constants
import com.pelribex.standin.MenuServer
import com.pelribex.menu_tv.util.KVUtil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class HomePushTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun mount() = StandIn.mountStorage()
    }

    /**
     * Set in openHome before every test body runs.
     */
    private lateinit var server: MenuServer
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var activity: HomeActivity

    @Before
    fun openHome() {
        StandIn.mountStorage()
        KVUtil.put("ip_address", "127.0.0.1")
        KVUtil.put("dev_cy_id", "8001")
        server = StandIn.start()
        StandIn.hostServices()
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        activity = controller.get()
        // Waits for all five rows, so every test starts from the loaded list.
        StandIn.waitUntil { rows().size == 5 }
    }

    @After
    fun tearDown() {
        // Some tests destroy the activity themselves, so tearDown checks isDestroyed before
        // closing it again.
        if (!activity.isDestroyed) controller.pause().stop().destroy()
        StandIn.stop()
        stopKoin()
    }

    private fun rows(): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.fragment_rv) ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1920, 1080)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * Counts only VISIBLE as shown; GONE and INVISIBLE both count as hidden.
     */
    private fun View.shown(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE

    /**
     * Adds devCode to the given body, and so changes it. The test fails unless the server answers
     * 200.
     */
    private fun admin(what: String, body: JsonObject) {
        body.addProperty("devCode", "8001")
        val conn = URL("http://127.0.0.1:7001/admin/$what").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        assertEquals(200, conn.responseCode)
        conn.disconnect()
    }

    /** Sends the change until the socket that carries it is open and the screen shows it. */
    private fun pushUntil(what: String, body: JsonObject, shown: () -> Boolean) {
        StandIn.waitUntil(20_000) {
            // Posts a deep copy on each attempt, so the caller's body is never changed by admin.
            admin(what, body.deepCopy())
            // Gives the app a real second to receive and draw the change before checking.
            // waitUntil's 20 s budget limits the number of retries.
            StandIn.idleFor(1_000)
            shown()
        }
    }

    /**
     * Maps Kotlin values to JSON: null becomes an explicit JSON null, numbers and booleans keep
     * their type, and anything else is sent as its string. For example, "price" to null gives
     * {"price":null}.
     */
    private fun body(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        for ((k, v) in pairs) when (v) {
            null -> add(k, com.google.gson.JsonNull.INSTANCE)
            is Number -> addProperty(k, v)
            is Boolean -> addProperty(k, v)
            else -> addProperty(k, v.toString())
        }
    }

    @Test
    fun bothSocketsPingEveryFiveSecondsUntilTheHomeCloses() {
        val archive = "/cy7/websocket/onlinearchive"
        val items = "/cy7/websocket/tvdevicewebsocketserver"
        // Pings are counted per socket path. Two on each path within 15 s shows that both sockets
        // are live.
        StandIn.waitUntil(15_000) { server.pings(archive) >= 2 && server.pings(items) >= 2 }
        assertEquals(5, rows().size)

        controller.pause().stop().destroy()
        // Destroying the activity unbinds both services.
        assertEquals(2, shadowOf(activity.application).unboundServiceConnections.size)
        val sent = server.pings(archive) + server.pings(items)
        // Six seconds is more than one ping interval, and the total has not grown, so both sockets
        // stopped pinging.
        StandIn.idleFor(6_000)
        assertEquals(sent, server.pings(archive) + server.pings(items))
    }

    @Test
    fun pushesUpdatePricesLimitsAndSoldOutMarks() {
        pushUntil("sellout", body("id" to 101, "soldOut" to true)) { rows()[0].shown(R.id.item_shouqing_iv) }
        // The same endpoint clears the mark again when soldOut is false.
        pushUntil("sellout", body("id" to 101, "soldOut" to false)) { !rows()[0].shown(R.id.item_shouqing_iv) }

        pushUntil("price", body("id" to 102, "price" to 29.9)) { rows()[1].text(R.id.item_price) == "29.9" }
        // A pushed price also shows the time-price icon on the row.
        assertTrue(rows()[1].shown(R.id.item_shi_jia_iv))
        // A null price returns the row to the menu data's price of 32.5.
        pushUntil("price", body("id" to 102, "price" to null)) { rows()[1].text(R.id.item_price) == "32.5" }

        pushUntil("limit", body("id" to 102, "quantity" to 3)) { rows()[1].shown(R.id.item_xl_ll) }
        assertEquals("3份", rows()[1].text(R.id.item_xl_tv))
        // Row 2 keeps its limit of 5 after a limit push for item 102.
        assertEquals("5条", rows()[2].text(R.id.item_xl_tv))
        // A quantity of 0 hides the limit block.
        pushUntil("limit", body("id" to 103, "quantity" to 0)) { !rows()[2].shown(R.id.item_xl_ll) }
    }

    @Test
    fun itemListPushReplacesCachesAndDownloads() {
        val menu = JsonParser.parseString(File("../stubs/server/menu.json").readText()).asJsonObject
        val items = menu.getAsJsonObject("devices").getAsJsonObject("8002").getAsJsonArray("items")
        // Pushes device 8002's items to the 8001 screen, replacing its five rows with three.
        val body = JsonObject().apply { add("items", items) }
        pushUntil("items", body) { rows().size == 3 }
        assertEquals("北京烤鸭", rows()[0].text(R.id.item_name))
        // The pushed list is also saved under home_data, and its pictures are downloaded, for
        // example 201.jpg.
        assertTrue(KVUtil.getString("home_data").contains("北京烤鸭"))
        StandIn.waitUntil(20_000) { File(Constants.IMAGE_PATH, "201.jpg").exists() }

        // an empty push keeps the cached list
        admin("items", JsonObject().apply { add("items", JsonArray()) })
        StandIn.idleFor(2_000)
        assertEquals(3, rows().size)

        // a push that is not an item list is skipped, and the socket goes on
        admin("items", JsonObject().apply { add("items", JsonArray().apply { add("x") }) })
        // A fixed wait is used here because nothing on screen should change.
        StandIn.idleFor(2_000)
        assertEquals(3, rows().size)
        val first = menu.getAsJsonObject("devices").getAsJsonObject("8001").getAsJsonArray("items")
        // Pushing 8001's list afterwards still redraws the screen, so the socket survived the
        // malformed push.
        admin("items", JsonObject().apply { add("items", first) })
        StandIn.waitUntil { rows().size == 5 }
    }

    @Test
    fun droppedConnectionReconnects() {
        pushUntil("sellout", body("id" to 101, "soldOut" to true)) { rows()[0].shown(R.id.item_shouqing_iv) }
        // Stopping the server drops both sockets. Once a new server starts on the same port, a
        // push for row 4 reaching the screen shows that the app reconnected on its own.
        StandIn.stop()
        StandIn.idleFor(2_000)
        StandIn.start()
        pushUntil("sellout", body("id" to 105, "soldOut" to true)) { rows()[4].shown(R.id.item_shouqing_iv) }
    }
}
