package com.pelribex.menu_tv

import com.pelribex.standin.MenuServer
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import com.pelribex.menu_tv.cy_push.GetPushDataService
import com.pelribex.menu_tv.cy_push.ItemPushDataService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The stand-in server of stubs/server on this machine, at the POS port the app uses, and the
 * waiting that a real HTTP exchange needs under Robolectric's main looper.
 */
object StandIn {
    /**
     * Created once when StandIn is first used and shared by every test of the run, so uploads from
     * one test stay visible to the next.
     */
    val uploads: File = Files.createTempDirectory("uploads").toFile()
    private val storage = Files.createTempDirectory("storage")

    /** The TV's storage: mounted, and the same folder for every test of a run, as on a device. */
    fun mountStorage() {
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }
    private var server: MenuServer? = null

    /**
     * Resolved against the working directory of the test run, so tests must run with the module
     * folder as that directory.
     */
    private val menu = File("../stubs/server/menu.json")

    /** A fresh server, holding the menu data file, changed by edit when one is given. */
    fun start(edit: ((JsonObject) -> Unit)? = null): MenuServer {
        // The one before is stopped first so that port 7001 is free for the new one.
        server?.stop()
        var file = menu
        if (edit != null) {
            val dir = Files.createTempDirectory("menu")
            // Keeps the layout of the source folder, with media next to menu.json, for the edited
            // copy in its temp folder.
            Files.createSymbolicLink(dir.resolve("media"), File(menu.parentFile, "media").absoluteFile.toPath())
            val json = JsonParser.parseString(menu.readText()).asJsonObject
            edit(json)
            file = dir.resolve("menu.json").toFile().apply { writeText(json.toString()) }
        }
        // The app is pointed at this fixed port, so each start replaces the one before it. That
        // lets a test change the menu between refreshes.
        return MenuServer(7001, file, uploads).also {
            it.start(0, true)
            server = it
        }
    }

    /** The services HomeActivity binds, created and handed to it as Android does. */
    fun hostServices() {
        val app = RuntimeEnvironment.getApplication()
        for (type in listOf(GetPushDataService::class.java, ItemPushDataService::class.java)) {
            val intent = Intent(app, type)
            val service = Robolectric.buildService(type, intent).create().get()
            // The bind intent gets the service's own binder, so the activity's bindService
            // connects with no service running under Android.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), service.onBind(intent))
        }
    }

    fun stop() {
        server?.stop()
        server = null
    }

    /** Lets the app and its server run for the given time. */
    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        // The extra 10 s keeps the timeout from firing before the end time is reached.
        waitUntil(ms + 10_000) { System.currentTimeMillis() > end }
    }

    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // The condition is checked before the timeout, so a condition met at the last moment still
        // passes.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs what background threads posted to the main looper, then sleeps so those threads
            // can move on.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // One more idle runs anything posted just as the condition became true.
        ShadowLooper.idleMainLooper()
    }
}
