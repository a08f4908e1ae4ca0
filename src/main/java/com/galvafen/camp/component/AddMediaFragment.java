/*
 * Hosts an AddMediaView and fills it from two sources: the local album picker and an image store
 * screen whose picks come back as an EventBus event. Taps on the add tile go through actionAdd,
 * which opens the album directly or first offers album or store. Album results arrive as local
 * paths through onImageResult, while store picks and constructor paths are appended as HTTP paths.
 * The getters read the view's list back for the owner.
 */
package com.galvafen.camp.component;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.base.BaseFragment;
import com.obrinia.base.part.PermissionKeys;
import com.obrinia.ui.addmedia.AddMediaBean;
import com.obrinia.ui.addmedia.AddMediaView;
import com.galvafen.camp.databinding.FragmentAddMediaBinding;
import com.galvafen.camp.event.ImageStoreEvent;
import com.galvafen.camp.ui.ImageStoreActivity;
import com.galvafen.camp.widget.dialog.IOSBottomListDialog;
import com.galvafen.camp.widget.dialog.TipDialog;
import com.jalnedor.bean.ActionEntity;
import com.jalnedor.bean.ImageBean;
import com.jalnedor.utils.LL;
import com.garratra.support.images.ImageBrowseActivity;
import com.zhihu.matisse.MatissePickController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMediaFragment extends BaseFragment<FragmentAddMediaBinding> implements AddMediaView.ActionListener {

    /**
     * 可选数量
     */
    int maxNum = Integer.MAX_VALUE;

    /**
     * 是否允许选择精选素材库
     */
    boolean isAllowSelectStore = false;

    /**
     * 初始网络类型的路径集合
     */
    List<String> primaryHttpPath;

    public AddMediaFragment() {}

    public AddMediaFragment(int maxNum) {
        this.maxNum = maxNum;
    }

    public AddMediaFragment(int maxNum, List<String> primaryHttpPath) {
        this.maxNum = maxNum;
        this.primaryHttpPath = primaryHttpPath;
    }

    /**
     * Must be set before the add tile is tapped, since actionAdd reads it on each tap.
     */
    public void setAllowSelectStore(boolean allowSelectStore) {
        isAllowSelectStore = allowSelectStore;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mBinding.addMedia.setOnActionListener(this);
        mBinding.addMedia.setMaxNum(maxNum);
        if (primaryHttpPath != null) {
            addByHttpPaths(primaryHttpPath);
        }
    }

    @Override
    public void actionAdd(int count) {
        if (isAllowSelectStore) {
            List<ActionEntity> actionEntityList = new ArrayList<>();
            actionEntityList.add(new ActionEntity(1, "本地相册"));
            actionEntityList.add(new ActionEntity(2, "精选素材"));

            IOSBottomListDialog bottomListDialog = new IOSBottomListDialog(mActivity, actionEntityList, false);
            // Id 1 opens the album; any other id, here only 2, opens the image store, whose picks
            // return later through onEvent.
            bottomListDialog.subscribe(actionEntity -> {
                LL.V("actionEntity:" + actionEntity.getName());
                if (actionEntity.getId() == 1) {
                    startSelectFromAlbum(count);
                } else {
                    ImageStoreActivity.actionStart(mActivity);
                }
            });
            bottomListDialog.show();
        } else {
            startSelectFromAlbum(count);
        }
    }

    /**
     * If camera permission is already granted, storage is requested at once; otherwise an
     * explanation dialog comes first and storage is requested only when it reports 1. A refusal
     * leads to attemptOpenAuth with the camera keys, and a grant opens the album with count as its
     * limit and 518 as the request code.
     */
    private void startSelectFromAlbum(int count) {
        if (mPermissions.isGranted(Manifest.permission.CAMERA)) {
            requestStoragePerMission(granted -> {
                if (granted) {
                    MatissePickController.startAlbum(mActivity, count, 518);
                } else {
                    attemptOpenAuth(PermissionKeys.PERMISSIONS_CAMERA);
                }
            });
        } else {
            TipDialog tipDialog = new TipDialog(mActivity,
                    "用于云木扫描二维码,访问相册,拍摄存储照片,录制视频等场景", "相机,存储权限使用说明", "我知道了", true);
            tipDialog.subscribe(integer -> {
                if (integer == 1) {
                    requestStoragePerMission(granted -> {
                        if (granted) {
                            MatissePickController.startAlbum(mActivity, count, 518);
                        } else {
                            attemptOpenAuth(PermissionKeys.PERMISSIONS_CAMERA);
                        }
                    });
                }
            });
            tipDialog.show();
        }
    }

    @Override
    public void actionRemove() {}

    @Override
    public void actionClick(int position, List<AddMediaBean> dataList) {
        // One path per bean in the same order, so position still points at the tapped item; a
        // non-empty HTTP path wins over the local path.
        List<String> list = new ArrayList<>();
        for (AddMediaBean bean : dataList) {
            if (!TextUtils.isEmpty(bean.getHttpPath())) {
                list.add(bean.getHttpPath());
            } else {
                list.add(bean.getLocalPath());
            }
        }
        ImageBrowseActivity.actionStart(mActivity, list, position, false);
    }

    /**
     * Public so the owner can pass in the picker's result Intent; an empty path list leaves the
     * view untouched.
     */
    public void onImageResult(Intent data) {
        List<String> list = MatissePickController.getPathListFromIntent(mActivity, data);
        if (list.size() > 0) {
            mBinding.addMedia.appendLocalImages(list);
        }
    }

    public List<AddMediaBean> getSelectList() {
        return mBinding.addMedia.getMediaList();
    }

    /**
     * Returns null, not an empty array, when nothing is selected; only getLocalPath is copied,
     * including for items added by HTTP path.
     */
    public String[] getSelectPathArray() {
        List<AddMediaBean> list = getSelectList();
        if (list == null || list.isEmpty()) {
            return null;
        }
        String[] array = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i).getLocalPath();
        }
        return array;
    }

    /**
     * Same null-on-empty rule and local-path-only copy as getSelectPathArray, as a list.
     */
    public List<String> getSelectPathList() {
        List<AddMediaBean> list = getSelectList();
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            paths.add(list.get(i).getLocalPath());
        }
        return paths;
    }

    public void addByHttpPaths(List<String> httpPaths) {
        // Calls made before the view is bound are dropped, not queued.
        if (mBinding == null) return;
        mBinding.addMedia.appendHttpImages(httpPaths);
    }

    /**
     * Runs on the main thread; each selected image's URL is appended as an HTTP path, and an event
     * with a null list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImageStoreEvent imageStoreEvent) {
        if (imageStoreEvent == null || imageStoreEvent.getSelectList() == null) return;
        List<ImageBean> selectList = imageStoreEvent.getSelectList();
        List<String> paths = new ArrayList<>();
        for (ImageBean imageBean: selectList) {
            paths.add(imageBean.getUrl());
        }
        addByHttpPaths(paths);
    }

}
