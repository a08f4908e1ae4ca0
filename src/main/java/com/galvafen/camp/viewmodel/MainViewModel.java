/*
 * Holds the current navigation in LiveData for observers sharing this ViewModel; its value is null
 * until first set.
 */
package com.galvafen.camp.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalnedor.bean.NavigationBean;

/**
 * 首页viewmodel
 */
public class MainViewModel extends ViewModel {

    /**
     * 当前的数据分类
     */
    MutableLiveData<NavigationBean> currentNavigation = new MutableLiveData<>();

    public MutableLiveData<NavigationBean> getCurrentNavigation() {
        return currentNavigation;
    }
}
