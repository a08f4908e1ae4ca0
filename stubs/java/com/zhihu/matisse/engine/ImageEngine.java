/*
 * Stands in for Matisse's ImageEngine (com.zhihu.matisse), which no registry here serves.
 * Working replacement: how the picker loads a grid thumbnail.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);
}
