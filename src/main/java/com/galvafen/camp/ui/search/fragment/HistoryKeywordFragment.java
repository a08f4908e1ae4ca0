/*
 * Shows two tag clouds for the search screen: past keywords kept locally through HistoryTagHelper,
 * and hot keywords fetched from the server. Tapping a tag in either cloud hands its text to the
 * host activity through CallBack, which onAttach captures. The data field mirrors the history tags
 * on screen and is replaced on add and nulled on clear. After each of those changes
 * checkHistoryEmpty hides the history section if the list is null or empty. hotData and
 * checkHotEmpty do the same for the hot section, and initView builds the history cloud before it
 * starts the hot request.
 */
package com.galvafen.camp.ui.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentHistoryKeywordBinding;
import com.galvafen.camp.ui.search.HistoryTagHelper;
import com.galvafen.camp.widget.adapter.flow.SearchTagFlowAdapter;
import com.galvafen.camp.widget.adapter.flow.TagFlowLayoutHelper;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.bean.SearchKeywordBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.LL;

import java.util.ArrayList;
import java.util.List;

public class HistoryKeywordFragment extends BaseFragment<FragmentHistoryKeywordBinding> {

    /**
     * Implemented by the host activity, which receives the text of whichever history or hot tag
     * was tapped.
     */
    public interface CallBack {
        void onClickKeyWord(String keyWord);
    }


    /**
     * Assigned only when the attaching context implements CallBack; otherwise it keeps its null
     * default.
     */
    CallBack callBack;

    /**
     * History tags currently displayed; tag click positions index into this list, so it has to be
     * reassigned whenever the history adapter is rebuilt.
     */
    List<String> data;
    /**
     * Beans from the last successful hot-search response; the hot tag listener reads texts from
     * here rather than from the string list built for the adapter.
     */
    List<SearchKeywordBean> hotData;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CallBack) {
            callBack = (CallBack) context;
        }
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initTagFlowLayout();
        getHotSearchList();
    }

    private void initTagFlowLayout() {
        data = HistoryTagHelper.getHomeHistoryTagList();
        SearchTagFlowAdapter adapter = new SearchTagFlowAdapter(mActivity, data);
        mBinding.tagFlowLayoutHistory.setAdapter(adapter);
        adapter.notifyDataChanged();
        // The listener reads the data field at click time, so after addSearchKeyword swaps in a
        // new list, taps still resolve against the newest one.
        mBinding.tagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
            String s = data.get(position);
            callBack.onClickKeyWord(s);
            LL.V("setOnTagClickListener:" + position);
            return false;
        });
        checkHistoryEmpty();
    }


    /**
     * HistoryTagHelper stores the keyword and returns the list that becomes the new data. The
     * cloud is then given a fresh adapter over that list and the section visibility is checked
     * again.
     */
    public void addSearchKeyword(String keyword) {
        data = HistoryTagHelper.putHomeHistoryTag(keyword);
        TagFlowLayoutHelper.setNewData(mActivity, mBinding.tagFlowLayoutHistory, data);
        SearchTagFlowAdapter adapter = new SearchTagFlowAdapter(mActivity, data);
        mBinding.tagFlowLayoutHistory.setAdapter(adapter);
        adapter.notifyDataChanged();
        checkHistoryEmpty();
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.ivClear};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }

        int id = view.getId();

        if (id == R.id.ivClear) {

            WarningDialog warningDialog = new WarningDialog(mActivity, "确定清空搜索记录吗？", "清空记录", "我再想想", false);
            // Only a dialog result of 1 starts deletion; any other result leaves the stored
            // history as it is.
            warningDialog.subscribe(x -> {
                if (x == 1) {
                    attemptDeleteHistory();
                }
            });
            warningDialog.show();
        }
    }

    /**
     * Decides from the raw stored tag string, not from the data field: a null or empty string
     * shows a toast and returns without touching the layout. Otherwise storage and the cloud are
     * cleared and data is set to null, which makes checkHistoryEmpty hide the section.
     */
    private void attemptDeleteHistory() {
        String s = HistoryTagHelper.getHomeTagString();
        if (TextUtils.isEmpty(s)) {
            AppToastManager.normal("没有可删除的搜索记录!");
            return;
        }

        HistoryTagHelper.clearHomeHistoryTag();
        TagFlowLayoutHelper.clearAllData(mActivity, mBinding.tagFlowLayoutHistory);
        data = null;
        checkHistoryEmpty();
    }

    void checkHistoryEmpty(){
        if (data != null && !data.isEmpty()) {
            mBinding.layHistory.setVisibility(View.VISIBLE);
        } else {
            mBinding.layHistory.setVisibility(View.GONE);
        }
    }

    void checkHotEmpty(){
        if (hotData != null && !hotData.isEmpty()) {
            mBinding.layHot.setVisibility(View.VISIBLE);
        } else {
            mBinding.layHot.setVisibility(View.GONE);
        }
    }


    /**
     * Sends the login token. On success the list is stored and the hot cloud rebuilt; on error
     * only a toast appears, so the hot section keeps whatever state it had.
     */
    public void getHotSearchList() {
        addDisposable(HttpManager.serviceApi().getHotSearchList(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<SearchKeywordBean>>(this) {
                    @Override
                    protected void _onNext(List<SearchKeywordBean> t) {
                        hideLoadingDialog();
                        hotData = t;
                        initHotTagFlowLayout();
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }

    private void initHotTagFlowLayout() {
        // This local list shadows the history field and holds one display text per bean in
        // response order, so a tag's position is also its index in hotData.
        List<String> data = new ArrayList<>();
        // A null response leaves the list empty, and checkHotEmpty then hides the hot section.
        if (hotData != null) {
            for (SearchKeywordBean bean : hotData) {
                data.add(bean.getSearchContent());
            }
        }

        SearchTagFlowAdapter adapter = new SearchTagFlowAdapter(mActivity, data);
        mBinding.tagFlowLayoutHot.setAdapter(adapter);
        adapter.notifyDataChanged();
        mBinding.tagFlowLayoutHot.setOnTagClickListener((view, position, parent) -> {
            SearchKeywordBean bean = hotData.get(position);
            callBack.onClickKeyWord(bean.getSearchContent());
            return false;
        });
        checkHotEmpty();
    }

}
