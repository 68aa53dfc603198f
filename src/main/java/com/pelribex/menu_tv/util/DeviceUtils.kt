/*
 * Builds a device id and a whitespace-free model name. createDeviceId reads an id from the
 * properties file at Constants.FILE_CODE, makes a random one when nothing is read, shortens it,
 * then writes it to the key-value store under DEV_ID and back to the file.
 */
package com.pelribex.menu_tv.util

import android.os.Build
import android.text.TextUtils
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Properties
import java.util.UUID

/**
 * device id tool
 */
object DeviceUtils {

    /**
     * Any failure while opening or parsing the file is caught and yields "", which createDeviceId
     * treats as no stored id.
     */
    private fun readDeviceIdFromDisk(): String {
        return try {
            val properties = Properties()
            val stream = FileInputStream(Constants.FILE_CODE)
            properties.load(stream)
            stream.close()
            properties.getProperty(Constants.DEVICE_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    private fun saveDeviceIdToDisk(deviceId: String) {
        try {
            val properties = Properties()
            properties.setProperty(Constants.DEVICE_ID, deviceId)
            val stream = FileOutputStream(Constants.FILE_CODE)
            properties.store(stream, "")
            stream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun createDeviceId(): String {

        var deviceId: String = readDeviceIdFromDisk()

        if (TextUtils.isEmpty(deviceId)) {
            // A UUID without dashes is 32 hex characters, so a new id is always cut to 16 and
            // upper-cased below.
            deviceId = UUID.randomUUID().toString()
            deviceId = deviceId.replace("-", "")
        }

        //截取前十六位
        if (deviceId.length > 16) {
            // Upper-casing happens only here, so an id of 16 or fewer characters read from disk is
            // kept as stored.
            deviceId = deviceId.substring(0, 16).uppercase()
        }

        KVUtil.put(Constants.DEV_ID, deviceId)
        this.saveDeviceIdToDisk(deviceId)

        return deviceId
    }

    fun getModel(): String {
        var model = ""
        var trimmed = ""
        var start = 0
        Build.MODEL?.let {
            var end = it.length - 1
            var startFound = false
            // trim characters <= ' ' from both ends
            while (start <= end) {
                // Start moves forward past characters with code 32 or lower, then end moves back;
                // for an all-whitespace or empty model the slice becomes empty.
                val c = if (!startFound) it[start] else it[end]
                if (!startFound) {
                    if (c.code <= 32) {
                        start++
                    } else {
                        startFound = true
                    }
                } else if (c.code > 32) {
                    break
                } else {
                    end--
                }
            }
            trimmed = it.subSequence(start, end + 1).toString()
        }
        trimmed.let {
            // Removes every remaining whitespace, so " Mi Box \n" becomes "MiBox".
            model = Regex("\\s*").replace(it, "")
        }
        return model
    }
}
