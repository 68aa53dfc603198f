/*
 * Wraps the default MMKV instance with typed put and get helpers and derives app values from
 * stored strings: device id, IP address, shop name and home data, each with a fallback when the
 * stored string is empty.
 */
package com.pelribex.menu_tv.util

import android.content.SharedPreferences
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelribex.menu_tv.page.home.HomeBean
import com.pelribex.menu_tv.page.home.HomeItemBean
import com.tencent.mmkv.MMKV
import android.text.TextUtils

object KVUtil {

    var kv = MMKV.defaultMMKV()


    fun <T : Parcelable> putParcelable(key: String, t: T): Boolean {
        return kv.encode(key, t)
    }


    /**
     * Reified T lets T::class.java be resolved at the call site, as in getParcelable<Foo>(key).
     */
    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        return kv.decodeParcelable(key, T::class.java)
    }


    fun remove(key: String): SharedPreferences.Editor {
        return kv.remove(key)
    }


    /**
     * Values of any other type, including null, are not stored.
     */
    fun put(key: String, value: Any?) {
        when (value) {
            is Boolean -> kv.putBoolean(key, value)
            is Float -> kv.putFloat(key, value)
            is Int -> kv.putInt(key, value)
            is Long -> kv.putLong(key, value)
            is String -> kv.putString(key, value)
        }
    }



    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return kv.getBoolean(key, default)
    }


    fun getFloat(key: String, default: Float = 0f): Float {
        return kv.getFloat(key, default)
    }


    fun getInt(key: String, default: Int = 0): Int {
        return kv.getInt(key, default)
    }


    fun getLong(key: String, default: Long = 0L): Long {
        return kv.getLong(key, default)
    }


    fun getString(key: String, default: String? = ""): String {
        // toString turns a null result, possible only when null is passed as default, into the
        // text "null".
        return kv.getString(key, default).toString()
    }


    fun getDevId(): String {
        // An empty DEV_ID creates the device id, which createDeviceId stores under DEV_ID.
        return when (val value = getString(Constants.DEV_ID)) {

            "" -> DeviceUtils.createDeviceId()
            else -> value
        }
    }


    fun getIpAddress(): String {
        return when (val value = getString(Constants.IP_ADDRESS)) {
            "" -> "127.0.0.1"
            else -> value
        }
    }


    fun getShopName(): String {
        return when (val value = getString(Constants.SHOP_NAME)) {
            "" -> "电视菜谱"
            else -> value
        }
    }


    /**
     * An empty HOME_DATA returns a fresh HomeBean and leaves Constants.homeData untouched;
     * otherwise the parsed list replaces that shared object's itemList and the same instance is
     * returned.
     */
    fun getHomeData(): HomeBean {
        val value = getString(Constants.HOME_DATA)
        return if (TextUtils.isEmpty(value)) {
            HomeBean()
        } else {
            // TypeToken keeps the generic element type so Gson builds HomeItemBean objects instead
            // of maps.
            val type = object : TypeToken<List<HomeItemBean>>() {}.type
            Constants.homeData.itemList = Gson().fromJson<List<HomeItemBean>>(value, type)
            Constants.homeData
        }
    }
}
