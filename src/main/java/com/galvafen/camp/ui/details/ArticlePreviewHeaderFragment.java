/*
 * Loads one article by id from the service API and fills a header view with it: an image banner or
 * single image, the author row, publish time, source note, title, subtitle, first subject, label
 * grid, design details and HTML body. initView sets up the label list and web view first, then
 * starts the request. Its success handler stores the result in articleBean, renders it through
 * setPageData, then reports the root view and the data to the host's CallBack. Click handlers and
 * getUserInfo read articleBean later; until a request succeeds it is null and clicks do nothing.
 */
package com.galvafen.camp.ui.details;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinia.base.base.BaseFragment;
import com.obrinia.ui.banner.ImageAdapter;
import com.obrinia.ui.behavior.GridLayoutItemDecoration;
import com.jalnedor.utils.DensityUtils;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.databinding.HeaderArticlePreviewBinding;
import com.galvafen.camp.ui.LabelArticleActivity;
import com.galvafen.camp.ui.subject.SubjectDetailsActivity;
import com.galvafen.camp.ui.userhome.EnterPriseHomeActivity;
import com.galvafen.camp.webview.WebViewUtils;
import com.galvafen.camp.widget.adapter.label.LabelAdapter2;
import com.jalnedor.AppToastManager;
import com.jalnedor.DesignBean;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.AppLabel;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.SubjectBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.TimeUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ArticlePreviewHeaderFragment extends BaseFragment<HeaderArticlePreviewBinding> {
    /**
     * Guards setArticleContent so the HTML body is loaded into the web view at most once per
     * fragment, even if page data is rendered again.
     */
    boolean isSetWebViewContent = false;
    CallBack callBack;
    long articleId;
    /**
     * Leaves callBack null and articleId at 0, so the details request is sent with articleId 0 and
     * no host is notified.
     */
    public ArticlePreviewHeaderFragment() {

    }

    public ArticlePreviewHeaderFragment(CallBack callBack, long articleId) {
        this.callBack = callBack;
        this.articleId = articleId;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The label adapter must exist before the request returns, since setPageData clears and
        // refills it.
        initRecyclerView();
        WebViewUtils.initWebView(mBinding.webView, mActivity);
        getArticleDetails(
                new MapParamsBuilder()
                        .put("articleId", articleId)
                        .get()
        );
    }


    /**
     * Null until the first successful details response; it keeps its previous value when a later
     * request fails.
     */
    ArticleBean articleBean;

    /**
     * Refreshes only the author row. It writes into articleBean, so it must run after
     * getArticleDetails has succeeded. An id of zero or below sends no request.
     */
    public void getUserInfo(long userId) {
        if (userId <= 0) return;
        Map<String, Object> map =
                new MapParamsBuilder()
                        .put("userId", userId)
                        .get();
        addDisposable(HttpManager.accountApi()
                .getUserInfo(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<UserEntity>(this) {
                    @Override
                    protected void _onNext(UserEntity user) {
                        // A null user leaves the current author row as it is.
                        if (user != null) {
                            articleBean.setUser(user);
                            setPageUserInfo(user, articleBean.isAnonymous());
                        }
                    }

                    // Failures are ignored, so the previously shown author stays on screen.
                    @Override
                    protected void _onError(String errMsg, String errCode) {

                    }
                }));
    }

    public void getArticleDetails(Map<String, Object> map) {
        showLoadingDialog();
        addDisposable(HttpManager.serviceApi()
                .getArticleDetails(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<ArticleBean>(this) {
                    @Override
                    protected void _onNext(ArticleBean articleBean) {
                        // Stored before rendering because setPageData reads this field for the
                        // design block, not only its parameter.
                        ArticlePreviewHeaderFragment.this.articleBean = articleBean;
                        hideLoadingDialog(250L);

                        setPageData(articleBean);

                        // Callbacks run after rendering, so the host receives a filled view;
                        // onPageInfo has already fired from inside setPageData when the article
                        // has a user.
                        if (callBack != null) {
                            callBack.onViewBinding(mBinding.getRoot());
                            callBack.onGetArticleData(articleBean);
                        }
                    }

                    @Override
                    protected void _onError(String errMsg, String errCode) {
                        // On failure the page is left unfilled and only a toast with the server
                        // message is shown.
                        hideLoadingDialog();
                        AppToastManager.normal(errMsg);
                    }
                }));
    }


    /*设置页面内容*/
    private void setPageData(ArticleBean bean) {


        List<String> light_images = new ArrayList<>();

        // The banner field is a comma-separated list of image URLs in display order. For example
        // "a.jpg,b.jpg" yields two entries and a carousel, while an empty field yields an empty
        // list and hides the banner area.
        String banner = bean.getBanner();//轮播顺序
        if (!TextUtils.isEmpty(banner)) {
            Collections.addAll(light_images, banner.split(","));
        }
        setBanner(light_images);


        UserEntity user = bean.getUser();
        if (user != null) {
            setPageUserInfo(user, bean.isAnonymous());
        }

        setArticleContent(bean);

        // The creation time is formatted as year/month/day after a fixed prefix.
        mBinding.tvPublishTime.setText("发布于 " +
                TimeUtils.longToString(bean.getCreateTime(), "yyyy/MM/dd"));
        String subType = getSubType(bean);
        mBinding.tvType.setText(subType);

        mBinding.tvArticleTitle.setText(bean.getTitle());

        mBinding.tvSubTitle.setText(bean.getDescr());

        List<SubjectBean> subs = bean.getSubs();
        // Only the first subject is shown, and the laySubject click opens that same entry.
        if (subs == null || subs.isEmpty()) {
            mBinding.laySubject.setVisibility(View.GONE);
        } else {
            SubjectBean _s = subs.get(0);
            mBinding.laySubject.setVisibility(View.VISIBLE);
            mBinding.tvSubjectName.setText(_s.getTitle());
        }

        List<AppLabel> labels = bean.getLabels();
        // Cleared before refilling so a repeated render does not duplicate labels; a null label
        // list leaves the grid empty.
        mLabelAdapter.getData().clear();
        if (labels != null) mLabelAdapter.getData().addAll(labels);
        mLabelAdapter.notifyDataSetChanged();

        /*智议*/
        DesignBean design = articleBean.getDesign();
        // Without design data the whole design section is hidden; with it, each row is hidden when
        // its own value is empty.
        if (design == null) {
            mBinding.layDesign.setVisibility(View.GONE);
        } else {
            mBinding.tvDesignDescribe.setText(design.createDesignText());

            mBinding.layDesign.setVisibility(View.VISIBLE);

            String archit = design.getArchitect();
            String area = design.getArea();
            String year = design.getYear();
            String man = design.getPhotographer();

            mBinding.tvArchitect.setText(archit);
            mBinding.tvArea.setText(area);
            mBinding.tvYear.setText(year);
            mBinding.tvPhotographer.setText(man);

            mBinding.layArchitect.setVisibility(TextUtils.isEmpty(archit) ? View.GONE : View.VISIBLE);
            mBinding.layArea.setVisibility(TextUtils.isEmpty(area) ? View.GONE : View.VISIBLE);
            mBinding.layYear.setVisibility(TextUtils.isEmpty(year) ? View.GONE : View.VISIBLE);
            mBinding.layPhotographer.setVisibility(TextUtils.isEmpty(man) ? View.GONE : View.VISIBLE);

        }

        // The host gets the author icon and title only when the article has a user.
        if (user != null && callBack != null) callBack.onPageInfo(user.getIcon(), bean.getTitle());

    }

    /**
     * The checks run in a fixed order: gather == 1 wins over every other flag, then original == 0
     * means a repost, and only an original article is split by whether reposting is allowed. For
     * example gather 0, original 1, forward 0 and a known user give the no-repost text that
     * includes the nickname.
     */
    private String getSubType(ArticleBean articleBean) {
        UserEntity user = articleBean.getUser();
        int origin = articleBean.isOriginal();
        int gather = articleBean.isGather();
        int forward = articleBean.isForward();//是否允许转载 0:不允许 1:允许

        if (gather == 1) {
            return "本文系用户投稿，来源于微信公众号";
        }

        if (origin == 0) {
            return "本文系用户转载";
        }

        // original == 1
        if (forward == 1) {
            if (user == null) return "本文系用户原创";
            else return "本文系用户" + user.getNickname() + "原创";
        } else {//禁止转载
            if (user == null) return "本文系用户原创，未经作者允许禁止转载（原创-选择禁止转载）";
            else return "本文系用户" + user.getNickname() + "原创，未经作者允许禁止转载";
        }

    }

    private void setBanner(List<String> images) {
        // Returns early when the binding is already gone.
        if (mBinding == null) return;
        if (images == null || images.isEmpty()) {
            mBinding.layBanner.setVisibility(View.GONE);
        } else {
            mBinding.layBanner.setVisibility(View.VISIBLE);

            // The first image fills the single image view and also sets the height used for either
            // view.
            String url = images.get(0);

            mBinding.banner.isAutoLoop(true);

            // With one image a plain image view replaces the carousel.
            if (images.size() == 1) {
                mBinding.banner.setVisibility(View.GONE);
                mBinding.ivSingleImage.setVisibility(View.VISIBLE);

                Glide.with(mActivity).load(url).into(mBinding.ivSingleImage);
            } else {
                mBinding.banner.setVisibility(View.VISIBLE);
                mBinding.ivSingleImage.setVisibility(View.GONE);

                mBinding.banner.setAdapter(new ImageAdapter(images, mActivity)).setIndicator(new CircleIndicator(mActivity));
                mBinding.banner.setOnBannerListener((data, position) -> {
                });
                mBinding.banner.start();
            }

            // Loads the first image again as a bitmap only to read its size.
            Glide.with(mActivity)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int bw = resource.getWidth();
                            int bh = resource.getHeight();
                            int sw = DensityUtils.getScreenWidth();//屏幕宽度
                            if (images.size() == 1) {
                                ViewGroup.LayoutParams layoutParams = mBinding.ivSingleImage.getLayoutParams();
                                layoutParams.width = sw;
                                // Scales the height to the screen width, keeping the aspect ratio;
                                // 1.0f forces float division. For an 800x600 bitmap on a
                                // 1080-pixel-wide screen: 1.0 * 600 / 800 * 1080 = 810.
                                layoutParams.height = (int) (1.0f * bh / bw * sw);
                                mBinding.ivSingleImage.setLayoutParams(layoutParams);
                            } else {
                                ViewGroup.LayoutParams layoutParams = mBinding.banner.getLayoutParams();
                                layoutParams.width = sw;
                                layoutParams.height = (int) (1.0f * bh / bw * sw);
                                mBinding.banner.setLayoutParams(layoutParams);
                            }

                        }
                    });
        }
    }


    /**
     * anonymous == 1 replaces the nickname with a fixed placeholder, but the avatar, description
     * and VIP icon still come from the user.
     */
    void setPageUserInfo(UserEntity user, int anonymous) {
        Glide.with(mActivity).load(user.getIcon()).into(mBinding.ivAvatar);
        mBinding.tvUserName.setText(anonymous == 1 ? "匿名用户" : user.getNickname());
        mBinding.tvUserDescribe.setText(CommonUtils.getUserDescribe(user));
        CommonUtils.setUserVipIcon(user,mBinding.ivVipLogo);

        // Sets only the button label from the follow flag.
        if (user.getIsFollow() == 1) mBinding.btnAddFollowing.setText("取消关注");
        else mBinding.btnAddFollowing.setText("+关注");

    }


    LabelAdapter2 mLabelAdapter;

    private void initRecyclerView() {
        mLabelAdapter = new LabelAdapter2(null);
        // Positions index into articleBean's label list, which setPageData copies into the adapter
        // in the same order.
        mLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (articleBean != null) {
                AppLabel appLabel = articleBean.getLabels().get(position);
                LabelArticleActivity.actionStart(mActivity, appLabel.getId(), appLabel.getLabelName());
            }
        });
        mBinding.recyclerViewLabels.setAdapter(mLabelAdapter);
        // Labels are laid out four per row.
        mBinding.recyclerViewLabels.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.recyclerViewLabels.addItemDecoration(
                new GridLayoutItemDecoration(4, 6, 12, 10, 0));

    }

    private void setArticleContent(ArticleBean bean) {
        if (!isSetWebViewContent && !TextUtils.isEmpty(bean.getContent())) {
            WebViewUtils.setHtmlContent(mBinding.webView, bean.getContent());
            isSetWebViewContent = true;
        }
    }

    @Override
    protected View[] getClickViews() {
        // Clicks on these views are routed to onBindClick.
        return new View[]{mBinding.btnAddFollowing,
                mBinding.ivAvatar,
                mBinding.laySubject
        };
    }


    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        // Every action needs loaded article data.
        if (articleBean == null) return;
        switch (v.getId()) {
            case com.galvafen.camp.R.id.ivAvatar:
                ArticleBean vRefArticleBean = articleBean;
                if (vRefArticleBean == null) return;
                // Anonymous articles do not open the author's page.
                if (vRefArticleBean.isAnonymous() == 1) return;
                UserEntity user = articleBean.getUser();
                if (user != null) {
                    // Users flagged by isBlue open the enterprise home page; others open the
                    // ordinary user home page.
                    if (user.isBlue()){
                        EnterPriseHomeActivity.actionStart(mActivity, user.getId());
                    }else {
                        CommonUtils.toUserHomePage(mActivity, user.getId());
                    }
                }
                break;
            case com.galvafen.camp.R.id.laySubject:
                List<SubjectBean> subs = articleBean.getSubs();
                if (subs != null && !subs.isEmpty()) {
                    SubjectBean _s = subs.get(0);
                    SubjectDetailsActivity.actionStart(mActivity, _s);
                }
                break;
            case com.galvafen.camp.R.id.btnAddFollowing:
                UserEntity user2 = articleBean.getUser();
                // The only action here is a toast when the author is the logged-in user; for other
                // users nothing happens.
                if (user2 != null && user2.getId() == LoginSp.getUserId()) {
                    AppToastManager.normal("不能关注自己");
                }
                break;
        }
    }

    /**
     * Implemented by the host screen. For one successful load the calls arrive in this order:
     * onPageInfo (when a user exists), onViewBinding, onGetArticleData.
     */
    public interface CallBack {
        void onViewBinding(View view);

        void onGetArticleData(ArticleBean articleBean);

        void onPageInfo(String icon, String title);
    }
}
