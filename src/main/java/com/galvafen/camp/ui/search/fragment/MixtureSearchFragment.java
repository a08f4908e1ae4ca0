/*
 * Shows one combined search result page with four sections (users, subjects, examples and
 * articles), each backed by its own adapter and filled from a single getAllPublishByKeyword
 * response. doPageSearch overrides the SearchBaseFragment hook and reads the inherited
 * pageKeyword, pageDays and pageSortType. It hides stale content, shows the loading layout, passes
 * the keyword to every adapter and sends the request. On success, setPageData either shows the
 * embedded EmptyRecommendFragment when all four lists are empty or fills each section, hiding any
 * section that has no rows.
 */
package com.galvafen.camp.ui.search.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.ui.emptyview.indicator.LoadingIndicator;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.databinding.FragmentSearchMixtureBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.search.SearchBaseFragment;
import com.galvafen.camp.ui.subject.SubjectDetailsActivity;
import com.galvafen.camp.widget.adapter.SubjectAdapter1;
import com.galvafen.camp.widget.adapter.user.UserAdapter1;
import com.galvafen.camp.widget.adapter.zx.MixArticleAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.SearchMixtureBean;
import com.jalnedor.bean.SubjectBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

import java.util.List;
import java.util.Map;

public class MixtureSearchFragment extends SearchBaseFragment<FragmentSearchMixtureBinding> {



    /**
     * Created once in initRecyclerView and reused; each search replaces their rows in place
     * instead of building new adapters.
     */
    UserAdapter1 userAdapter;
    SubjectAdapter1 subjectAdapter;
    MixArticleAdapter exampleMixtureAdapter;
    MixArticleAdapter articleMixtureAdapter;

