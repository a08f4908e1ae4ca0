/*
 * Builds names and paths for timestamped item text files in the app's internal cache directory.
 */
package com.galvafen.camp.app

import com.blankj.utilcode.util.PathUtils

class AppSdCardPath {
    companion object {
        @JvmStatic
        fun getItemTextDirPath(): String {
            return PathUtils.getInternalAppCachePath() + "/item/"
        }

        @JvmStatic
        fun getItemTextFilePath(): String {
            // This reads the clock separately, so its timestamp may differ from a name returned by
            // getItemTextFileName.
            return PathUtils.getInternalAppCachePath() + "/item/item_${System.currentTimeMillis()}.txt"
        }

        @JvmStatic
        fun getItemTextFileName(): String {
            return "item_${System.currentTimeMillis()}.txt"
        }
    }
}
