/*
 * Holds the currently selected navigation and channel as LiveData, so components sharing this
 * ViewModel observe one selection; both are null until set.
 */
package com.galvafen.camp.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalnedor.bean.ChannelBean;
import com.jalnedor.bean.NavigationBean;

public class InformationViewModel extends ViewModel {

    MutableLiveData<NavigationBean> currentNavigation = new MutableLiveData<>();

    MutableLiveData<ChannelBean> currentChannel = new MutableLiveData<>();

    public MutableLiveData<NavigationBean> getCurrentNavigation() {
        return currentNavigation;
    }

    public MutableLiveData<ChannelBean> getCurrentChannel() {
        return currentChannel;
    }
}
