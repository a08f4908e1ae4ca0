/*
 * Stands in for SiliCompressor (com.iceteck.silicompressorr), a video transcoder no registry here
 * serves. Plain stand-in: no transcoding is done; compressVideo hands back the input video path
 * unchanged.
 */
package com.iceteck.silicompressorr;

import android.content.Context;

public class SiliCompressor {

    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    /**
     * Returns videoFilePath itself; destinationDir is not written to.
     */
    public String compressVideo(String videoFilePath, String destinationDir) {
        return videoFilePath;
    }
}
