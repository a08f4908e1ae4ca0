/*
 * Builds the header of the recommendation feed: it asks the server for one RecommendBean and
 * spreads it over a banner, a hot list, three recommended article lists, subjects, enterprises, an
 * activity cover, a radio program, an advert and a short video. initView reads the enterprise
 * flag, sends the request, adds the banner fragment and creates the adapters. setPageData then
 * fills those adapters from the response. The last response is kept in currentData, which the
 * click handlers read, and getDistinct exposes its articles so the owning list can leave them out.
 * After each successful load the CallBack, if one was given, receives the root view so the owner
 * can attach it.
 */
package com.galvafen.camp.ui.information;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.component.BannerFragment;
import com.galvafen.camp.databinding.ViewRecHeaderBinding;
import com.galvafen.camp.event.NavigationRequestEvent;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.enterprise.EnterpriseAllActivity;
import com.galvafen.camp.ui.radio.ProgramDetailsActivity;
import com.galvafen.camp.ui.radio.RadioHomeActivity;
import com.galvafen.camp.ui.subject.SubjectDetailsActivity;
import com.galvafen.camp.ui.subject.SubjectListActivity;
import com.galvafen.camp.ui.userhome.EnterPriseHomeActivity;
import com.galvafen.camp.ui.video.VideoLineActivity;
import com.galvafen.camp.widget.adapter.HomeSubjectAdapter;
import com.galvafen.camp.widget.adapter.channel.ArticleHotAdapter;
import com.galvafen.camp.widget.adapter.zx.HomeEnterpriseAdapter;
import com.galvafen.camp.widget.adapter.zx.MixArticleAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ActivityBean;
import com.jalnedor.bean.AdvertisementBean;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.RadioBean;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.bean.RecommendBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.bean.SubjectBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.LL;
import com.jalnedor.utils.OssUtils;
import com.jalnedor.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RecHeaderFragment extends BaseFragment<ViewRecHeaderBinding> {
    ArticleHotAdapter hotAdapter;
    MixArticleAdapter articleAdapter1, articleAdapter2, articleAdapter3;
    HomeSubjectAdapter subjectAdapter;
    BannerFragment bannerFragment;
    HomeEnterpriseAdapter enterpriseAdapter;

    /**
     * Sent with the header request under the name advertIds.
     */
    String advertIds;

    /**
     * Last RecommendBean applied by setPageData; it stays null until the first response, so
     * getDistinct and the click handlers check it before reading it.
     */
    RecommendBean currentData;

    /**
     * Enterprise flag read from BlockParams in initView: 0 hides the enterprise section, and
     * setPageData refills the enterprise list only when the flag is 1.
     */
    int enterprise;

    /**
     * Set only by the one-argument constructor; when it is null, loads still fill the views but no
     * owner is handed the root view.
     */
    CallBack callBack;

    /**
     * Joins the hot articles and the first two recommended lists of the last response, skipping
     * null lists; it returns null before any response. The result is a plain concatenation, so it
     * may hold the same article twice, and callers only compare ids against it.
     */
    public List<ArticleBean> getDistinct() {
        if (currentData == null) return null;
        List<ArticleBean> distinctArticles = new ArrayList<>();
        if (currentData.getHotArticles() != null) {
            distinctArticles.addAll(currentData.getHotArticles());
        }
        if (currentData.getRecommendArticles1() != null) {
            distinctArticles.addAll(currentData.getRecommendArticles1());
        }
        if (currentData.getRecommendArticles2() != null) {
            distinctArticles.addAll(currentData.getRecommendArticles2());
        }
        return distinctArticles;
    }

    /**
     * No-argument form leaves callBack null; the framework needs this constructor when it
     * re-creates a fragment.
     */
    public RecHeaderFragment() {
    }

    public RecHeaderFragment(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Read once each time the view is built, so a change to the flag only shows the next time
        // initView runs.
        enterprise = BlockParams.getFromHawk().getEnterprise();
        if (enterprise == 0) {
            mBinding.layEnterprise.setVisibility(View.GONE);
            mBinding.recyclerViewEnterprise.setVisibility(View.GONE);
        } else {
            mBinding.layEnterprise.setVisibility(View.VISIBLE);
            mBinding.recyclerViewEnterprise.setVisibility(View.VISIBLE);

        }

        // setPageData writes into the adapters, so the response must not be handled before
        // initRecyclerView below has run.
        getRecommendHome();
        bannerFragment = new BannerFragment();
        bannerFragment.bindBannerView(mBinding.banner, 1, 0, 0.586f);
        // Added with a tag but no container, so the banner fragment has no view of its own and
        // drives mBinding.banner; it is added to the parent manager, not to this fragment's child
        // manager.
        getParentFragmentManager().beginTransaction().add(bannerFragment, "bannerFragment").commit();
        initRecyclerView();
    }

    /**
     * Each adapter starts with no data, and each click handler reads the tapped row from that
     * adapter's own list, so the screen it opens matches the row as it is now.
     */
    private void initRecyclerView() {
        hotAdapter = new ArticleHotAdapter(null);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleDetailsActivity.actionStart(mActivity, hotAdapter.getData().get(position).getId(), hotAdapter.getData().get(position).getTraceId());
        });
        mBinding.recyclerViewHot.setAdapter(hotAdapter);

        articleAdapter1 = new MixArticleAdapter(null);
        articleAdapter1.setOnItemClickListener((adapter, view, position) -> {
            ArticleDetailsActivity.actionStart(mActivity, articleAdapter1.getData().get(position).getId(), articleAdapter1.getData().get(position).getTraceId());
        });
        mBinding.recyclerViewRec1.setAdapter(articleAdapter1);

        articleAdapter2 = new MixArticleAdapter(null);
        articleAdapter2.setOnItemClickListener((adapter, view, position) -> {
            ArticleDetailsActivity.actionStart(mActivity, articleAdapter2.getData().get(position).getId(), articleAdapter2.getData().get(position).getTraceId());
        });
        mBinding.recyclerViewRec2.setAdapter(articleAdapter2);

        articleAdapter3 = new MixArticleAdapter(null);
        articleAdapter3.setOnItemClickListener((adapter, view, position) -> {
            ArticleDetailsActivity.actionStart(mActivity, articleAdapter3.getData().get(position).getId(), articleAdapter3.getData().get(position).getTraceId());
        });
        mBinding.recyclerViewRec3.setAdapter(articleAdapter3);

        subjectAdapter = new HomeSubjectAdapter(null);
        subjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Subjects pass the whole bean to the details screen instead of just an id.
            SubjectBean subjectBean = subjectAdapter.getData().get(position);
            SubjectDetailsActivity.actionStart(mActivity, subjectBean);
        });
        mBinding.recyclerViewSpecial.setAdapter(subjectAdapter);
        enterpriseAdapter = new HomeEnterpriseAdapter(null);
        enterpriseAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserEntity user = enterpriseAdapter.getData().get(position);
            // Enterprise rows open the home screen by the user's id.
            EnterPriseHomeActivity.actionStart(mActivity, user.getUserId());
        });
        mBinding.recyclerViewEnterprise.setAdapter(enterpriseAdapter);
    }

    /**
     * Fetches the header data: logged-out users send the Android ID as deviceId, and logged-in
     * users send none and rely on the token. The owner calls this again on pull-to-refresh, so it
     * can run many times, and each success re-applies the data and fires the callback again.
     */
    public void getRecommendHome() {
        String deviceId = null;
        if (!LoginController.isLogin()) {
            //未登录时传设备ID
            deviceId = DeviceUtils.getAndroidID();
        }
        Map<String, Object> params = new MapParamsBuilder()
                .putStringNoEmpty("deviceId", deviceId)
                .putStringNoEmpty("advertIds", advertIds)
                .get();
        addDisposable(HttpManager
                .serviceApi()
                .getRecommendHome(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<RecommendBean>(this) {
                    @Override
                    protected void _onNext(RecommendBean data) {
                        hideLoadingDialog();
                        setPageData(data);
                        // Fired only after the data is applied, so the owner receives a header
                        // that already shows content.
                        if (callBack != null) {
                            callBack.onViewBinding(mBinding.getRoot());
                        }
                    }

                    @Override
                    protected void _onError(String tips, String code) {
                        // On failure the views keep the previous data and the callback is not
                        // fired.
                        hideLoadingDialog();
                        AppToastManager.normal(tips);
                    }
                }));
    }

    /**
     * Replaces every section with the new response. Each list is cleared before it is refilled, so
     * a null list in the response empties that section, and each optional block is hidden when its
     * bean is null.
     */
    private void setPageData(RecommendBean data) {
        currentData = data;
        hotAdapter.getData().clear();
        if (data.getHotArticles() != null) {
            hotAdapter.getData().addAll(data.getHotArticles());
        }
        hotAdapter.notifyDataSetChanged();

        articleAdapter1.getData().clear();
        if (data.getRecommendArticles1() != null) {
            articleAdapter1.getData().addAll(data.getRecommendArticles1());
        }
        articleAdapter1.notifyDataSetChanged();

        articleAdapter2.getData().clear();
        if (data.getRecommendArticles2() != null) {
            articleAdapter2.getData().addAll(data.getRecommendArticles2());
        }
        articleAdapter2.notifyDataSetChanged();

        articleAdapter3.getData().clear();
        if (data.getRecommendArticles3() != null) {
            articleAdapter3.getData().addAll(data.getRecommendArticles3());
        }
        articleAdapter3.notifyDataSetChanged();

        ActivityBean activityBean = data.getActivity();
        if (activityBean != null) {
            mBinding.layActivity.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(activityBean.getCover()).into(mBinding.ivActivityCover);
        } else {
            mBinding.layActivity.setVisibility(View.GONE);
        }
        subjectAdapter.getData().clear();
        // Subjects hide their whole list when the response has none, while the article lists stay
        // visible even when they are empty.
        if (data.getSubjects() != null && !data.getSubjects().isEmpty()) {
            mBinding.recyclerViewSpecial.setVisibility(View.VISIBLE);
            subjectAdapter.getData().addAll(data.getSubjects());
        } else {
            mBinding.recyclerViewSpecial.setVisibility(View.GONE);
        }
        subjectAdapter.notifyDataSetChanged();
        // The enterprise list is touched only when the flag is 1; when the response has no
        // enterprises, the old items are cleared and the list is hidden.
        if (enterprise == 1) {
            enterpriseAdapter.getData().clear();
            if (data.getEnterprises() != null && !data.getEnterprises().isEmpty()) {
                mBinding.recyclerViewEnterprise.setVisibility(View.VISIBLE);
                LL.V("getEnterprises:" + new Gson().toJson(data.getEnterprises()));
                enterpriseAdapter.getData().addAll(data.getEnterprises());
                enterpriseAdapter.notifyDataSetChanged();
            } else {
                mBinding.recyclerViewEnterprise.setVisibility(View.GONE);
            }
        }
        //没有配置电台
        RadioBean radioBean = data.getRadio();
        // The radio block needs both a radio and its program, and it is hidden if either one is
        // missing.
        if (radioBean == null || radioBean.getProgram() == null) {
            mBinding.layProgram.setVisibility(View.GONE);
        } else {
            RadioProgramBean radioProgramBean = radioBean.getProgram();
            mBinding.layProgram.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(radioBean.getImgPath()).into(mBinding.ivAudioCover);
            mBinding.tvAudioTitle.setText(radioBean.getRadioName());
            mBinding.tvAudioContent.setText(radioProgramBean.getTitle());
            mBinding.tvProgramTitle.setText(radioProgramBean.getEssence());
            // Creation time is shown as month and day.
            mBinding.tvAudioTime.setText(TimeUtils.longToString(radioProgramBean.getCreateTime(), "MM月dd日"));
        }
        AdvertisementBean advertisementBean = data.getAdvert();
        if (advertisementBean != null) {
            mBinding.layAdvertise.setVisibility(View.VISIBLE);
            mBinding.tvAdvertName.setText(advertisementBean.getTitle());
            Glide.with(mActivity).load(advertisementBean.getCoverUrl()).into(mBinding.ivAdvertCover);
        } else {
            mBinding.layAdvertise.setVisibility(View.GONE);
        }

        // The video block appears only when the BlockParams video flag is 1 and the response has a
        // video. When coverUrl is empty, the cover falls back to a thumbnail path built from the
        // video URL.
        if (BlockParams.getVideo() == 1) { //是否显示视频
            ShortVideoBean shortVideo = data.getVideo();
            if (shortVideo != null) {
                mBinding.layVideo.setVisibility(View.VISIBLE);
                String thumbnail = shortVideo.getCoverUrl();
                if (!TextUtils.isEmpty(thumbnail)) {
                    Glide.with(mActivity).load(thumbnail).into(mBinding.ivVideoCover);
                } else {
                    Glide.with(mActivity).load(OssUtils.generateVideoThumbPath2(shortVideo.getVideoUrl())).into(mBinding.ivVideoCover);
                }
                // For example, a video with 15 views shows "15次播放".
                mBinding.tvPlayNum.setText(String.format("%s次播放", shortVideo.getViews()));
                mBinding.tvVideoTitle.setText(shortVideo.getTitle());
                UserEntity user = shortVideo.getUser();
                // Author name and date are set only when the user is present; otherwise those
                // views keep whatever they showed before.
                if (user != null) {
                    mBinding.tvVideoAuthorName.setText(user.getNickname());
                    mBinding.tvVideoTime.setText(TimeUtils.longToString(shortVideo.getCreateTime(), "MM-dd"));
                }
            } else {
                mBinding.layVideo.setVisibility(View.GONE);
            }
        } else {
            mBinding.layVideo.setVisibility(View.GONE);
        }

    }

    @Override
    protected View[] getClickViews() {
        // The views listed here send their taps to onBindClick.
        return new View[]{
                mBinding.tvEnterpriseAll,
                mBinding.layViewMoreSubject,
                mBinding.layViewMoreRadio,
                mBinding.layRadioItem,
                mBinding.layViewMoreHot,
                mBinding.tvChangeEnterprise,
                mBinding.ivAdvertCover,
                mBinding.ivActivityCover,
                mBinding.layVideo,
        };
    }

    @Override
    protected void onBindClick(View v) {
        // Returns at once when clickable() is false, before the tap is routed by view id.
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.tvEnterpriseAll:
                EnterpriseAllActivity.actionStart(mActivity);
                break;
            case R.id.layViewMoreSubject:
                SubjectListActivity.actionStart(mActivity);
                break;
            case R.id.layViewMoreRadio:
                RadioHomeActivity.actionStart(mActivity);
                break;
            case R.id.layRadioItem:
                // Taps that arrive before any data, or when the radio has no program, do nothing.
                if (currentData == null || currentData.getRadio() == null) return;
                RadioProgramBean programBean = currentData.getRadio().getProgram();
                if (programBean != null) {
                    ProgramDetailsActivity.actionStart(mActivity, programBean);
                }
                break;
            case R.id.layViewMoreHot:
                // Does not open a screen itself; it posts a NavigationRequestEvent with id 2 on
                // the default EventBus so that a subscriber can switch the navigation.
                NavigationRequestEvent event = new NavigationRequestEvent();
                event.setNavigationId(2);
                EventBus.getDefault().post(event);
                break;
            case R.id.ivAdvertCover:
                if (currentData != null) {
                    AdvertisementBean advertisementBean = currentData.getAdvert();
                    if (advertisementBean != null) {
                        // Advert type and target value are handed to CommonUtils.skipAction, which
                        // decides where the tap leads.
                        CommonUtils.skipAction(advertisementBean.getType(), advertisementBean.getTargetValue(), mActivity);
                    }
                }
                break;
            case R.id.ivActivityCover:
                if (currentData != null) {
                    ActivityBean activity = currentData.getActivity();
                    if (activity != null) {
                        String link = activity.getLink();
                        int linkType = activity.getLinkType();  //2网页跳转
                        // Only link type 2 opens the activity link in a web view, and every other
                        // type is ignored.
                        if (linkType == 2) {
                            CommonUtils.systemWebView(mActivity, activity.getLink());
                        }
                    }
                }
                break;
            case R.id.layVideo:
                if (currentData == null) return;
                ShortVideoBean shortVideoBean = currentData.getVideo();
                VideoLineActivity.actionStart(mActivity, shortVideoBean);
                break;
        }
    }


    private void loadVideoDuration(String filePath) {
        VideoView videoView = new VideoView(mActivity);
        videoView.setVideoPath(filePath);

        long duration = videoView.getDuration();
        LL.V("videoTime 11::" + duration);

        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(filePath);
            String timeString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(timeString)) {
                int timeInMillis = Integer.parseInt(timeString);
                mBinding.tvVideoDuration.setText(TimeUtils.asDuration(timeInMillis));
            }
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.tvVideoDuration.setText("00:00");
            mBinding.tvVideoDuration.setVisibility(View.INVISIBLE);
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Owner hook that receives this fragment's root view after each successful header load.
     */
    public interface CallBack {

        void onViewBinding(View view);
    }
}
