/*
 * Shows picked images as a three-column grid with a trailing plus tile, capped at MAX_NUM cells.
 * Callers push paths in through the append methods, which insert before the plus tile and drop it
 * once the grid is full; remove puts it back. Taps go to an ActionListener, which must be set
 * before the user taps a tile. getMediaList and getSelectCount leave the plus tile out.
 */
package com.obrinia.ui.addmedia;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.ui.R;
import com.obrinia.ui.behavior.GridLayoutItemDecoration;
import com.jalnedor.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class AddMediaView extends RecyclerView {
    Context context;
    AddMediaAdapter mAdapter;
    ActionListener mActionListener;
    final int SIDE_DP = 5;//左右边距dp
    final int CONTENT_WIDTH_DP = 90;//内容宽度dp
    final int SPAN_COUNT = 3;//最大分割数
    final int HORIZONTAL_SPACE_DP = 10;
    final int VERTICAL_SPACE_DP = 10;

    public AddMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        //初始化列表数据
        List<AddMediaBean> mList = new ArrayList<>();
        // The list starts with only the plus tile, and the other methods rely on it staying last
        // whenever there is room for more pictures.
        mList.add(AddMediaBean.createAddBean());
        setLayoutManager(new GridLayoutManager(context, 3));
        addItemDecoration(new GridLayoutItemDecoration(SPAN_COUNT, SIDE_DP, HORIZONTAL_SPACE_DP, VERTICAL_SPACE_DP, 0));
        mAdapter = new AddMediaAdapter(mList);
        setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Because the plus tile is always last, a picture's position here matches its index in
            // getMediaList.
            if (mAdapter.getData().get(position).getMediaType() == MediaType.ADD) {
                //添加上传
                mActionListener.actionAdd(getSpaceNum());
            } else {
                //其他点击放大
                mActionListener.actionClick(position, getMediaList());
            }
        });

        mAdapter.addChildClickViewIds(R.id.tvDelete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvDelete) {
                remove(position);
            }
        });
    }

    /**
     * Set after the first layout so the width is fixed only once; setLayoutParams requests a new
     * layout, which would otherwise repeat this step.
     */
    boolean isResetLayoutParams = false;
    int MAX_NUM = 9;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!isResetLayoutParams) {
            isResetLayoutParams = true;
            // Room for three 90 dp cells, two 10 dp gaps and 5 dp on each side: 10 + 270 + 20 =
            // 300 dp, then converted to pixels.
            int width = DensityUtils.dp2px(SIDE_DP * 2 + CONTENT_WIDTH_DP * 3 + HORIZONTAL_SPACE_DP * 2);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = width;
            setLayoutParams(layoutParams);
        }
    }

    public void setOnActionListener(ActionListener listener) {
        this.mActionListener = listener;
    }

    /**
     * Only later appends and removes use the new limit; items already in the list are not trimmed.
     */
    public void setMaxNum(int maxNum) {
        this.MAX_NUM = maxNum;
    }

    public void appendLocalImages(List<String> imagePaths) {
        if (imagePaths == null || imagePaths.isEmpty()) {
            return;
        }
        // The batch is all or nothing: with 2 free slots, a list of 3 paths is ignored entirely.
        if (getSpaceNum() < imagePaths.size()) {
            return;
        }
        //添加在加号前面
        mAdapter.getData().addAll(mAdapter.getData().size() - 1, AddMediaBean.createLocalImageBeanList(imagePaths));
        //大于最大值，移除加号
        if (mAdapter.getData().size() > MAX_NUM) {
            // Example with MAX_NUM 9: 7 pictures plus the tile (8 items, 2 free) plus 2 new
            // pictures gives 10 items, so the trailing tile is dropped, leaving 9 pictures.
            mAdapter.getData().remove(mAdapter.getData().size() - 1);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void appendHttpImages(List<String> imagePaths) {
        if (imagePaths == null || imagePaths.isEmpty()) {
            return;
        }
        if (getSpaceNum() < imagePaths.size()) {
            return;
        }

        //添加在加号前面
        mAdapter.getData().addAll(mAdapter.getData().size() - 1, AddMediaBean.createHttpImageBeanList(imagePaths));
        //大于最大值，移除加号
        if (mAdapter.getData().size() > MAX_NUM) {
            mAdapter.getData().remove(mAdapter.getData().size() - 1);
        }
        mAdapter.notifyDataSetChanged();
    }


    //添加选中图片
    public void appendLocalImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        //无多余空间
        if (getSpaceNum() < 1) {
            return;
        }

        //添加在加号前面
        int addPosition = mAdapter.getData().size() - 1;
        mAdapter.getData().add(addPosition, AddMediaBean.createImageBean(imagePath, null));
        //大于最大值，移除加号
        if (mAdapter.getData().size() > MAX_NUM) {
            mAdapter.getData().remove(mAdapter.getData().size() - 1);
            // The plus tile was removed as well, so a single insert notice would not describe the
            // change.
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemInserted(addPosition);
        }
    }

    public void remove(int position) {
        if (position < 0) {
            return;
        }
        if (position >= mAdapter.getData().size()) {
            return;
        }
        mAdapter.getData().remove(position);
        // Removing from a full grid leaves no plus tile at the end, so one is appended; for
        // example, 9 pictures become 8 pictures plus the tile.
        if (!hasAdd()) {
            mAdapter.getData().add(AddMediaBean.createAddBean());
        }
        mAdapter.notifyDataSetChanged();
        if (mActionListener != null)
            mActionListener.actionRemove();
    }

    public List<AddMediaBean> getMediaList() {
        List<AddMediaBean> result = new ArrayList<>();
        List<AddMediaBean> data = mAdapter.getData();
        int count = data.size();
        if (hasAdd()) {
            count = data.size() - 1;//有添加则去除添加
        }
        for (int i = 0; i < count; i++) {
            result.add(data.get(i));
        }
        return result;
    }

    public int getSelectCount() {
        List<AddMediaBean> data = mAdapter.getData();
        int count = data.size();
        if (hasAdd()) {
            count = data.size() - 1;//有添加则去除添加
        }
        return count;
    }

    private boolean hasAdd() {
        // Reads the last item, so the list must not be empty when this runs.
        return mAdapter.getData().get(mAdapter.getData().size() - 1).getMediaType() == MediaType.ADD;
    }

    //获取剩余空间
    private int getSpaceNum() {
        List<AddMediaBean> data = mAdapter.getData();
        if (data.size() < MAX_NUM) {
            // The plus tile counts toward size but is not a picture: with MAX_NUM 9 and 4 items (3
            // pictures plus the tile), 9 - 4 + 1 = 6 pictures still fit.
            return MAX_NUM - data.size() + 1;//有添加则多一个
        } else if (data.size() == MAX_NUM) {
            // At exactly MAX_NUM items, one more picture fits only if the last item is the plus
            // tile, since that tile is dropped to make room.
            if (hasAdd()) {
                return 1;
            } else {
                return 0;
            }
        }
        return 0;
    }

    public static List<String> getMediaLocalPathList(List<AddMediaBean> beans) {
        List<String> imagePaths = new ArrayList<>();
        for (AddMediaBean item : beans) {
            imagePaths.add(item.getLocalPath());
        }
        return imagePaths;
    }

    public static String getMediaLocalPathWithSplit(List<AddMediaBean> beans, String splitFlag) {
        if (beans == null || beans.isEmpty()) {
            return "";
        }
        StringBuilder paths = new StringBuilder();
        for (AddMediaBean item : beans) {
            paths.append(item.getLocalPath()).append(splitFlag);
        }
        String pathResult = paths.toString();
        // Cuts the separator appended after the last path; for example, a and b joined with ","
        // give "a,b," and then "a,b".
        if (!TextUtils.isEmpty(pathResult) && pathResult.endsWith(splitFlag)) {
            pathResult = pathResult.substring(0, pathResult.length() - splitFlag.length());
        }
        return pathResult;
    }

    /**
     * actionAdd gets how many pictures still fit, actionRemove fires after a deletion is applied,
     * and actionClick gets the tapped position plus the pictures only.
     */
    public interface ActionListener {
        void actionAdd(int spaceNum);

        void actionRemove();

        void actionClick(int position, List<AddMediaBean> list);
    }
}
