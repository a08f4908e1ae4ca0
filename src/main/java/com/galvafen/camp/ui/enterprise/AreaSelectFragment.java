/*
 * Shows a city picker built from the area JSON in the app's assets. Provinces are flattened into
 * one city list, and makeData sorts it by first letter off the main thread. A sticky-header
 * adapter then displays it behind a preselected placeholder row with id "0". mHeaderLetters
 * records where each letter's group starts so the quick side bar can jump there. A tapped row is
 * marked selected and sent to the host through CallBack, which onAttach sets only when the host
 * implements it.
 */
package com.galvafen.camp.ui.enterprise;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.base.BaseFragment;
import com.obrinia.side.OnQuickSideBarTouchListener;
import com.galvafen.camp.databinding.FragmentAreaSelectBinding;
import com.galvafen.camp.widget.adapter.AreaAdapter;
import com.galvafen.camp.widget.behavior.TLinearLayoutManager;
import com.jalnedor.utils.FirstChatUtils;
import com.jalnedor.utils.LL;
import com.google.common.collect.Maps;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.ProvinceBean;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AreaSelectFragment extends BaseFragment<FragmentAreaSelectBinding> implements OnQuickSideBarTouchListener {
    AreaAdapter mAdapter;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mAdapter = new AreaAdapter(null);
        // Position indexes the adapter's current data, so the placeholder row at 0 is reported
        // like any city; the host tells it apart by its id "0".
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CityBean bean = mAdapter.getData().get(position);

            mAdapter.setSelect(bean);
            callBack.onSelectArea(bean);
        });
        mBinding.recyclerView.setLayoutManager(new TLinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(mAdapter));
        mBinding.quickSideBarView.setOnQuickSideBarTouchListener(this);
        getAMapArea();
    }
    public void getAMapArea() {
        // Reads and parses the asset synchronously on the calling thread; only the sorting in
        // makeData runs in the background. A missing or empty asset yields null, which
        // filterCityList turns into an empty list.
        List<ProvinceBean> list = AssetsUtils.getAreaCodeListFromAssets(mActivity, "code.json");
        makeData(filterCityList(list));
    }

    /**
     * 根据省份过滤出所有的市
     */
    private List<CityBean> filterCityList(List<ProvinceBean> data) {
        List<CityBean> beanList = new ArrayList<>();
        if (data == null || data.isEmpty()) {
            return beanList;
        }

        for (ProvinceBean bean : data) {
            ArrayList<CityBean> cityList = bean.getCityList();
            if (cityList != null) {
                beanList.addAll(cityList);
            }
        }
        return beanList;
    }
    public interface CallBack {
        void onSelectArea(CityBean area);
    }
    CallBack callBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof CallBack){
            callBack = (CallBack) context;
        }
    }

    /**
     * Maps each letter to the adapter position of the first row in that group; insertion order
     * follows the displayed list.
     */
    Map<String, Integer> mHeaderLetters = Maps.newLinkedHashMap();

    private void makeData(List<CityBean> data) {
        mHeaderLetters.clear();
        // The emitted value is never read; it only starts the chain so the map step runs on the io
        // scheduler.
        Flowable.just(Integer.MAX_VALUE)
                .map(integer -> {
                    List<CityBean> beanList = new ArrayList<>();
                    if (data != null) {
                        for (CityBean bean : data) {
                            // A letter is derived from the name only when it is missing, and the
                            // beans are changed in place.
                            if (TextUtils.isEmpty(bean.getFirstLetter())) {
                                bean.setFirstLetter(FirstChatUtils.first(bean.getName()));
                            }
                        }

                        // Sorts the caller's list in place using CityBean's own ordering. The two
                        // passes below then move every "#" row to the end and keep sorted order
                        // within each part, so [#X, A1, B1] becomes [A1, B1, #X].
                        Collections.sort(data);
                        for (CityBean bean : data) {
                            if (!"#".equals(bean.getFirstLetter())) {
                                beanList.add(bean);
                            }
                        }

                        for (CityBean bean : data) {
                            if ("#".equals(bean.getFirstLetter())) {
                                beanList.add(bean);
                            }
                        }
                    }

                    return beanList;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(beanList -> {
                    // The placeholder is added on the main thread after sorting, so it stays at
                    // index 0 and is the default selection; its first letter is not set here.
                    CityBean bean = new CityBean();
                    bean.setId("0");
                    bean.setName("全部");
                    beanList.add(0, bean);
                    mAdapter.setSelect(bean);

                    // Counting starts at 0 for index 0, so each stored value is the list index
                    // itself: a letter first seen at index 3 maps to 3. Only the first row per
                    // letter is kept.
                    int count = 0;
                    for (CityBean temp : beanList) {
                        if (!mHeaderLetters.containsKey(temp.getFirstLetter())) {
                            mHeaderLetters.put(temp.getFirstLetter(), count);
                        }
                        count++;
                    }
                    LL.V("beanList:" + beanList.size());
                    mAdapter.setNewInstance(beanList);
                });
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        mBinding.quickSideBarTipsView.setText(letter, y);
        // A letter with no city has no entry, so the tip still shows but the list does not move.
        Integer count = mHeaderLetters.get(letter);
        if (count != null) {
            mBinding.recyclerView.scrollToPosition(count);
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        mBinding.quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }

}
