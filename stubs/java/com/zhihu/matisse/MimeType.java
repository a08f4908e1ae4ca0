/*
 * Stands in for Matisse's MimeType (com.zhihu.matisse), which no registry here serves.
 * Working replacement: the media types the app asks the picker for, by MIME name.
 */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    THREEGPP2("video/3gpp2"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    TS("video/mp2ts"),
    AVI("video/avi");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return ofPrefix("image/");
    }

    public static Set<MimeType> ofVideo() {
        return ofPrefix("video/");
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    private static Set<MimeType> ofPrefix(String prefix) {
        Set<MimeType> set = EnumSet.noneOf(MimeType.class);
        for (MimeType type : values()) {
            if (type.mimeTypeName.startsWith(prefix)) {
                set.add(type);
            }
        }
        return set;
    }
}
