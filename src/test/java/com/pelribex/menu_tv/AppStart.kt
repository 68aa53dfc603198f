package com.pelribex.menu_tv

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.menu_tv.util.KVUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start: Robolectric as the host launches the manifest's launcher intent, with the
 * permissions granted, against the stand-in server on this machine, and prints each activity the
 * app reaches. -Ddevice=<number> starts with that device number stored, as after a registration.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Storage is mounted and StandIn started before any key is written or activity built.
        StandIn.mountStorage()
        StandIn.start()
        // Granted before the first activity is built.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED
        )
        // Only with -Ddevice. Both keys are written, the address pointing at this machine's
        // loopback.
        System.getProperty("device")?.let {
            KVUtil.put("ip_address", "127.0.0.1")
            KVUtil.put("dev_cy_id", it)
        }
        StandIn.hostServices()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        // Follows each started activity until one starts nothing.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("reached: ${type.simpleName}")
            try {
                // Waits up to 5 s. The IllegalStateException caught below ends the chain.
                StandIn.waitUntil(5_000) { shadowOf(activity).peekNextStartedActivity() != null }
            } catch (e: IllegalStateException) {
                // it opens nothing further
            }
            // Unlike peekNextStartedActivity, this removes the intent it returns.
            intent = shadowOf(activity).nextStartedActivity
        }
        // Only the last activity is checked. Without fragment_rv, no count is printed.
        val list = activity?.findViewById<RecyclerView>(R.id.fragment_rv)
        println("the app stays on: ${activity?.javaClass?.simpleName}" + (list?.let { ", showing ${it.adapter?.itemCount} dishes" } ?: ""))
        // Stopped so the next test starts without this server or Koin.
        StandIn.stop()
        stopKoin()
    }
}
