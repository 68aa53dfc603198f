/*
 * Compares dot-separated version strings by their first four numeric parts and reports whether the
 * first is strictly newer.
 */
package com.pelribex.menu_tv.util

object ProtocalVersion {


    /**
     * Returns the difference at the first unequal part, so the sign gives the order: "1.2.10" vs
     * "1.2.9" gives 1. Missing parts count as 0, so "1.2" equals "1.2.0".
     */
    private fun compareVersion(cyVersion: String, appVersion: String): Int {
        val version1Array = cyVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val version2Array = appVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var diff = 0
        var v1 = intArrayOf(0, 0, 0, 0)
        var v2 = intArrayOf(0, 0, 0, 0)
        // A non-numeric part stops parsing of that string, leaving it and later parts 0; "1.x.5"
        // reads as 1.0.0.0.
        try {
            for (i in version1Array.indices) {
                if (i < 4) {
                    v1[i] = Integer.parseInt(version1Array[i])
                }
            }
        } catch (e: Exception) {
        }
        try {
            for (i in version2Array.indices) {
                if (i < 4) {
                    v2[i] = Integer.parseInt(version2Array[i])
                }
            }
        } catch (e: Exception) {

        }
        var i = 0
        while (i < 4) {
            diff = v1[i] - v2[i]
            if (diff != 0) {
                break
            }
            ++i
        }
        return diff
    }

    /**
     * True only when cyVersion is strictly greater; equal versions give false.
     */
    fun appCheckVersion(cyVersion: String, appVersion: String): Boolean {
        val compareVersion = this.compareVersion(cyVersion, appVersion)
        return compareVersion > 0
    }
}
