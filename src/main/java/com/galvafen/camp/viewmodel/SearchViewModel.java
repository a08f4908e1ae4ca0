/*
 * Holds the search screen's index, keyword, status, days and sort type as separate LiveData
 * values, each null until set. The getters return the mutable holders themselves, so any component
 * with this ViewModel can both change and observe each value, and observers of one value are not
 * told about changes to the others.
 */
package com.galvafen.camp.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 搜索界面Viewmodel
 */
public class SearchViewModel extends ViewModel {

    MutableLiveData<Integer> currentIndex = new MutableLiveData<>();

    MutableLiveData<String> currentKeyword = new MutableLiveData<>();

    MutableLiveData<Integer> currentStatus = new MutableLiveData<>();

    MutableLiveData<Integer> currentDays = new MutableLiveData<>();

    MutableLiveData<Integer> currentSortType = new MutableLiveData<>();

    public MutableLiveData<Integer> getCurrentIndex() {
        return currentIndex;
    }

    public MutableLiveData<String> getCurrentKeyword() {
        return currentKeyword;
    }

    public MutableLiveData<Integer> getCurrentStatus() {
        return currentStatus;
    }

    public MutableLiveData<Integer> getCurrentDays() {
        return currentDays;
    }

    public MutableLiveData<Integer> getCurrentSortType() {
        return currentSortType;
    }
}
