/*
 * Drives SplashActivity through its permission check under Robolectric. When the storage and boot
 * permissions are granted, the next started activity depends on whether a device number is stored
 * under dev_cy_id. With none, the splash goes to SettingActivity; with one, it goes to
 * HomeActivity. When every requested permission is answered as denied, the splash shows a toast
 * and stays open.
 */
package com.pelribex.menu_tv.page

import android.Manifest
import android.content.pm.PackageManager
import com.pelribex.menu_tv.page.home.HomeActivity
import com.pelribex.menu_tv.page.setting.SettingActivity
import com.pelribex.menu_tv.util.KVUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECEIVE_BOOT_COMPLETED
    )

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * setup runs create, start and resume. Idling the main looper afterwards runs any posted work
     * before the test looks at which activities were started.
     */
    private fun launch(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun grantedWithoutDeviceNumberOpensSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val activity = launch()
        // Without a device number, the splash both starts settings and finishes itself.
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun grantedWithDeviceNumberOpensHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        KVUtil.put("dev_cy_id", "8001")
        val activity = launch()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun refusedPermissionKeepsSplash() {
        // Nothing is granted here, so the activity is left with a pending request. That last
        // request is answered with PERMISSION_DENIED for each permission it asked for.
        val activity = launch()
        val request = shadowOf(activity).lastRequestedPermission
        val results = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        ShadowLooper.idleMainLooper()
        assertEquals("权限获取失败", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
