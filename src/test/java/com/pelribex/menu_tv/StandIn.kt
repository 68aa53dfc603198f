package com.pelribex.menu_tv

import com.pelribex.standin.MenuServer
import android.os.Environment
import java.io.File
import java.nio.file.Files
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The stand-in server of stubs/server on this machine, at the POS port the app uses, and the
 * waiting that a real HTTP exchange needs under Robolectric's main looper.
 */
object StandIn {
    val uploads: File = Files.createTempDirectory("uploads").toFile()
    private val storage = Files.createTempDirectory("storage")

    /** The TV's storage: mounted, and the same folder for every test of a run, as on a device. */
    fun mountStorage() {
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }
    private var server: MenuServer? = null

    /** A fresh server, holding the menu data file unchanged. */
    fun start(): MenuServer {
        server?.stop()
        return MenuServer(7001, File("../stubs/server/menu.json"), uploads).also {
            it.start(0, true)
            server = it
        }
    }

    fun stop() {
        server?.stop()
        server = null
    }

    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }
}
