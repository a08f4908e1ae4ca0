/*
 * Stands in for Matisse's picker screen (com.zhihu.matisse), which no registry here serves.
 * Working replacement: a grid of the MediaStore images/videos of the asked MIME types, newest
 * first, with an optional camera cell first. Tapping selects up to the maximum (numbered when
 * countable); "确定" returns the file paths under Matisse.EXTRA_RESULT_SELECTION_PATH. A camera shot
 * is returned at once as the only path. Must be declared in the manifest.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.engine.ImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The grid shows every matching item of external storage in one list, unlike Matisse's own screen,
 * which lets the user switch between albums.
 */
public class MatisseActivity extends Activity {

    public static final String EXTRA_MIME_TYPES = "matisse_mime_types";
    public static final String EXTRA_MAX = "matisse_max_selectable";
    public static final String EXTRA_COUNTABLE = "matisse_countable";
    public static final String EXTRA_SPAN = "matisse_span_count";
    public static final String EXTRA_ORIENTATION = "matisse_orientation";
    public static final String EXTRA_SCALE = "matisse_thumbnail_scale";
    public static final String EXTRA_THEME = "matisse_theme";
    public static final String EXTRA_CAPTURE_AUTHORITY = "matisse_capture_authority";
    public static final String EXTRA_CAPTURE_PUBLIC = "matisse_capture_public";
    private static final int REQUEST_CAPTURE = 24;
    private static final String STATE_CAPTURE_PATH = "matisse_capture_path";

    /** Set by SelectionCreator.imageEngine; without one, cells show no thumbnail. */
    public static ImageEngine sImageEngine;

    private static class Item {
        final Uri uri;
        final String path;

        Item(Uri uri, String path) {
            this.uri = uri;
            this.path = path;
        }
    }

    private final List<Item> mItems = new ArrayList<>();
    private final List<Item> mSelected = new ArrayList<>();
    private int mMax;
    private boolean mCountable;
    private String mAuthority;
    private boolean mPublic;
    private String mCapturePath;
    private int mCellSize;
    private int mThumbSize;
    private TextView mConfirm;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent it = getIntent();
        int theme = it.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(it.getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        mMax = it.getIntExtra(EXTRA_MAX, 1);
        mCountable = it.getBooleanExtra(EXTRA_COUNTABLE, false);
        mAuthority = it.getStringExtra(EXTRA_CAPTURE_AUTHORITY);
        mPublic = it.getBooleanExtra(EXTRA_CAPTURE_PUBLIC, false);
        int span = it.getIntExtra(EXTRA_SPAN, 3);
        mCellSize = getResources().getDisplayMetrics().widthPixels / span;
        mThumbSize = Math.max(1, (int) (mCellSize * it.getFloatExtra(EXTRA_SCALE, 0.5f)));
        if (savedInstanceState != null) {
            mCapturePath = savedInstanceState.getString(STATE_CAPTURE_PATH);
        }
        loadItems(it.getStringArrayListExtra(EXTRA_MIME_TYPES));

        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", dp);
        cancel.setOnClickListener(v -> finish());
        TextView title = barText(mItems.isEmpty() ? "没有可选择的内容" : "选择", dp);
        title.setGravity(Gravity.CENTER);
        mConfirm = barText("", dp);
        mConfirm.setOnClickListener(v -> {
            ArrayList<String> paths = new ArrayList<>();
            for (Item item : mSelected) {
                paths.add(item.path);
            }
            finishWithPaths(paths);
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mConfirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));

        GridView grid = new GridView(this);
        grid.setNumColumns(span);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        mAdapter = new GridAdapter(dp);
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateConfirm();
    }

    private void loadItems(List<String> mimes) {
        if (mimes == null || mimes.isEmpty()) {
            return;
        }
        StringBuilder where = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE).append(" IN (");
        for (int i = 0; i < mimes.size(); i++) {
            where.append(i == 0 ? "?" : ",?");
        }
        where.append(')');
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATA};
        try (Cursor c = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                where.toString(), mimes.toArray(new String[0]), MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String mime = c.getString(1);
                Uri base = mime != null && mime.startsWith("video/")
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Uri uri = ContentUris.withAppendedId(base, c.getLong(0));
                String path = c.getString(2);
                mItems.add(new Item(uri, path != null ? path : uri.toString()));
            }
        } catch (SecurityException e) {
            // No storage permission: the grid stays empty.
        }
    }

    private boolean hasCamera() {
        return mAuthority != null;
    }

    private void onCellClick(int position) {
        if (hasCamera() && position == 0) {
            capture();
            return;
        }
        Item item = mItems.get(position - (hasCamera() ? 1 : 0));
        if (!mSelected.remove(item)) {
            if (mMax == 1) {
                mSelected.clear();
                mSelected.add(item);
            } else if (mSelected.size() < mMax) {
                mSelected.add(item);
            } else {
                Toast.makeText(this, "最多只能选择" + mMax + "个", Toast.LENGTH_SHORT).show();
            }
        }
        mAdapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void updateConfirm() {
        mConfirm.setText("确定(" + mSelected.size() + "/" + mMax + ")");
        mConfirm.setEnabled(!mSelected.isEmpty());
        mConfirm.setAlpha(mSelected.isEmpty() ? 0.4f : 1f);
    }

    private void capture() {
        File dir = mPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            Toast.makeText(this, "无法保存照片", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, mAuthority, file));
        } catch (IllegalArgumentException e) {
            Toast.makeText(this, "无法保存照片", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mCapturePath = file.getAbsolutePath();
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE || mCapturePath == null) {
            return;
        }
        String path = mCapturePath;
        mCapturePath = null;
        if (resultCode == RESULT_OK && new File(path).length() > 0) {
            if (mPublic) {
                MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
            }
            finishWithPaths(new ArrayList<>(Collections.singletonList(path)));
        } else {
            new File(path).delete();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAPTURE_PATH, mCapturePath);
    }

    private void finishWithPaths(ArrayList<String> paths) {
        // Only the path list goes into the result. Matisse's own activity also returns the
        // selected content URIs under EXTRA_RESULT_SELECTION, and this result carries no such
        // extra.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        finish();
    }

    private TextView barText(String text, float dp) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        view.setMinHeight((int) (48 * dp));
        return view;
    }

    private class GridAdapter extends BaseAdapter {
        private final float dp;

        GridAdapter(float dp) {
            this.dp = dp;
        }

        @Override
        public int getCount() {
            return mItems.size() + (hasCamera() ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = new FrameLayout(MatisseActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mCellSize));
            if (hasCamera() && position == 0) {
                TextView camera = new TextView(MatisseActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setTextColor(Color.WHITE);
                cell.addView(camera, new FrameLayout.LayoutParams(-1, -1));
                return cell;
            }
            Item item = mItems.get(position - (hasCamera() ? 1 : 0));
            ImageView image = new ImageView(MatisseActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int pad = (int) dp;
            image.setPadding(pad, pad, pad, pad);
            cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
            if (sImageEngine != null) {
                sImageEngine.loadThumbnail(MatisseActivity.this, mThumbSize, image, item.uri);
            }
            int index = mSelected.indexOf(item);
            if (index >= 0) {
                TextView badge = new TextView(MatisseActivity.this);
                badge.setText(mCountable ? String.valueOf(index + 1) : "✓");
                badge.setGravity(Gravity.CENTER);
                badge.setTextColor(Color.WHITE);
                badge.setBackgroundColor(Color.parseColor("#1F8EFF"));
                int size = (int) (24 * dp);
                cell.addView(badge, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            }
            return cell;
        }
    }
}