    /**
     * Latest successful response; every set*Data method reads from it, so it is assigned before
     * setPageData runs.
     */
    SearchMixtureBean mixtureBean;
    EmptyRecommendFragment emptyRecommendFragment;


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mBinding.avLoading.setIndicator( new LoadingIndicator());
        initRecyclerView();
        // A new instance is built on every initView, but when the frame already holds a fragment
        // this instance is never attached.
        emptyRecommendFragment = new EmptyRecommendFragment();
        // The recommendation fragment is added only if its frame holds none yet. The frame stays
        // hidden until a search returns nothing at all.
        if (getChildFragmentManager().findFragmentById(R.id.frameEmptyRecommend) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.frameEmptyRecommend,emptyRecommendFragment)
                    .commit();
        }
    }

    private void initRecyclerView() {
        userAdapter = new UserAdapter1(null);
        // Each click handler reads from its adapter's own list, so the position refers to the rows
        // last copied in by the matching set*Data method.
        userAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserEntity bean = userAdapter.getData().get(position);
            CommonUtils.toUserHomePage(mActivity, bean.getId());
        });
        mBinding.recyclerViewUser.setAdapter(userAdapter);

        subjectAdapter = new SubjectAdapter1(null);
        subjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            SubjectBean subjectBean = subjectAdapter.getData().get(position);
            SubjectDetailsActivity.actionStart(mActivity, subjectBean);
        });
        mBinding.recyclerViewSubject.setAdapter(subjectAdapter);

        exampleMixtureAdapter = new MixArticleAdapter(null);
        exampleMixtureAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleBean bean1 = exampleMixtureAdapter.getData().get(position);
            // Example and article items open the same detail screen, passing both the article id
            // and its trace id.
            ArticleDetailsActivity.actionStart(mActivity, bean1.getId(),bean1.getTraceId());
        });
        mBinding.recyclerViewExample.setAdapter(exampleMixtureAdapter);

        articleMixtureAdapter = new MixArticleAdapter(null);
        articleMixtureAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleBean bean2 = articleMixtureAdapter.getData().get(position);
            ArticleDetailsActivity.actionStart(mActivity, bean2.getId(),bean2.getTraceId());
        });
        mBinding.recyclerViewArticle.setAdapter(articleMixtureAdapter);
    }

    @Override
    protected void doPageSearch() {
        // All three areas are reset before the request: the empty frame and content hidden,
        // loading shown, so rows from the previous keyword stay out of sight while loading.
        mBinding.frameEmptyRecommend.setVisibility(View.GONE);
        mBinding.layContent.setVisibility(View.GONE);
        mBinding.layLoading.setVisibility(View.VISIBLE);
        // The keyword reaches the adapters before any rows arrive, so the new rows are bound with
        // it.
        setKeywordToAdapter(pageKeyword);
        // days goes through putIntegerNoZero, while keyword and sortType are put unconditionally.
        Map<String, Object> map = new MapParamsBuilder()
                .putIntegerNoZero("days", pageDays)
                .put("keyword", pageKeyword)
                .put("sortType", pageSortType)
                .get();
        getAllPublishByKeyword(map);
    }

    private void setKeywordToAdapter(String pageKeyword) {
        // Checking only the article adapter stands for all four, since initRecyclerView creates
        // them together.
        if (articleMixtureAdapter != null) {
            articleMixtureAdapter.setKeyWord(pageKeyword);
            exampleMixtureAdapter.setKeyWord(pageKeyword);
            userAdapter.setKeyWord(pageKeyword);
            subjectAdapter.setKeyWord(pageKeyword);
        }
    }

    @Override
    protected Integer getIndex() {
        return 0;
    }

    public void getAllPublishByKeyword(Map<String, Object> requestParams) {
        addDisposable(HttpManager.serviceApi().getAllPublishByKeyword(requestParams, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<SearchMixtureBean>(this) {
                    @Override
                    protected void _onNext(SearchMixtureBean t) {
                        // Loading is swapped for content first; setPageData may then hide the
                        // content again in favour of the empty frame.
                        mBinding.layContent.setVisibility(View.VISIBLE);
                        mBinding.layLoading.setVisibility(View.GONE);
                        mixtureBean = t;
                        setPageData();
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        // On error the content area comes back with whatever rows the previous
                        // search left, plus a toast.
                        mBinding.layContent.setVisibility(View.VISIBLE);
                        mBinding.layLoading.setVisibility(View.GONE);
                        AppToastManager.normal(msg);
                    }
                }));
    }



    private void setPageData() {

        // Only a response with no rows in any section shows the recommendation frame; one row in
        // any list shows the content area.
        if (isEmpty(mixtureBean)) {
            mBinding.frameEmptyRecommend.setVisibility(View.VISIBLE);
            mBinding.layContent.setVisibility(View.GONE);
        } else {
            mBinding.frameEmptyRecommend.setVisibility(View.GONE);
            mBinding.layContent.setVisibility(View.VISIBLE);
            setArticleData();
            setExampleData();
            setSubjectData();
            setUserData();
        }

    }

    /**
     * The nested checks return false as soon as any list has a row and true only when all four are
     * null or empty. Example: users empty, subjects null, examples with 2 rows gives false at the
     * examples check.
     */
    private boolean isEmpty(SearchMixtureBean mixtureBean) {
        List<UserEntity> users = mixtureBean.getUsers();
        List<SubjectBean> articleSubs = mixtureBean.getArticleSubs();
        List<ArticleBean> examples = mixtureBean.getExamples();
        List<ArticleBean> articles = mixtureBean.getArticles();

        if (users == null || users.isEmpty()) {
            if (articleSubs == null || articleSubs.isEmpty()) {
                if (examples == null || examples.isEmpty()) {
                    return articles == null || articles.isEmpty();
                }
            }
        }

        return false;
    }

    /**
     * The user section hides its whole layUser container, whereas the other three sections hide
     * their title and list separately.
     */
    private void setUserData() {
        List<UserEntity> users = mixtureBean.getUsers();

        if (users == null || users.isEmpty()) {
            mBinding.layUser.setVisibility(View.GONE);
            return;
        }

        mBinding.layUser.setVisibility(View.VISIBLE);
        // Rows are replaced in the adapter's existing list and the whole adapter refreshed.
        userAdapter.getData().clear();
        userAdapter.getData().addAll(users);
        userAdapter.notifyDataSetChanged();
    }

    private void setSubjectData() {
        List<SubjectBean> articleSubs = mixtureBean.getArticleSubs();

        if (articleSubs == null || articleSubs.isEmpty()) {
            mBinding.tvSubject.setVisibility(View.GONE);
            mBinding.recyclerViewSubject.setVisibility(View.GONE);
            return;
        }
        mBinding.tvSubject.setVisibility(View.VISIBLE);
        mBinding.recyclerViewSubject.setVisibility(View.VISIBLE);
        subjectAdapter.getData().clear();
        subjectAdapter.getData().addAll(articleSubs);
        subjectAdapter.notifyDataSetChanged();
    }

    private void setExampleData() {
        List<ArticleBean> examples = mixtureBean.getExamples();

        if (examples == null || examples.isEmpty()) {
            mBinding.tvExample.setVisibility(View.GONE);
            mBinding.recyclerViewExample.setVisibility(View.GONE);
            return;
        }

        mBinding.tvExample.setVisibility(View.VISIBLE);
        mBinding.recyclerViewExample.setVisibility(View.VISIBLE);
        exampleMixtureAdapter.getData().clear();
        exampleMixtureAdapter.getData().addAll(examples);
        exampleMixtureAdapter.notifyDataSetChanged();
    }

    private void setArticleData() {
        List<ArticleBean> articles = mixtureBean.getArticles();

        if (articles == null || articles.isEmpty()) {
            mBinding.tvArticleName.setVisibility(View.GONE);
            mBinding.recyclerViewArticle.setVisibility(View.GONE);
            return;
        }

        mBinding.tvArticleName.setVisibility(View.VISIBLE);
        mBinding.recyclerViewArticle.setVisibility(View.VISIBLE);
        articleMixtureAdapter.getData().clear();
        articleMixtureAdapter.getData().addAll(articles);
        articleMixtureAdapter.notifyDataSetChanged();
    }



    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.layUserViewMore};
    }

    /**
     * Clicks are dropped while clickable() is false; only the users' view-more row is registered
     * in getClickViews.
     */
    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }

        int id = view.getId();

        if (id == R.id.layUserViewMore) {
            requestSwitchItem(6);
        }

    }
}
