/*
 * Checks how BaseRepository turns a response, or a thrown exception, into a sequence of
 * ResponseState values on a RespStateData. Each case records every state the live data emits while
 * dealResp or dealRespCy runs to completion under runBlocking, then compares that sequence. For
 * failures it also checks the latest toast. Each response sets code and result to values that
 * disagree, so the cases show which field each method reads.
 */
package com.pelribex.menu_tv.base

import com.pelribex.menu_tv.network.BaseResp
import com.pelribex.menu_tv.network.BaseResp.ResponseState
import com.pelribex.menu_tv.network.RespStateData
import java.net.ConnectException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    private val repo = BaseRepository()

    @After
    fun tearDown() {
        // Stops the Koin context so that the application of the next test can start a fresh one.
        stopKoin()
    }

    /**
     * Sets code and result separately, so a test can make them disagree, as in code 5 with result
     * 1.
     */
    private fun resp(code: Int = -1, result: Int = -1) = BaseResp<String>().apply {
        this.code = code
        this.result = result
        data = "d"
    }

    /**
     * observeForever needs no lifecycle owner, so every emission is recorded in order, for example
     * START then SUCCESS.
     */
    private fun states(block: suspend (RespStateData<String>) -> Unit): List<ResponseState?> {
        val live = RespStateData<String>()
        val seen = mutableListOf<ResponseState?>()
        live.observeForever { seen.add(it.responseState) }
        runBlocking { block(live) }
        return seen
    }

    @Test
    fun cloudResultsFollowTheCode() {
        assertEquals(listOf(ResponseState.REQUEST_START, ResponseState.REQUEST_SUCCESS),
            states { repo.dealResp({ resp(code = 0, result = 0) }, it) })
        assertEquals(listOf(ResponseState.REQUEST_START, ResponseState.REQUEST_FAILED),
            states { repo.dealResp({ resp(code = 1, result = 1) }, it) })
    }

    @Test
    fun posResultsFollowTheResult() {
        // Code 5 with result 1 succeeds and code 0 with result 0 fails, so dealRespCy decides by
        // result and not by code.
        assertEquals(listOf(ResponseState.REQUEST_START, ResponseState.REQUEST_SUCCESS),
            states { repo.dealRespCy({ resp(code = 5, result = 1) }, it) })
        assertEquals(listOf(ResponseState.REQUEST_START, ResponseState.REQUEST_FAILED),
            states { repo.dealRespCy({ resp(code = 0, result = 0) }, it) })
    }

    @Test
    fun failuresEndInErrorWithTheirReason() {
        // A ConnectException ends in ERROR and shows the network-check toast, while any other
        // exception shows the generic prefix followed by its message.
        assertEquals(listOf(ResponseState.REQUEST_START, ResponseState.REQUEST_ERROR),
            states { repo.dealRespCy({ throw ConnectException() }, it) })
        assertEquals("请检查网络是否正常或餐饮服务是否正常启动！", ShadowToast.getTextOfLatestToast())
        states { repo.dealResp({ throw IllegalStateException("bad body") }, it) }
        assertEquals("其他错误：bad body", ShadowToast.getTextOfLatestToast())
    }
}
