package com.pelribex.menu_tv.util

import java.io.File

object FileUtil {

    /**
     * Deletes a file, or a folder with all it holds; true when nothing is left at the path.
     */
    @JvmStatic
    fun deleteFile(file: File): Boolean {
        // A path that does not exist counts as deleted.
        if (!file.exists()) {
            return true
        }
        // If this fails part of the tree may already be gone, and false is returned.
        return file.deleteRecursively()
    }
}
