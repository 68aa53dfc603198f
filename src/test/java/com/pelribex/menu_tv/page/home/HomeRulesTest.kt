/*
 * Tests HomeViewMode's push handling and its extension helper, plus WriteDisk and DownloadItem,
 * without a server. A push is a JSON text holding a method and its data, and dealPushData applies
 * it to the given item list in place. Each fixture item has a price of ten times its id, a limit
 * of 7, a sold-out flag of 1 and the time-price flag set. This means every field a push changes
 * starts from a known value.
 */
package com.pelribex.menu_tv.page.home

import com.google.gson.Gson
import com.pelribex.menu_tv.network.RetrofitManager
import com.pelribex.menu_tv.network.download_image.DownloadItem
import com.pelribex.menu_tv.network.download_image.WriteDisk
import java.io.File
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    private val mode = HomeViewMode(HomeRepo(RetrofitManager.getService(HomeApi::class.java)!!))

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun items(vararg ids: Long) = ids.map { id ->
        HomeItemBean().apply {
            this.id = id
            stdPrice = id * 10.0
            limitQuantity = 7.0
            selloutFlg = 1
            isItemTimePrice = true
        }
    }

    private fun push(method: String, data: Any?) =
        Gson().toJson(mapOf("method" to method, "data" to data))

    @Test
    fun timePriceRestoresDeletedKeysThenSetsModifiedOnes() {
        val list = items(1, 2, 3)
        // Keys have the form itemId_sizeId. Item 1 is in deleteItemList, so it takes 11.0 and
        // loses its time-price flag. Item 2 is modified to 25.5 and keeps its flag. Item 3 keeps
        // 30.0, but its flag also ends false.
        mode.dealPushData(push("timePrice", mapOf("deleteItemList" to mapOf("1_-1" to 11.0), "modifyItemList" to mapOf("2_-1" to 25.5))), list)
        // Idles the main looper so that any value posted to pushLiveData is delivered before it is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(11.0, 25.5, 30.0), list.map { it.stdPrice })
        assertEquals(listOf(false, true, false), list.map { it.isItemTimePrice })
        assertEquals(list, mode.pushLiveData.value)
    }

    @Test
    fun limitAndSelloutPushesCarryTheWholeSet() {
        val list = items(1, 2)
        // A limit push carries the whole set. Item 1, which is absent, drops from 7 to 0, while
        // item 2 takes 3.5. An empty map then clears both.
        mode.dealPushData(push("itemLimit", mapOf("2_-1" to mapOf("itemId" to "2", "sizeId" to "-1", "restQuantity" to 3.5))), list)
        assertEquals(listOf(0.0, 3.5), list.map { it.limitQuantity })
        mode.dealPushData(push("itemLimit", emptyMap<String, Any>()), list)
        assertEquals(listOf(0.0, 0.0), list.map { it.limitQuantity })

        // Sellout works the same way: listed items get 1, the others get 0, and null data clears
        // every item.
        mode.dealPushData(push("itemSellout", mapOf("1_-1" to "1")), list)
        assertEquals(listOf(1, 0), list.map { it.selloutFlg })
        mode.dealPushData(push("itemSellout", null), list)
        assertEquals(listOf(0, 0), list.map { it.selloutFlg })
    }

    @Test
    fun pushesNeedALoadedListAndAText() {
        val list = items(1)
        // A blank text, a non-JSON text and an empty list each leave the item's flag and the live
        // data untouched.
        mode.dealPushData("", list)
        mode.dealPushData("not json", list)
        mode.dealPushData(push("itemSellout", null), emptyList())
        assertEquals(1, list[0].selloutFlg)
        assertEquals(null, mode.pushLiveData.value)
    }

    @Test
    fun fileExtensionComesFromTheUrl() {
        // The extension is taken from the path with the query ignored. An empty URL falls back to
        // .jpg.
        assertEquals(".mp4", mode.getExtra("http://h/a/b.mp4?x=1"))
        assertEquals(".jpg", mode.getExtra("/media/dish1.jpg"))
        assertEquals(".jpg", mode.getExtra(""))
    }

    @Test
    fun aPictureSentWithoutALengthIsKept() {
        // A contentLength of -1 means the length is unknown. All seven bytes of the body are still
        // written.
        val body = object : ResponseBody() {
            override fun contentType(): MediaType? = null
            override fun contentLength() = -1L
            override fun source(): BufferedSource = Buffer().writeUtf8("picture")
        }
        val file = File.createTempFile("pic", ".jpg")
        assertTrue(WriteDisk.writeResponseBodyToDisk(body, file.path))
        assertEquals(7, file.length())
    }

    @Test
    fun downloadItemsAreTheSameByTypeAndUrl() {
        // Equality uses only type and url: a and b differ in id and path yet are equal, while c,
        // with type 1, is different. The key is type_url, as in 0_u, or just the type when no url
        // is set.
        val a = DownloadItem<Any>().apply { url = "u"; id = "1"; targetPath = "x" }
        val b = DownloadItem<Any>().apply { url = "u"; id = "2"; targetPath = "y" }
        val c = DownloadItem<Any>().apply { url = "u"; type = 1 }
        assertEquals("0_u", a.key)
        assertTrue(a == b)
        assertFalse(a == c)
        assertNotEquals(0, a.compareTo(c))
        assertEquals("3", DownloadItem<Any>().apply { type = 3 }.key)
    }
}
