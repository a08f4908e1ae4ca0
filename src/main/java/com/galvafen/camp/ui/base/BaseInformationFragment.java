/*
 * Empty public class with no fields, methods or behavior.
 */
package com.galvafen.camp.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obrinia.base.base.BaseThemeFragment;
import com.obrinia.ui.R;
import com.galvafen.camp.databinding.FragmentBaseInformationBinding;
import com.galvafen.camp.viewmodel.InformationViewModel;
import com.jalnedor.bean.ChannelBean;
import com.jalnedor.bean.NavigationBean;
import com.jalnedor.utils.StatusBarUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

/**
 * Each page is built inside a shared shell layout with a loading overlay. The content binding is
 * inflated by reflection from the subclass's type argument. onCreateView runs a fixed order:
 * inflate the shell, optionally register with EventBus, put the content into frameContent, connect
 * the activity-scoped InformationViewModel, call onViewInit, then route the click views to
 * onBindClick. Channel and navigation changes reach subclasses through onChannelChanged and
 * onNavigationChanged. Subscriptions added through addDisposable are disposed in onDestroy.
 * isCurrentShowPage combines the current channel and navigation to say whether this page is
 * showing.
 */
public abstract class BaseInformationFragment<T extends ViewBinding> extends BaseThemeFragment {
    /**
     * Set by itemViewBinding during onCreateView, and null before that.
     */
    protected T mBinding;
    /**
     * The shell holds frameContent, which hosts mBinding's root, and layLoading, which
     * showPageLoading and showPageContent swap with it.
     */
    FragmentBaseInformationBinding baseBinding;

    protected RxPermissions mPermissions;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Time of the last accepted click in milliseconds. It starts at 0, so the first click always
     * passes.
     */
    private long lastTime;
    /**
     * Scoped to the host activity, so every fragment in that activity shares the same current
     * channel and navigation.
     */
    protected InformationViewModel informationViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        baseBinding= FragmentBaseInformationBinding.inflate(inflater);

        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }

        final FrameLayout contentContainer = baseBinding.frameContent;
        // Emptying the container first means the child count check below only sees what
        // itemViewBinding added.
        contentContainer.removeAllViews();
        itemViewBinding(inflater, contentContainer);
        // inflate is called with attachToParent false, so the content root is added here. The -1,
        // -1 size is MATCH_PARENT for both width and height.
        if (mBinding!=null&&contentContainer.getChildCount() == 0) {
            contentContainer.addView(mBinding.getRoot(), -1, -1);
        }

        // The view model is set up before onViewInit, so subclasses can read informationViewModel
        // there.
        initInformationViewModel();

        onViewInit();
        initEvent();
        return baseBinding.getRoot();
    }



    /**
     * Called once the content binding and the view model are set up.
     */
    protected void onViewInit(){

    }

    /**
     * Inflates the binding class given as type argument via its static inflate method.
     */
    @SuppressWarnings("unchecked")
    private void itemViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // The runtime class must directly extend BaseInformationFragment with a concrete binding
        // class as its type argument. Otherwise one of these casts throws before any view exists.
        Class<T> clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Generated view binding classes have a static inflate(LayoutInflater, ViewGroup,
            // boolean), which is looked up here.
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // inflate is static, so the target is null. A failure is rethrown with its cause.
            mBinding = (T) method.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Failed to inflate " + clazz.getName(), e);
        }
    }

    private void initInformationViewModel(){
        informationViewModel= new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(InformationViewModel.class);
        Observer<ChannelBean> channelObserver=new Observer<ChannelBean>() {
            @Override
            public void onChanged(ChannelBean channelBean) {
                BaseInformationFragment.this.onChannelChanged(channelBean);
            }
        };

        // The observers are tied to the view lifecycle and are removed when the view is destroyed.
        // LiveData also delivers its latest value once the observer becomes active, so the hooks
        // see the current channel soon after creation.
        informationViewModel.getCurrentChannel().observe(getViewLifecycleOwner(),channelObserver);

        Observer<NavigationBean> navigationObserver= navigationBean -> BaseInformationFragment.this.onNavigationChanged(navigationBean);
        informationViewModel.getCurrentNavigation().observe(getViewLifecycleOwner(),navigationObserver);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mPermissions = new RxPermissions(this);
        // A new container is made on each attach, replacing any that onDestroy disposed.
        mCompositeDisposable = new CompositeDisposable();
    }

    protected void addDisposable(Disposable disposable) {
        // Lazy creation covers calls made before onAttach.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 设置状态栏高度
     *
     * @param fakeView
     */
    protected void setFakeStatusParams(View fakeView) {
        StatusBarUtils.setFakeStatusParams(fakeView,getResources().getColor(R.color.transparent),255);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mCompositeDisposable != null) {
            // Disposing cancels every added subscription. In RxJava a disposed CompositeDisposable
            // also disposes anything added to it later, until onAttach makes a new one.
            mCompositeDisposable.dispose();
        }
    }

    protected boolean clickable(long intervalMillis) {
        long curr = System.currentTimeMillis();
        boolean r = false;
        // Rejected taps leave lastTime alone. With lastTime 1000 and a 300 ms interval, a tap at
        // 1250 gives a gap of 250, which is not over 300, so it is rejected. A tap at 1400 gives
        // 400, so it is accepted and lastTime becomes 1400.
        if (curr - lastTime > intervalMillis){
            r = true;
        }
        if(r){
            lastTime = curr;
        }
        return r;
    }

    protected boolean clickable(){
        return clickable(300);
    }

    /**
     * Controls both the register in onCreateView and the unregister in onDestroy, so the two stay
     * paired.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    protected void onChannelChanged(ChannelBean channelBean) {

    }

    protected void onNavigationChanged(NavigationBean navigationBean) {

    }

    void initEvent() {
        final View[] clickViews = getClickViews();
        // A null or empty array attaches no listeners. Otherwise one shared listener sends every
        // tap to onBindClick, which tells the views apart.
        if (clickViews != null && clickViews.length > 0) {
            View.OnClickListener onClickListener = this::onBindClick;
            for (View clickView : clickViews) {
                clickView.setOnClickListener(onClickListener);
            }
        }

    }

    protected View[] getClickViews(){
        return null;
    }

    protected void onBindClick(View v){

    }

    protected void showPageLoading(){
        baseBinding.layLoading.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the content laid out while the loading layer shows.
        baseBinding.frameContent.setVisibility(View.INVISIBLE);
    }

    protected void showPageContent(){
        baseBinding.layLoading.setVisibility(View.INVISIBLE);
        baseBinding.frameContent.setVisibility(View.VISIBLE);
    }

    /**
     * Compared against the current channel's id in isCurrentShowPage.
     */
    protected abstract long getChannelId();


    /**
     * check whether this page's channel is current and the current navigation id is 1
     * @return
     */
    protected boolean isCurrentShowPage(){
        ChannelBean channelBean= informationViewModel.getCurrentChannel().getValue();
        NavigationBean navigationBean=informationViewModel.getCurrentNavigation().getValue();
        // A channel or navigation that has not been posted yet counts as not showing. For example,
        // with channel id 5 matching getChannelId() but navigation id 2, the result is false.
        if(channelBean==null|| channelBean.getChannelId()!=getChannelId()||navigationBean==null|| navigationBean.getId()!=1){
            return false;
        }
        return true;
    }


}
