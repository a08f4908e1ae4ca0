/*
 * Stands in for Matisse's SelectionCreator (com.zhihu.matisse), which no registry here serves.
 * Working replacement: collects the picker options and starts MatisseActivity for a result.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionCreator {

    private final Activity mActivity;
    private final Set<MimeType> mMimeTypes;
    private boolean mCapture;
    private CaptureStrategy mCaptureStrategy;
    private boolean mCountable;
    private int mMaxSelectable = 1;
    private int mSpanCount = 3;
    private int mOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private float mThumbnailScale = 0.5f;
    private int mTheme;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        mActivity = activity;
        mMimeTypes = mimeTypes;
    }

    /** The list holds only the chosen types anyway, so this changes nothing. */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mCapture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mCaptureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // Values below 1 become 1 here, where Matisse throws IllegalArgumentException.
        mMaxSelectable = Math.max(1, maxSelectable);
        return this;
    }

    public SelectionCreator spanCount(int spanCount) {
        // Values below 1 become 1 here, where Matisse throws IllegalArgumentException.
        mSpanCount = Math.max(1, spanCount);
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mOrientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        // Any scale is kept as given here; Matisse throws IllegalArgumentException outside (0, 1].
        mThumbnailScale = scale;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        mTheme = themeId;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        MatisseActivity.sImageEngine = engine;
        return this;
    }

    public void forResult(int requestCode) {
        ArrayList<String> mimes = new ArrayList<>();
        for (MimeType type : mMimeTypes) {
            mimes.add(type.toString());
        }
        Intent intent = new Intent(mActivity, MatisseActivity.class)
                .putStringArrayListExtra(MatisseActivity.EXTRA_MIME_TYPES, mimes)
                .putExtra(MatisseActivity.EXTRA_MAX, mMaxSelectable)
                .putExtra(MatisseActivity.EXTRA_COUNTABLE, mCountable)
                .putExtra(MatisseActivity.EXTRA_SPAN, mSpanCount)
                .putExtra(MatisseActivity.EXTRA_ORIENTATION, mOrientation)
                .putExtra(MatisseActivity.EXTRA_SCALE, mThumbnailScale)
                .putExtra(MatisseActivity.EXTRA_THEME, mTheme);
        // Capture without a CaptureStrategy is dropped silently here, whereas Matisse fails at
        // startup when capture is on and no strategy is set.
        if (mCapture && mCaptureStrategy != null) {
            intent.putExtra(MatisseActivity.EXTRA_CAPTURE_AUTHORITY, mCaptureStrategy.authority)
                    .putExtra(MatisseActivity.EXTRA_CAPTURE_PUBLIC, mCaptureStrategy.isPublic);
        }
        mActivity.startActivityForResult(intent, requestCode);
    }
}
