/*
 * Edits an existing draft article. The article travels in the launching Intent as Gson JSON and is
 * restored before the layout is set. It is then handed to an EditFragment that holds the title and
 * content fields, and the activity's buttons and results from other screens are forwarded to that
 * fragment. Every finish() call compares the fragment's current text with the stored article; a
 * change prompts the user, and saving sends an update request that closes the activity only once
 * it succeeds.
 */
package com.galvafen.camp.ui.mine.publish;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityEditBinding;
import com.galvafen.camp.event.ArticlePublishEvent;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.ClipboardUtils;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditActivity extends BaseActivity<ActivityEditBinding> {

    ArticleBean articleBean;
    EditFragment mEditFragment;

    /**
     * Serialises the article to JSON under the "articleBean" key, which beforeSetContentView reads
     * back, so both sides must use the same key and type.
     */
    public static void actionStart(Activity activity, ArticleBean articleBean){
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("articleBean", new Gson().toJson(articleBean));
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);

    }

    @Override
    protected boolean beforeSetContentView() {
        // Runs before initView, so articleBean is already set when the fragment is built; a
        // missing extra gives null, which later makes isNeedSave return false.
        articleBean = new Gson().fromJson(getIntent().getStringExtra("articleBean"), new TypeToken<ArticleBean>(){}.getType());
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("投稿");

        // The fragment gets the article through its constructor, which lets it prefill the title
        // and request the article's full details.
        mEditFragment = new EditFragment(articleBean);
        getSupportFragmentManager().beginTransaction().add(R.id.frameContent,mEditFragment,"EditFragment").commit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes below.
        if (resultCode != Activity.RESULT_OK){
            return;
        }
        if (requestCode == 518){
            // Request 518 carries a picked image, which the fragment passes on to its media
            // picker.
            mEditFragment.onImageResult(data);
        }

        if (requestCode == 99){
            // Request 99 ends the activity through super.finish(), skipping the draft-save prompt
            // in the overridden finish().
            super.finish();
        }

    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvNext,mBinding.tvCopyLink};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()){
            return;
        }
        switch (view.getId()){
            case R.id.tvCopyLink:
                // Copies a fixed address to the clipboard and confirms with a toast.
                ClipboardUtils.copyText(mActivity,"https://www.publisher.example");
                AppToastManager.normal("链接已复制到剪切板");
                break;
            case R.id.tvNext:
                // Validation and the move to the settings screen happen inside the fragment.
                mEditFragment.attemptNext();
                break;
        }
    }

    @Override
    public void finish() {
        String title = mEditFragment.getTitle();
        String content = mEditFragment.getContent();
        // Only a real change prompts; when nothing changed, or both fields are empty, the activity
        // closes at once without saving.
        if (isNeedSave(title,content)){
            WarningDialog dialog = new WarningDialog(mActivity,"您的草稿内容有更改，需要覆盖保存到草稿箱吗?","保存","取消",false);
            // A result of 1 saves the draft and keeps the activity open until the update succeeds;
            // 0 closes without saving; any other value does nothing.
            dialog.subscribe(integer -> {
                // 如果是保存
                if(integer == 1){
                    // The article id tells the update request which draft the new title and
                    // content belong to.
                    Map<String,Object> params = new MapParamsBuilder()
                            .put("title",title)
                            .put("content",content)
                            .put("status",1)
                            .put("id",articleBean.getId())
                            .get();
                    updateArticle(params);
                }
                // 如果是取消
                if(integer == 0){
                    super.finish();
                }
            });
            dialog.show();
        }else{

            super.finish();
        }
    }


    /**
     * Returns true only when an article exists, at least one field has text, and the title or
     * content differs from the stored one. Example: stored title "A", current title "A", content
     * changed from "x" to "y" gives true.
     */
    private boolean isNeedSave(String title,String content){
        if (articleBean == null){
            return false;
        }
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)){
            return false;
        }

        boolean isTitleSame = isStringSame(title,articleBean.getTitle());
        boolean isContentSame = isStringSame(content,articleBean.getContent());
        return !isTitleSame || !isContentSame;
    }

    /**
     * Treats null and empty as equal: ("", null) counts as the same, ("", "a") does not; otherwise
     * it uses case-sensitive equals.
     */
    private boolean isStringSame(String one,String two){
        LL.V("isStringSame:  title:"+one);
        LL.V("isStringSame:  title1:"+two);
        if (TextUtils.isEmpty(one)){
            if (TextUtils.isEmpty(two)){
                return true;
            }
            return false;
        }
        return one.equals(two);
    }

    private void updateArticle(Map<String, Object> params) {
        showLoadingDialog("正在提交");
        addDisposable(
                HttpManager.serviceApi().updateArticle(params, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<Object>(this) {
                            @Override
                            protected void _onNext(Object bean) {
                                hideLoadingDialog();
                                AppToastManager.success("草稿已更新");
                                // Posts an ArticlePublishEvent to the default EventBus before
                                // closing.
                                EventBus.getDefault().post(new ArticlePublishEvent());
                                // Calls the superclass finish directly; calling finish() here
                                // would run the change check again against the unchanged
                                // articleBean and show the dialog a second time.
                                EditActivity.super.finish();

                            }

                            @Override
                            protected void _onError(String msg, String code) {
                                // On failure the loading dialog is dismissed and the activity
                                // stays open, so the edits are kept.
                                hideLoadingDialog();
                                AppToastManager.normal(msg);
                            }
                        })
        );
    }


}
