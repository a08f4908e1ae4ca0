/*
 * Builds thumbnail URLs for stored videos by appending a fixed snapshot-processing query, which
 * asks for a JPG frame, to the given URL.
 */
package com.jalnedor.utils;

public class OssUtils {

    public static String generateVideoThumbPath(String url) {
        // The url is expected to carry no query string of its own, since '?' is appended directly.
        return url + "?spm=a2c4g.11186623.2.4.bD66eH&x-oss-process=video/snapshot,t_0,h_0,f_jpg,w_0,m_fast";
    }

    public static String generateVideoThumbPath2(String url) {

        return url + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto";
    }

}
