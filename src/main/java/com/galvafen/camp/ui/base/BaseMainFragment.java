/*
 * Each fragment is tied to the activity-scoped MainViewModel, and every change of the current
 * navigation is forwarded to onNavigationChanged. getCurrentNavigationBean reads the latest value
 * on demand. Subclasses that override initView must call super, or the view model is never
 * obtained.
 */
package com.galvafen.camp.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.viewmodel.MainViewModel;
import com.jalnedor.bean.NavigationBean;

public class BaseMainFragment<T extends ViewBinding> extends BaseFragment<T> {

    /**
     * Shared with the other fragments of the host activity. It stays null until initView runs.
     */
    MainViewModel mainViewModel;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initViewModel();
    }

    private void initViewModel() {
        mainViewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(MainViewModel.class);
        Observer<NavigationBean> navigationObserver=new Observer<NavigationBean>() {
            @Override
            public void onChanged(NavigationBean navigationBean) {
                BaseMainFragment.this.onNavigationChanged(navigationBean);
            }
        };
        // Observes with the fragment itself as lifecycle owner, not its view lifecycle.
        mainViewModel.getCurrentNavigation().observe(this, navigationObserver);
    }

    protected NavigationBean getCurrentNavigationBean() {
        // Returns null before initView has run, as well as when no navigation has been posted.
        if(mainViewModel==null){
            return null;
        }
        return mainViewModel.getCurrentNavigation().getValue();
    }

    protected void onNavigationChanged(NavigationBean navigationBean){

    }

}
