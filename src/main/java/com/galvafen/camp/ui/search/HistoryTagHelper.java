package com.galvafen.camp.ui.search;

import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.orhanobut.hawk.Hawk;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps search history under a Hawk key as one string joined by SPLIT, newest first.
 */
public class HistoryTagHelper {

    public static final String HOME_SEARCH_TAG = "HOME_SEARCH_TAG";
    // A control character that no typed keyword holds, so a keyword with "-" stays one entry.
    public static final String SPLIT = "\u001F";

    public static final int MAX_TAG_NUM = 15;


    public static List<String> getHomeHistoryTagList() {
        return getHistoryTagList(HOME_SEARCH_TAG);
    }


    public static List<String> putHomeHistoryTag(String tag) {
        return putHistoryTag(HOME_SEARCH_TAG, tag);
    }


    public static String getHomeTagString() {
        return getTagString(HOME_SEARCH_TAG);
    }


    public static void clearHomeHistoryTag() {
        clearHistoryTag(HOME_SEARCH_TAG);
    }





    /**
     * Always returns a new mutable list. It is empty when nothing was stored or after
     * clearHistoryTag, which stores "".
     */
    public static List<String> getHistoryTagList(String historyKey) {
        String tags = Hawk.get(historyKey);
        List<String> tagList = Lists.newArrayList();
        if (!TextUtils.isEmpty(tags)) {
            tagList.addAll(Arrays.asList(tags.split(SPLIT)));
        }
        return tagList;
    }


    public static List<String> putHistoryTag(String historyKey, String tag) {
        List<String> tagList = getHistoryTagList(historyKey);
        // A repeated tag is not moved to the front, and nothing is written back.
        if (tagList.contains(tag)) {
            return tagList;
        }
        tagList.add(0, tag);
        // This runs after the insert, so at most MAX_TAG_NUM (15) tags are kept. With 15 stored,
        // adding one makes 16 and the oldest is dropped.
        if (tagList.size() > MAX_TAG_NUM) {
            tagList.remove(tagList.size() - 1);
        }
        Hawk.put(historyKey, combineSaveString(tagList));
        return tagList;
    }


    /**
     * The raw stored string. It can be null if nothing was ever saved.
     */
    public static String getTagString(String historyKey) {
        return Hawk.get(historyKey);
    }

    /**
     * Joins the tags with SPLIT after each one, then trims the last SPLIT, so [a, b] is stored as
     * a, SPLIT, b. An empty list gives "".
     */
    private static String combineSaveString(List<String> tagList) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < tagList.size(); i++) {
            builder.append(tagList.get(i)).append(SPLIT);
        }
        String result = builder.toString();
        if (result.endsWith(SPLIT)) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }


    public static void clearHistoryTag(String historyKey) {
        Hawk.put(historyKey, "");
    }
}
