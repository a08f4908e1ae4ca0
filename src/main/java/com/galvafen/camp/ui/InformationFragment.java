package com.galvafen.camp.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.galvafen.camp.R;
import com.galvafen.camp.app.ChannelDataSp;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.bean.ChannelListChangedEvent;
import com.galvafen.camp.databinding.FragmentInformationBinding;
import com.galvafen.camp.event.ChannelSwitchEvent;
import com.galvafen.camp.event.LoginInfoChangedEvent;
import com.galvafen.camp.ui.base.BaseMainFragment;
import com.galvafen.camp.ui.information.ArticleListFragment;
import com.galvafen.camp.ui.information.ChannelSettingActivity;
import com.galvafen.camp.ui.information.EnterpriseFragment;
import com.galvafen.camp.ui.information.FollowingFragment;
import com.galvafen.camp.ui.information.RecommendFragment;
import com.galvafen.camp.ui.message.MessageHomeActivity;
import com.galvafen.camp.ui.search.SearchActivity;
import com.galvafen.camp.viewmodel.InformationViewModel;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ChannelBean;
import com.jalnedor.bean.NavigationBean;
import com.jalnedor.bean.SearchKeywordBean;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.controller.FragmentController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.LL;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationFragment extends BaseMainFragment<FragmentInformationBinding> implements FragmentController.CallBack {

    List<ChannelBean> channelBeanList = new ArrayList<>();
    FragmentController fragmentController;
    List<FragmentBean> fragmentBeans = new ArrayList<>();
    InformationViewModel informationViewModel;
    List<SearchKeywordBean> hotData;

    //频道列表是否改变
    boolean isChannelListChanged = false;

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);

        LL.V("InformationFragment initView");

        initInformationViewModel();

        fragmentController = new FragmentController(this);

        //获取热搜关键字列表
        getHotSearchList();

        //获取用户频道列表
        if (LoginController.isLogin()) {
            getUserChannel();
        } else {
            refreshChannel();
        }
    }

    private void initInformationViewModel() {
        informationViewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(InformationViewModel.class);
    }

    @Override
    public FragmentManager getActivityFragmentManager() {
        return getParentFragmentManager();
    }

    @Override
    public ClassLoader getClassLoader() {
        return mActivity.getClassLoader();
    }

    private Class<? extends Fragment> getFragmentClass(ChannelBean item) {
        long channelId = item.getChannelId();
        if ("企业号".equals(item.getChannelName())) {
            return EnterpriseFragment.class;
        }
        switch ((int) channelId) {
            case -200:
                return RecommendFragment.class;
            case -100:
                return FollowingFragment.class;
            default:
                return ArticleListFragment.class;
        }
    }

    @Override
    protected void onNavigationChanged(NavigationBean navigationBean) {
        informationViewModel.getCurrentNavigation().setValue(navigationBean);
        attemptRefresh(navigationBean);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.ivHomeMore, mBinding.ivMessage, mBinding.laySearch};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.ivHomeMore:
                int selectedTabPosition = mBinding.tabLayout.getSelectedTabPosition();
                LL.V("selectedTabPosition:" + selectedTabPosition);
                if (channelBeanList != null && selectedTabPosition < channelBeanList.size() && selectedTabPosition >= 0 && LoginController.checkLogin(mActivity, true)) {
                    ChannelSettingActivity.actionStart(mActivity, channelBeanList, channelBeanList.get(selectedTabPosition));
                }
                break;
            case R.id.ivMessage:
                if (LoginController.checkLogin(mActivity, true)) {
                    MessageHomeActivity.actionStart(mActivity);
                }
                break;
            case R.id.laySearch:
                SearchActivity.actionStart(mActivity, 0);
                break;
        }
    }

    void refreshChannel() {
        //已选中的频道id
        int selectedPosition = mBinding.tabLayout.getSelectedTabPosition();
        long selectChannelId = selectedPosition >= 0 ? channelBeanList.get(selectedPosition).getChannelId() : -200L;

        createChannelBeanList();
        createFragmentBeanList();
        reSetTabLayout();
        int index = indexOfChannelId(selectChannelId);
        if (index < 0) {
            //若未找到，选中第二个频道
            index = 1;
        }
        TabLayout.Tab tab = mBinding.tabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * 通过channelId获取已选中的频道的索引，未找到返回-1
     */
    private int indexOfChannelId(long channelId) {
        for (int i = 0; i < channelBeanList.size(); i++) {
            ChannelBean localChannelBean = channelBeanList.get(i);
            if (channelId == localChannelBean.getChannelId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 创建频道列表
     */
    void createChannelBeanList() {
        channelBeanList.clear();
        List<ChannelBean> list = ChannelDataSp.getChannelList();
        if (list == null || list.isEmpty()) {
            //一些固定分类
            List<ChannelBean> defaultFixList = ChannelDataSp.getDefaultFixList();
            channelBeanList.addAll(defaultFixList);
        } else {
            channelBeanList.addAll(list);
        }

        LL.V("createChannelBeanList:" + new Gson().toJson(channelBeanList));
    }

    void createFragmentBeanList() {
        fragmentBeans.clear();
        for (ChannelBean channelBean : channelBeanList) {
            FragmentBean fragmentBean = new FragmentBean((int) channelBean.getChannelId(),
                    channelBean.getChannelName(), getFragmentClass(channelBean));
            fragmentBean.putArgument("channelId", channelBean.getChannelId());
            fragmentBeans.add(fragmentBean);
        }
    }

    private void reSetTabLayout() {
        TabLayout tabLayout = mBinding.tabLayout;
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        for (FragmentBean fragmentBean : fragmentBeans) {
            TabLayout.Tab tab = tabLayout.newTab().setText(fragmentBean.getName());
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ChannelBean bean = channelBeanList.get(tab.getPosition());
                informationViewModel.getCurrentChannel().setValue(bean);
                fragmentController.switchItem(fragmentBeans.get(tab.getPosition()));
                if (bean.getChannelId() == -200) {
                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LL.V("onTabReselected:" + tab.getPosition());
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(ChannelListChangedEvent event) {
        isChannelListChanged = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        //每次回到此界面时，判断状态与未读状态
        if (isChannelListChanged) {
            refreshChannel();
        }
        isChannelListChanged = false;

        attemptRefresh(getCurrentNavigationBean());
    }

    private void attemptRefresh(NavigationBean navigationBean) {
        if ((navigationBean == null || navigationBean.getId() == 1) && LoginController.isLogin()) {
            getUnreadNum();
        }
    }

    public void getUnreadNum() {
        addDisposable(HttpManager.serviceApi()
                .getTotalUnreadNum(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose()).subscribeWith(new AppSubscriber<Integer>(InformationFragment.this) {
            @Override
            protected void _onNext(Integer integer) {
                hideLoadingDialog();
                mBinding.viewDot.setVisibility((integer != null && integer > 0) ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            protected void _onError(String msg, String code) {
                hideLoadingDialog();
            }
        }));
    }

    public void getHotSearchList() {
        addDisposable(HttpManager.serviceApi()
                .getHotSearchList(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose()).subscribeWith(new AppSubscriber<List<SearchKeywordBean>>(InformationFragment.this) {
            @Override
            protected void _onNext(List<SearchKeywordBean> list) {
                hideLoadingDialog();
                hotData = list;
                if (hotData != null){
                    startSearchKeywordLoop();
                }
            }

            @Override
            protected void _onError(String msg, String code) {
                hideLoadingDialog();
            }
        }));
    }

    /**
     * 热门搜索关键词定时
     */
    private void startSearchKeywordLoop() {
        addDisposable(Flowable.interval(0,10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//io线程生产
                .observeOn(AndroidSchedulers.mainThread())//主线程消费
                .as(bindAutoDispose())
                .subscribe(aLong -> {
                    if(hotData.size() > 0){
                        int index = (int) (aLong % hotData.size());
                        mBinding.tvSearch.setHint("大家都在搜:" + hotData.get(index).getSearchContent());
                    }
                }));
    }


    public void getUserChannel() {
        Map<String, Object> params = new MapParamsBuilder().put("type", 1).get();

        addDisposable(HttpManager.serviceApi()
                .getUserChannel(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose()).subscribeWith(new AppSubscriber<List<ChannelBean>>(InformationFragment.this) {
            @Override
            protected void _onNext(List<ChannelBean> list) {
                if (list == null) list = new ArrayList<>();
                List<ChannelBean> defaultFixList = ChannelDataSp.getDefaultFixList();
                list.addAll(0, defaultFixList);
                ChannelDataSp.putChannelList(list);
                refreshChannel();
            }

            @Override
            protected void _onError(String msg, String code) {

            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(LoginInfoChangedEvent event) {
        //登录状态改变
        if (LoginController.isLogin()) {
            getUnreadNum();
        } else {
            mBinding.viewDot.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent2(ChannelSwitchEvent event) {
        long channelId = event.getChannelId();
        //未找到时默认切换到第二个频道
        int index = 1;
        for (int i = 0; i < channelBeanList.size(); i++) {
            if (channelBeanList.get(i).getChannelId() == channelId) {
                index = i;
                break;
            }
        }
        TabLayout.Tab tab = mBinding.tabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public int getFrameLayoutId() {
        return R.id.frameHomeContent;
    }
}
