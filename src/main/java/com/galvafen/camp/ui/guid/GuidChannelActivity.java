/*
 * Lets the user choose channels of interest in a two-column grid loaded by getChannelList with
 * type 1. Tapping a cell flips that ChannelBean's select flag, so the selection lives on the beans
 * in the adapter's list. Submit needs at least one selected channel. It joins their ids with
 * CombineUtils and sends them through updateUserChannel, and only on success moves to
 * GuidFollowActivity. Skip goes there directly without saving.
 */
package com.galvafen.camp.ui.guid;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinia.base.base.BaseActivity;
import com.obrinia.ui.behavior.GridLayoutItemDecoration;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityGuidChannelBinding;
import com.galvafen.camp.widget.adapter.channel.GuidChannelAdapter;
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

import java.util.List;
import java.util.Map;

public class GuidChannelActivity extends BaseActivity<ActivityGuidChannelBinding> {

    public static void actionStart(Activity activity){
        Intent intent=new Intent(activity,GuidChannelActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * Created in initRecyclerView with no data. It is then filled in place by getChannelList and
     * read back by attemptSubmit.
     */
    GuidChannelAdapter mAdapter;

    @Override
    protected void initView() {
        initRecyclerView();
        getChannelList();
    }

    private void initRecyclerView() {
        mAdapter = new GuidChannelAdapter(null);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity,2));
        mBinding.recyclerView.addItemDecoration(new GridLayoutItemDecoration(2,20,40,40,0));
        mBinding.recyclerView.setAdapter(mAdapter);
        // With no item animator, notifyItemChanged redraws a toggled cell without the default
        // change animation.
        mBinding.recyclerView.setItemAnimator(null);

        // Toggles the bean's own flag and rebinds just that cell. A second tap clears the
        // selection again.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            final ChannelBean bean = mAdapter.getData().get(position);
            boolean isSelect = bean.isSelect();
            bean.setSelect(!isSelect);
            mAdapter.notifyItemChanged(position);
        });
    }

    /**
     * Requests channels of type 1. On success the adapter's list is cleared and refilled, so a
     * null response leaves an empty grid. On error only a toast appears, and the current list
     * stays.
     */
    public void getChannelList(){
        Map<String,Object> params = new MapParamsBuilder()
                .put("type",1)
                .get();
        addDisposable(HttpManager.serviceApi().getChannelList(params,LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<ChannelBean>>(this) {
                    @Override
                    protected void _onNext(List<ChannelBean> channelBeans) {

                        // Clearing before the null check means a null result still empties the
                        // grid rather than keeping old entries.
                        mAdapter.getData().clear();
                        if (null!=channelBeans){
                            mAdapter.getData().addAll(channelBeans);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        AppToastManager.normal(message);
                    }
                }));

    }


    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit,mBinding.tvSkip};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        final int id = v.getId();
        if (id==R.id.btnSubmit){
            attemptSubmit();
        } else if (id==R.id.tvSkip){
            next();
        }
    }

    /**
     * Empty selection stops with a toast before any dialog or request. The ids are built from
     * getChannelId as strings: for selected channels 3 and 7, acceptId yields "3" and "7", and
     * CombineUtils joins them into one channelIds value.
     */
    private void attemptSubmit(){

        List<ChannelBean> selectList = mAdapter.getSelectList();
        if (selectList.isEmpty()){
            AppToastManager.normal("请选择感兴趣的频道");
            return;
        }
        String channelIds = CombineUtils.combineIds(selectList, new Accept<ChannelBean>() {
            @Override
            public String acceptId(ChannelBean bean) {
                return String.valueOf(bean.getChannelId());
            }
        });

        // The loading dialog is shown only after validation passes. Both callbacks of
        // updateUserChannel hide it.
        showLoadingDialog();
        Map<String,Object> params=new MapParamsBuilder()
                .put("channelIds",channelIds)
                .put("type",1)
                .get();
        updateUserChannel(params);
    }

    /**
     * Success hides the dialog and continues to the follow screen. Failure hides it, shows the
     * message and keeps the user here with the selection intact to retry.
     */
    public void updateUserChannel(Map<String,Object> params){
        addDisposable(HttpManager.serviceApi().updateUserChannel(params,LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        next();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Finishes after starting the follow screen, so Back from there does not return to channel
     * selection.
     */
    void next(){
        GuidFollowActivity.actionStart(mActivity);
        finish();
    }
}
