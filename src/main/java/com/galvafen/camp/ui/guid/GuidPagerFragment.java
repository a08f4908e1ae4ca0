/*
 * Renders one intro page from GuidManager.guidData[index], whose row holds the title at 0, the
 * content at 1 and the cover image at 2. A dot list gets every row plus this page's index. Next
 * and skip clicks are forwarded with the index to the CallBack the host sets; with no callback
 * they do nothing.
 */
package com.galvafen.camp.ui.guid;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.app.GuidManager;
import com.galvafen.camp.databinding.FragmentGuidPageBinding;
import com.galvafen.camp.widget.adapter.GuidDotAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class GuidPagerFragment extends BaseFragment<FragmentGuidPageBinding> {

    /**
     * Kept in a field rather than in the arguments. The host must call setCallBack after
     * newInstance for clicks to reach it.
     */
    CallBack callBack;
    /**
     * The page index travels in the arguments Bundle under "index", where initView reads it back.
     */
    public static GuidPagerFragment newInstance(int index){
        final GuidPagerFragment pagerFragment = new GuidPagerFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("index",index);
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }

    int index;



    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments nothing is bound and index stays 0, so any click reports page 0.
        if (null==getArguments())
            return;
        index = getArguments().getInt("index");
        Object[][] dataList = GuidManager.guidData;
        Object[] data = dataList[index];
        // The cover value goes through String and then parseInt. It must print as a decimal int,
        // or NumberFormatException is thrown. Glide then loads it as an int model.
        final int cover = Integer.parseInt(String.valueOf(data[2]));
        Glide.with(mActivity).load(cover).into(mBinding.ivCover);
        mBinding.tvTitle.setText(String.valueOf(data[0]));
        mBinding.tvContent.setText(String.valueOf(data[1]));

        // Copies every row into a list and passes it with this page's index, so the dot list has
        // one entry per page.
        ArrayList<Object> objects = new ArrayList<>(Arrays.asList(dataList));
        GuidDotAdapter dotAdapter = new GuidDotAdapter(objects, index);
        mBinding.recyclerView.setAdapter(dotAdapter);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvSkip,mBinding.ivNext};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        final int id = v.getId();
        if (id==R.id.ivNext){
            if (null!=callBack)
                callBack.onClickNext(index);
        } else if (id==R.id.tvSkip){
            if (null!=callBack)
                callBack.onClickSkip(index);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The host's hooks for the page buttons. index is the clicked page's position in guidData.
     */
    public interface CallBack{

        void onClickNext(int index);

        void onClickSkip(int index);

    }
}
