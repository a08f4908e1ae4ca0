/*
 * Lets the user edit their own channel grid against the full system channel list. actionStart
 * passes the user's channels and the current channel as Gson JSON extras, and beforeSetContentView
 * decodes them and records an id string of the starting list. initView fills the "mine" grid from
 * that list and fetches the system channels, showing only those the user does not already have. In
 * edit mode, taps move channels between the two grids, and btnComplete sends the mine ids to the
 * server. On every finish, the mine list is saved to ChannelDataSp, and ChannelListChangedEvent is
 * posted only when its id string differs from the starting one.
 */
package com.galvafen.camp.ui.information;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinia.base.base.BaseActivity;
import com.obrinia.ui.behavior.GridLayoutItemDecoration;
import com.galvafen.camp.R;
import com.galvafen.camp.app.ChannelDataSp;
import com.galvafen.camp.bean.ChannelListChangedEvent;
import com.galvafen.camp.databinding.ActivityChannelSettingBinding;
import com.galvafen.camp.event.ChannelSwitchEvent;
import com.galvafen.camp.ui.ChannelArticleActivity;
import com.galvafen.camp.widget.adapter.channel.ChannelMineAdapter;
import com.galvafen.camp.widget.adapter.channel.ChannelSystemAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.Accept;
import com.jalnedor.bean.ChannelBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.CombineUtils;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChannelSettingActivity extends BaseActivity<ActivityChannelSettingBinding> {


    ChannelMineAdapter mChannelMineAdapter;
    /**
     * Decoded from the "mChannelBeanList" extra and null when that extra is absent or empty; it
     * feeds the mine adapter and the isMineChannel check.
     */
    List<ChannelBean> mChannelBeanList = null;
    List<ChannelBean> allSystemChannelBeanList; // 获取系统频道列表接口返回的全部频道集合
    ChannelBean current = null;
    ChannelSystemAdapter systemChannelAdapter;
    /**
     * Baseline for isDataChanged, taken before any editing; for example, channels 3 and 7 give
     * "3,7,".
     */
    String previousString; // 之前的数据拼接成的一个字符串
    /**
     * Sent as the "type" parameter of getChannelList; the update request in onBindClick hard-codes
     * its own type of 1.
     */
    int type = 1;

    public static void actionStart(Activity activity, List<ChannelBean> channelBeanList, ChannelBean currentBean){
        Intent intent = new Intent(activity, ChannelSettingActivity.class);
        Gson gson = new Gson();
        if (channelBeanList != null){
            intent.putExtra("mChannelBeanList",  gson.toJson(channelBeanList));
        }
        if (currentBean != null) {
            intent.putExtra("current", gson.toJson(currentBean));
        }
        // The activity opens for a result with request code 500 and slides in from the right.
        activity.startActivityForResult(intent, 500);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        String json = getIntent().getStringExtra("mChannelBeanList");
        if (!TextUtils.isEmpty(json)){
            Gson gson = new Gson();
            Type type = new TypeToken<List<ChannelBean>>(){}.getType();
            mChannelBeanList = gson.fromJson(json, type);
        }

        String json2 = getIntent().getStringExtra("current");
        if (!TextUtils.isEmpty(json2)){
            Gson gson = new Gson();
            Type type = new TypeToken<ChannelBean>(){}.getType();
            current = gson.fromJson(json2, type);
        }
        previousString = createIdString(mChannelBeanList);
        return false;
    }

    @Override
    protected void initView() {
        setActivityTitle("频道设置");
        initRecyclerView();
        // The loading view stays up until getChannelList's callback hides it, on success or on
        // error.
        mBinding.onceLoading.showLoading();
        getChannelList();
    }

    private void initRecyclerView() {
        // 我的频道适配器
        mChannelMineAdapter = new ChannelMineAdapter(mChannelBeanList);
        mChannelMineAdapter.setCurrent(current);
        mChannelMineAdapter.setEditMode(false);
        mBinding.recyclerViewMinChannel.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.recyclerViewMinChannel.addItemDecoration(new GridLayoutItemDecoration(4, 4, 8, 10, 0));
        mBinding.recyclerViewMinChannel.setAdapter(mChannelMineAdapter);
        mChannelMineAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelBean itemBean = mChannelMineAdapter.getData().get(position);
            if (mChannelMineAdapter.isEditMode()){
                // Only channels with a positive id can be removed; channels with an id of 0 or
                // less stay fixed in the mine grid.
                if (itemBean.getChannelId() > 0) {
                    mChannelMineAdapter.getData().remove(position);
                    mChannelMineAdapter.notifyItemRemoved(position);
                    // A removed channel goes back into the system grid at an id-ordered position,
                    // not at the end.
                    addBeanToSystemAdapter(itemBean);
                }
            } else {
                long channelId = itemBean.getChannelId();
                LL.V("gson:"+new Gson().toJson(itemBean));
                // Outside edit mode, a positive-id channel other than "企业号" opens its article
                // list. Any other channel posts a ChannelSwitchEvent with its id and closes this
                // screen, and closing also runs setCurrentResult.
                if (channelId > 0 && !"企业号".equals(itemBean.getChannelName())) {
                    ChannelArticleActivity.actionStart(mActivity, itemBean.getChannelId(), itemBean.getChannelName());
                } else {
                    ChannelSwitchEvent event = new ChannelSwitchEvent();
                    event.setChannelId(channelId);
                    EventBus.getDefault().post(event);
                    finish();
                }
            }
        });

        // 推荐频道适配器
        systemChannelAdapter = new ChannelSystemAdapter(null);
        systemChannelAdapter.setEditMode(false);
        mBinding.recyclerViewSysChannel.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.recyclerViewSysChannel.addItemDecoration(new GridLayoutItemDecoration(4, 4, 8, 10, 0));
        mBinding.recyclerViewSysChannel.setAdapter(systemChannelAdapter);
        systemChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelBean itemBean = systemChannelAdapter.getData().get(position);
            if (systemChannelAdapter.isEditMode()) {
                systemChannelAdapter.getData().remove(position);
                systemChannelAdapter.notifyItemRemoved(position);
                // An added channel is appended at the end of the mine grid, so the user's order
                // follows the order of the taps.
                mChannelMineAdapter.getData().add(itemBean);
                mChannelMineAdapter.notifyItemInserted(mChannelMineAdapter.getData().size()-1);
            } else {
                ChannelArticleActivity.actionStart(mActivity, itemBean.getChannelId(), itemBean.getChannelName());
            }
        });
    }

    // 将频道对应的 Bean 插入到 recyclerView Adapter 的 index 位置
    private void addBeanToSystemAdapter(ChannelBean itemBean) {
        // For system ids [2, 5, 9], returning channel 6 gives index 2 and the list [2, 5, 6, 9];
        // returning channel 12 gives -1 and is appended. If the list is not sorted, the channel
        // goes before the first larger id.
        int index = indexByChannelId(itemBean);
        if (index >= 0) {
            systemChannelAdapter.getData().add(index, itemBean);
            systemChannelAdapter.notifyItemInserted(index);
        } else {
            systemChannelAdapter.getData().add(itemBean);
            systemChannelAdapter.notifyItemInserted(systemChannelAdapter.getData().size() - 1);
        }
    }

    // 返回第一个 channelId 大于 itemBean 的项在 recyclerView Adapter 中的下标，没有则返回 -1
    private int indexByChannelId(ChannelBean itemBean) {
        List<ChannelBean> list = systemChannelAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            ChannelBean bean = list.get(i);
            // The search is linear and stops at the first strictly larger id, so an equal id is
            // passed over and the new channel is placed after it.
            if (bean.getChannelId() > itemBean.getChannelId()){
                return i;
            }
        }
        return -1;
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.btnEdit,
                mBinding.btnComplete,
        };
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()){
            return;
        }
        int id = v.getId();
        if (id == R.id.btnComplete){
            mChannelMineAdapter.setEditMode(false);
            systemChannelAdapter.setEditMode(false);
            mBinding.btnComplete.setVisibility(View.INVISIBLE);
            mBinding.btnEdit.setVisibility(View.VISIBLE);
            // The callback maps each positive channel id to its decimal string and every other id
            // to null, so fixed channels are not sent on as ids.
            String combineIds = CombineUtils.combineIds(mChannelMineAdapter.getData(), new Accept<ChannelBean>() {
                @Override
                public String acceptId(ChannelBean bean) {
                    long channelId = bean.getChannelId();
                    if (channelId > 0) {
                        return String.valueOf(channelId);
                    }
                    return null;
                }
            });
            // updateUserChannel hides this dialog on success and on error.
            showLoadingDialog();
            Map<String, Object> params = new MapParamsBuilder()
                    .put("channelIds", combineIds)
                    .put("type", 1)
                    .get();
            // Leaving edit mode always sends the update, whether or not anything moved. The local
            // save in setCurrentResult does not depend on the outcome of this request.
            updateUserChannel(params);
        } else if (id == R.id.btnEdit){
            mChannelMineAdapter.setEditMode(true);
            systemChannelAdapter.setEditMode(true);
            mBinding.btnComplete.setVisibility(View.VISIBLE);
            mBinding.btnEdit.setVisibility(View.INVISIBLE);
        }
    }

    // 修改用户频道
    public void updateUserChannel(Map<String, Object> params){
        // Neither callback touches the grids, so after a server error the user's edits stay on
        // screen and are still saved locally on finish.
        addDisposable(HttpManager.serviceApi()
                .updateUserChannel(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        ChannelSettingActivity.this.hideLoadingDialog();
                    }

                    @Override
                    protected void _onError(String error, String code) {
                        ChannelSettingActivity.this.hideLoadingDialog();
                        AppToastManager.normal(error);
                    }
                })
        );
    }

    // 获取系统的全部频道列表
    public void getChannelList(){
        Map<String, Object> params = new MapParamsBuilder()
                .put("type", type)
                .get();
        addDisposable(HttpManager.serviceApi()
                .getChannelList(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<ChannelBean>>(this) {
                    @Override
                    protected void _onNext(List<ChannelBean> channelBeanList) {
                        mBinding.onceLoading.hideLoading();
                        // The unfiltered response is kept here, while the grid shows only the
                        // filtered channels.
                        allSystemChannelBeanList = channelBeanList;
                        List<ChannelBean> filterList = filter(channelBeanList);
                        // Clear then addAll replaces the grid's contents rather than appending to
                        // them.
                        systemChannelAdapter.getData().clear();
                        systemChannelAdapter.getData().addAll(filterList);
                        systemChannelAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String error, String code) {
                        mBinding.onceLoading.hideLoading();
                        AppToastManager.normal(error);
                    }
                })
        );
    }

    // 过滤出不包含于 mChannelBeanList 的集合
    private List<ChannelBean> filter(List<ChannelBean> channelBeanList) {
        List<ChannelBean> arrayList = new ArrayList<>();
        if (channelBeanList != null) {
            for (ChannelBean itemBean : channelBeanList) {
                // Membership is checked against the channel list passed in at start, and only by
                // channelId.
                if (!isMineChannel(itemBean)) {
                    arrayList.add(itemBean);
                }
            }
        }
        return arrayList;
    }

    /**
     * Each check is a linear scan comparing long ids with ==, so filtering costs the product of
     * the two list sizes.
     */
    private boolean isMineChannel(ChannelBean itemBean) {
        if (mChannelBeanList != null) {
            for (ChannelBean bean : mChannelBeanList) {
                if (itemBean.getChannelId() == bean.getChannelId()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void finish() {
        // The result is set before super.finish, so every close, including a tap on a channel that
        // closes the screen, saves the mine list.
        setCurrentResult();
        super.finish();
    }

    private void setCurrentResult() {
        List<ChannelBean> list =  mChannelMineAdapter.getData();
        boolean changed = isDataChanged(list);
        // The list is saved on every finish, even when nothing changed; only the event depends on
        // the change check.
        ChannelDataSp.putChannelList(list);
        if (changed){
            EventBus.getDefault().post(new ChannelListChangedEvent());
        }
    }

    // 判断频道数据是否发生改变
    private boolean isDataChanged(List<ChannelBean> channelBeans) {
        String curString = createIdString(channelBeans);
        // The comparison is by string, so a reorder also counts as a change: "3,7," differs from
        // "7,3,".
        if (curString.equals(previousString)) {
            return false;
        }
        return true;
    }

    // 创建一个全部 ID 拼接而成的字符串
    private String createIdString(List<ChannelBean> channelBeans) {
        // A null list and an empty list both give "", so starting with no channels and ending with
        // none counts as unchanged.
        if (channelBeans == null || channelBeans.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (ChannelBean bean : channelBeans) {
            sb.append(bean.getChannelId());
            sb.append(",");
        }
        return sb.toString();
    }
}
