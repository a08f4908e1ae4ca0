/*
 * Builds the main screen's bottom tab bar and handles background reporting tied to it. initView
 * first gets the activity-scoped MainViewModel and builds the tab list; the Moment tab is included
 * only when BlockParams reports 1. If a bar was passed in, initView then maps each tab to a cached
 * fragment, configures the EasyNavigationBar, uploads any stored crash log and sends a one-time
 * activation report. Tab clicks publish the chosen NavigationBean to the view model, and EventBus
 * handlers on the main thread start the history upload and label clearing. While the token is
 * empty, onResume schedules a one-time login prompt that onPause cancels.
 */
package com.galvafen.camp.component;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.R;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.obrinia.base.base.BaseNoUIFragment;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.app.CrashHandler;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.app.LoginEngin;
import com.galvafen.camp.app.LoginLunchActivity;
import com.galvafen.camp.event.AppAction;
import com.galvafen.camp.event.ClearLabelEvent;
import com.galvafen.camp.event.params.HistoryRecordParams;
import com.galvafen.camp.ui.HotFragment;
import com.galvafen.camp.ui.InformationFragment;
import com.galvafen.camp.ui.MineFragment;
import com.galvafen.camp.ui.MomentFragment;
import com.galvafen.camp.viewmodel.MainViewModel;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.NavigationBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.LL;
import com.next.easynavigation.view.EasyNavigationBar;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavigationFragment extends BaseNoUIFragment{
    
    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null,
     * and initView stops right after building the tab list.
     */
    EasyNavigationBar mNavigationBar;
    
    /**
     * Tabs in display order; a position in this list is the bar's tab position, which selectTab
     * and the click listener rely on.
     */
    List<NavigationBean> navigationBeanList = new ArrayList<>();
    
    /**
     * Fragments handed to the bar, refilled from the cache on each setNavigationBar call so that
     * entry i belongs to tab i.
     */
    List<Fragment> fragments = new ArrayList<>();
    
    /**
     * Fragment cache keyed by tab id, so rebuilding the bar reuses the same fragment instances
     * instead of creating new ones.
     */
    HashMap<Integer, Fragment> fragmentMap = new HashMap<>();
    
    MainViewModel mainViewModel;

    public NavigationFragment() {
    }

    public NavigationFragment(EasyNavigationBar mNavigationBar) {
        this.mNavigationBar = mNavigationBar;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // The view model must exist before the bar is built, because the tab click listener writes
        // into it.
        initViewModel();
        createNavigationBeanList();
        // Without a bar there is nothing to configure, so the crash log upload and the activation
        // report are skipped as well.
        if (mNavigationBar == null) return;
        setNavigationBar();
        // addAndroidLog clears the stored log only after a successful upload, so a failed upload
        // is sent again on a later initView.
        String crashLog = CrashHandler.getCrashLog();
        if (!TextUtils.isEmpty(crashLog)) {
            Map<String, Object> params = new MapParamsBuilder()
                    .put("logs", crashLog)
                    .get();
            addAndroidLog(params);
        }
        upActivatedInfo();
    }

    /**
     * Sends the activation report at most once while the Hawk flag stays set. The isActivated flag
     * is written before the manufacturer and device id are checked, so a blank manufacturer,
     * another brand or an empty device id also counts as done, and no request follows later.
     */
    private void upActivatedInfo() {
        String manufacturer = DeviceUtils.getManufacturer();
        LL.V("manufacturer:" + manufacturer);
        boolean isActivated = Hawk.get("isActivated", false);
        if (isActivated) {
            return;
        }
        Hawk.put("isActivated", true);
        if (TextUtils.isEmpty(manufacturer)) {
            return;
        }
        String imei = AppInfoLog.getDeviceId(mActivity);
        LL.V("imei:" + imei);
        // Only the two listed manufacturers (compared in lower case) with a non-empty device id
        // trigger the request; any other value falls through the switch and nothing is sent.
        switch (manufacturer.toLowerCase()) {
            case "huawei":
            case "vivo":
                if (!TextUtils.isEmpty(imei)) {
                    Map<String, Object> params = new MapParamsBuilder()
                            .put("imei", imei)
                            .get();
                    vivoUserActive(params);
                }
                break;
        }
    }
    
    /**
     * Both callbacks are empty, so the server result and any error are ignored.
     */
    public void vivoUserActive(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi()
                .vivoUserActive(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {

                    }

                    @Override
                    protected void _onError(String message, String code) {

                    }
                }));
    }

    public void addAndroidLog(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi()
        .addAndroidLog(params, LoginSp.getToken())
        .compose(RxHelper.handleResult())
        .as(bindAutoDispose())
        .subscribeWith(new AppSubscriber<Object>(this) {
            @Override
            protected void _onNext(Object o) {
                // Clearing only after the server has accepted the log keeps it for another attempt
                // if the upload fails.
                CrashHandler.clearCrashLog();
            }

            @Override
            protected void _onError(String message, String code) {

            }
        }));
    }

    /**
     * Looks the tab up by id because its position shifts when the Moment tab is absent: id 4 is
     * position 3 when Moment is shown and position 2 when it is not. An id that is not in the list
     * selects nothing.
     */
    public void selectTab(int tabId) {
        int selectPosition = -1;
        for (int i = 0; i < navigationBeanList.size(); i++) {
            if (navigationBeanList.get(i).getId() == tabId) {
                selectPosition = i;
                break;
            }
        }
        if (selectPosition >= 0) {
            mNavigationBar.selectTab(selectPosition);
        }
    }

    private void initViewModel() {
        // Scoped to the activity, so other fragments of the same activity get this same
        // MainViewModel instance and its current-navigation value.
        mainViewModel = new ViewModelProvider(requireActivity(), 
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(MainViewModel.class);
    }

    private void setNavigationBar() {
        // Three parallel arrays sized to the tab list; index i of each array describes tab i.
        String[] tabText = new String[navigationBeanList.size()];
        int[] normalIcon = new int[navigationBeanList.size()];
        int[] checkIcon = new int[navigationBeanList.size()];
        // Cleared first so that a repeated call does not append a second copy of every fragment.
        fragments.clear();
        for (int i = 0; i < navigationBeanList.size(); i++) {
            tabText[i] = navigationBeanList.get(i).getLabel();
            normalIcon[i] = navigationBeanList.get(i).getNormalIcon();
            checkIcon[i] = navigationBeanList.get(i).getSelectIcon();
            createFragment(navigationBeanList.get(i));
        }
        mNavigationBar
                .titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(checkIcon)
                .fragmentList(fragments)
                
                .iconSize(24) //图标大小
                .msgPointSize(14) //圆点直径
                .msgPointTextSize(9) //圆点文字大小
                .navigationHeight(50) //导航栏高度
                .lineColor(Color.parseColor("#F1F1F1"))
                
                .selectTextColor(getResources().getColor(R.color.app_color)) //选中tab字体颜色
                .normalTextColor(Color.parseColor("#555555"))
                .tabTextSize(10) //字体大小
                .navigationBackground(Color.parseColor("#FFFFFF")) //tab背景颜色
                
                .fragmentManager(getFragmentManager()) //必传
                
                .onTabClickListener((v, position) -> {
                    // Returning true consumes the click and the tab does not switch. A logged-out
                    // user tapping the Mine tab (id 4) is sent to the login screen this way.
                    // Otherwise the chosen tab is published, and false lets the bar switch.
                    NavigationBean navigationBean = navigationBeanList.get(position);
                    //拦截我的登录
                    if (navigationBean.getId() == 4 && !LoginEngin.isLogin()) {
                        LoginLunchActivity.actionStart(mActivity);
                        return true;
                    }
                    if (mainViewModel != null) {
                        mainViewModel.getCurrentNavigation().setValue(navigationBean);
                    }
                    return false;
                })
                .build();
    }
    
    private void createNavigationBeanList() {
        // Rebuilt from scratch: ids 1, 2 and 4 are always added and id 3 only when getMoment
        // returns 1, giving three or four tabs.
        navigationBeanList.clear();
        
        NavigationBean informationNavigation = new NavigationBean(1, 
                com.galvafen.camp.R.mipmap.tab_information_normal,
                com.galvafen.camp.R.mipmap.tab_information_checked,
                "资讯");
        navigationBeanList.add(informationNavigation);
        
        NavigationBean hotNavigation = new NavigationBean(2, 
                com.galvafen.camp.R.mipmap.tab_hot_normal,
                com.galvafen.camp.R.mipmap.tab_hot_checked,
                "热榜");
        navigationBeanList.add(hotNavigation);

        BlockParams.getFromHawk();
        if (BlockParams.getMoment() == 1) {
            NavigationBean momentNavigation = new NavigationBean(3, 
                    com.galvafen.camp.R.mipmap.tab_moment_normal,
                    com.galvafen.camp.R.mipmap.tab_moment_checked,
                    "动态");
            navigationBeanList.add(momentNavigation);
        }
        
        NavigationBean mineNavigation = new NavigationBean(4, 
                com.galvafen.camp.R.mipmap.tab_mine_normal,
                com.galvafen.camp.R.mipmap.tab_mine_checked,
                "我的");
        navigationBeanList.add(mineNavigation);
    }

    /**
     * Returns the cached fragment for the tab id, or creates one and caches it first; an id
     * outside 1 to 4 adds no fragment.
     */
    private void createFragment(NavigationBean navigationBean) {
        Fragment fragment = null;
        if (fragmentMap.containsKey(navigationBean.getId())) {
            fragment = fragmentMap.get(navigationBean.getId());
        } else {
            switch (navigationBean.getId()) {
                case 1:
                    fragment = new InformationFragment();
                    fragmentMap.put(navigationBean.getId(), fragment);
                    break;
                case 2:
                    fragment = new HotFragment();
                    fragmentMap.put(navigationBean.getId(), fragment);
                    break;
                case 3:
                    fragment = new MomentFragment();
                    fragmentMap.put(navigationBean.getId(), fragment);
                    break;
                case 4:
                    fragment = new MineFragment();
                    fragmentMap.put(navigationBean.getId(), fragment);
                    break;
                default:
                    break;
            }
        }
        if (fragment != null) {
            fragments.add(fragment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(AppAction appAction) {
        // Only action 1 is handled, and only while logged in; a HistoryRecordParams payload is
        // turned into a history upload, and any other payload is ignored.
        if (appAction.getAction() == 1 && LoginController.isLogin()) {
            Object params = appAction.getParams();
            if (params instanceof HistoryRecordParams) {
                HistoryRecordParams historyRecordParams = (HistoryRecordParams) params;
                Map<String, Object> param = new MapParamsBuilder()
                        .put("entityType", historyRecordParams.getEntityType())
                        .put("entityId", historyRecordParams.getEntityId())
                        .putIntegerNoZero("entityUserId", historyRecordParams.getEntityUserId())
                        .putStringNoEmpty("entityName", historyRecordParams.getEntityName())
                        .put("readTimes", historyRecordParams.getReadTimes())
                        .putStringNoEmpty("traceId", historyRecordParams.getTraceId())
                        .get();
                addUserHistory(param);
            }
        }
    }

    /**
     * Both callbacks hide the loading dialog; on error the server message is also shown as a
     * toast.
     */
    public void addUserHistory(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi()
        .addUserHistory(params, LoginSp.getToken())
        .compose(RxHelper.handleResult())
        .as(bindAutoDispose())
        .subscribeWith(new AppSubscriber<Object>(this) {
            @Override
            protected void _onNext(Object o) {
                NavigationFragment.this.hideLoadingDialog();
            }

            @Override
            protected void _onError(String message, String code) {
                NavigationFragment.this.hideLoadingDialog();
                AppToastManager.normal(message);
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(ClearLabelEvent clearLabelEvent) {
        // Every ClearLabelEvent starts a server-side label clear whose result and errors are
        // ignored.
        clearUserLabel();
    }

    public void clearUserLabel() {
        addDisposable(HttpManager.serviceApi()
                .clearUserLabel(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {

                    }

                    @Override
                    protected void _onError(String message, String code) {

                    }
                }));
    }

    /**
     * The pending delayed login prompt, kept so that onPause can cancel it.
     */
    Disposable subscribe;

    @Override
    public void onResume() {
        super.onResume();
        // With no token and no earlier prompt, the login screen opens after 5 seconds on the main
        // thread. isHasWakeLogin is set only when the prompt actually fires, so leaving within the
        // 5 seconds cancels it and the next onResume starts the countdown again.
        if (TextUtils.isEmpty(LoginSp.getToken()) && !Hawk.get("isHasWakeLogin", false)) {
            subscribe = Flowable.just("")
                    .delay(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(bindAutoDispose())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            LoginLunchActivity.actionStart(mActivity);
                            Hawk.put("isHasWakeLogin", true);
                        }
                    });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing here keeps the prompt from firing while the fragment is paused.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    /**
     * Sends the push registration ID with platform 1; like addUserHistory, it hides the loading
     * dialog on either result and toasts the error message.
     */
    public void setEquipment() {
        Map<String, Object> params = new MapParamsBuilder()
                .put("platform", 1)
                .put("equipment", JPushInterface.getRegistrationID(mActivity))
                .get();
        addDisposable(HttpManager.serviceApi()
                .setEquipment(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        NavigationFragment.this.hideLoadingDialog();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        NavigationFragment.this.hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }
}
