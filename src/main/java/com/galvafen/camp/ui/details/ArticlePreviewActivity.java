/*
 * Shows a preview of one article. The article id comes from the launching intent and is handed to
 * an ArticlePreviewHeaderFragment placed in frameLayoutContent. That fragment calls back with an
 * avatar URL and a title, which fill this activity's header views, and with the loaded
 * ArticleBean, which is kept in a field.
 */
package com.galvafen.camp.ui.details;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityArticlePreviewBinding;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.controller.AnimatorController;

public class ArticlePreviewActivity extends BaseActivity<ActivityArticlePreviewBinding> {
    long articleId;
    ArticlePreviewHeaderFragment headerFragment;

    /**
     * Stays null until the header fragment delivers the article through onGetArticleData.
     */
    ArticleBean articleBean;

    public static void actionStart(Activity activity,long articleId){
        Intent intent=new Intent(activity,ArticlePreviewActivity.class);
        intent.putExtra("articleId",articleId);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        Intent intent=getIntent();
        // Read before the content view is set, so initView can pass it to the fragment. A missing
        // extra gives 0.
        articleId=intent.getLongExtra("articleId",0);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        headerFragment=new ArticlePreviewHeaderFragment(new ArticlePreviewHeaderFragment.CallBack() {
            @Override
            public void onPageInfo(String url, String title) {
                // Glide.with(mActivity) ties the image load to this activity's lifecycle.
                Glide.with(mActivity).load(url).into(mBinding.ivAvatar2);
                mBinding.tvTitle2.setText(title);
            }

            @Override
            public void onGetArticleData(ArticleBean articleBean) {
                ArticlePreviewActivity.this.articleBean=articleBean;
            }

            @Override
            public void onViewBinding(View contentView) {

            }
        },articleId);

        // replace leaves only this fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutContent,headerFragment,"RecHeaderFragment").commit();
    }
}
