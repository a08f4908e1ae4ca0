/*
 * Holds the title and content fields of one article plus an embedded media picker. Initial images
 * can arrive as a JSON list in the "imageBeans" argument. An article passed to the constructor
 * triggers a detail request that fills both fields and the picker. The hosting activity forwards
 * image results, asks the fragment to validate and continue, and reads its current title and
 * content when deciding whether to save.
 */
package com.galvafen.camp.ui.mine.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.component.AddMediaFragment;
import com.galvafen.camp.databinding.FragmentEditBinding;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.ImageBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.EditCheckFormat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class EditFragment extends BaseFragment<FragmentEditBinding> {

    List<ImageBean> imageBeans;
    AddMediaFragment addMediaFragment;
    ArticleBean articleBean;

    /**
     * With this constructor articleBean stays null, so no details are requested and the article id
     * sent onward is 0.
     */
    public EditFragment() {
    }

    public EditFragment(ArticleBean articleBean) {
        this.articleBean = articleBean;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Arguments carry only the "imageBeans" JSON; without it imageBeans stays null.
        Bundle bundle = getArguments();
        if (bundle != null){
            String json = bundle.getString("imageBeans");
            if (!TextUtils.isEmpty(json)){
                imageBeans = new Gson().fromJson(json,new TypeToken<List<ImageBean>>(){}.getType());
            }
        }

        if (articleBean != null){
            // Prefills the title from the passed article straight away; the detail response later
            // overwrites it and fills the content.
            mBinding.etTitle.setText(articleBean.getTitle());
            Map<String,Object> params = new MapParamsBuilder()
                    .put("articleId",articleBean.getId())
                    .get();
            // The request starts before addMediaFragment is assigned below, and _onNext uses that
            // field, so the picker must exist by the time the response is delivered.
            getArticleDetails(params);
        }

        List<String> httpPathList = createHttpPathList();
        // When no imageBeans were given, a null path list is passed as is.
        addMediaFragment = new AddMediaFragment(9,httpPathList);
        addMediaFragment.setAllowSelectStore(true);
        // Added through the parent fragment manager into frameAddMedia, so that container must
        // exist in the hosting layout.
        getParentFragmentManager().beginTransaction().add(R.id.frameAddMedia,addMediaFragment).commit();

    }

    /**
     * Maps each image to its URL in the same order, and returns null rather than an empty list
     * when imageBeans is null.
     */
    private List<String> createHttpPathList() {
        List<String> httpPathList = null;
        if (imageBeans != null){
            httpPathList = new ArrayList<>();
            for (ImageBean imageBean:imageBeans){
                httpPathList.add(imageBean.getUrl());
            }
        }
        return httpPathList;
    }

    public void getArticleDetails(Map<String, Object> params) {
        addDisposable(
                HttpManager.serviceApi().getArticleDetails(params, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<ArticleBean>(this) {
                            @Override
                            protected void _onNext(ArticleBean bean) {
                                hideLoadingDialog();
                                String banner = bean.getBanner();
                                mBinding.etContent.setText(bean.getContent());
                                mBinding.etTitle.setText(bean.getTitle());

                                if (!TextUtils.isEmpty(banner)){
                                    // The banner is a comma-separated list of paths: "a.jpg,b.jpg"
                                    // becomes two entries added to the picker.
                                    String[] split = banner.split(",");
                                    ArrayList<String> pathList = new ArrayList<String>(Arrays.asList(split));
                                    addMediaFragment.addByHttpPaths(pathList);
                                }

                            }

                            @Override
                            protected void _onError(String msg, String code) {
                                hideLoadingDialog();
                                // On failure the fields keep whatever was prefilled.
                                AppToastManager.normal(msg);
                            }
                        })
        );
    }

    public void onImageResult(Intent data){
        addMediaFragment.onImageResult(data);
    }

    public void attemptNext(){
        String title = EditCheckFormat.asString(mBinding.etTitle);
        String content = EditCheckFormat.asString(mBinding.etContent);
        if (TextUtils.isEmpty(title)){
            AppToastManager.normal("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)){
            AppToastManager.normal("请输入内容");
            return;
        }
        // With no articleBean the article is sent on as id 0.
        long articleId = articleBean == null ? 0 : articleBean.getId();
        // Passes the picker's current selection along with the text to a settings screen started
        // for a result.
        EditSettingActivity.actionStartForResult(mActivity,title,content,addMediaFragment.getSelectList(),articleId);
    }

    /**
     * Read by the hosting activities' finish() to decide whether to offer saving a draft.
     */
    public String getTitle(){
        return EditCheckFormat.asString(mBinding.etTitle);
    }

    public String getContent(){
        return EditCheckFormat.asString(mBinding.etContent);
    }
}
