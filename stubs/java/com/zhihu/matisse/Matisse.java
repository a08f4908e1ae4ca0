/*
 * Stands in for Matisse (com.zhihu.matisse), the album picker, which no registry here serves.
 * Working replacement: from(activity).choose(types)... forResult(code) opens
 * com.zhihu.matisse.ui.MatisseActivity (declare it in the manifest), which lists MediaStore items;
 * obtainPathResult reads the picked file paths from its result.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.Set;

public final class Matisse {

    /** ArrayList<String> of absolute file paths in the picker's result intent. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(mActivity, mimeTypes);
    }

    /** The picked paths, or null when the intent holds none. */
    public static List<String> obtainPathResult(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }
}
