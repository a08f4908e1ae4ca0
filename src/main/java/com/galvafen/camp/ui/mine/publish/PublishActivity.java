/*
 * Composes a new article in one of two tabs: typing it in an EditFragment or importing it from a
 * link in a ReprintFragment. A FragmentController swaps the tabs, while this activity tracks the
 * current tab, restyles the tab titles and routes the Next button to whichever fragment is shown.
 * Images given to actionStart travel as JSON into the edit tab's arguments. Every finish() call
 * first checks the edit tab's text and, when there is some, offers to save it as a new draft,
 * closing only after that request succeeds.
 */
package com.galvafen.camp.ui.mine.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityPublishBinding;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ImageBean;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.controller.FragmentController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.ClipboardUtils;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PublishActivity extends BaseActivity<ActivityPublishBinding> implements FragmentController.CallBack{


    FragmentController fragmentController;
    FragmentBean currentFragmentBean;

    /**
     * Index 0 is the edit tab (id 1) and index 1 the reprint tab (id 2); onBindClick and
     * onActivityResult rely on this order.
     */
    List<FragmentBean> fragmentBeans = new ArrayList<>();
    /**
     * Kept as the raw JSON string and never parsed here; it is only passed through to the edit
     * fragment's arguments.
     */
    String imageBeans;

    public static void actionStart(Activity activity,List<ImageBean> imageBeans){
        Intent intent = new Intent(activity,PublishActivity.class);
        // A null list adds no extra, so the edit tab starts with no images.
        if (imageBeans != null){
            String json = new Gson().toJson(imageBeans);
            intent.putExtra("imageBeans",json);
        }
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        Intent intent = getIntent();
        imageBeans = intent.getStringExtra("imageBeans");
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("投稿");
        createFragmentBeans();
        fragmentController = new FragmentController(this);
        // createFragmentBeans must run first so that index 0 exists; the edit tab is shown first.
        switchItem(fragmentBeans.get(0));

    }

    private void createFragmentBeans() {
        // The ids 1 and 2 also serve as lookup keys: onActivityResult finds the edit tab by the
        // tag "1", and finish() finds it by id 1.
        FragmentBean editBean = new FragmentBean(1,"文章投稿",EditFragment.class);
        // The argument is added only when images were passed in.
        if(!TextUtils.isEmpty(imageBeans)){
            editBean.putArgument("imageBeans",imageBeans);
        }
        fragmentBeans.add(editBean);

        FragmentBean reprintBean = new FragmentBean(2,"一键转采",ReprintFragment.class);
        fragmentBeans.add(reprintBean);

    }

    @Override
    public FragmentManager getActivityFragmentManager() {
        return getSupportFragmentManager();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK){
            return;
        }
        if (requestCode == 518){
            // Looks the edit tab up by its id as a string tag; if no EditFragment is found, the
            // instanceof check fails and the result is ignored.
            String tag = String.valueOf(fragmentBeans.get(0).getId());
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment instanceof EditFragment){
                EditFragment editFragment = (EditFragment) fragment;
                editFragment.onImageResult(data);
            }
        }

        if (requestCode == 99){
            // Request 99 closes through super.finish(), skipping the save prompt.
            super.finish();
        }

    }



    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvInput,mBinding.tvAutoInput,mBinding.tvNext,mBinding.tvCopyLink};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()){
            return;
        }
        switch (view.getId()){
            case R.id.tvInput:
                switchItem(fragmentBeans.get(0));
                break;
            case R.id.tvAutoInput:
                switchItem(fragmentBeans.get(1));
                break;
            case R.id.tvCopyLink:
                ClipboardUtils.copyText(mActivity,"https://www.publisher.example");
                AppToastManager.normal("链接已复制到剪切板");
                break;
            case R.id.tvNext:
                // Next is delegated to the shown fragment, and each fragment validates its own
                // input before moving on.
                Fragment fragment = fragmentController.getCurrentShownFragment();
                if (fragment instanceof EditFragment){
                    EditFragment editFragment = (EditFragment) fragment;
                    editFragment.attemptNext();
                }

                if (fragment instanceof ReprintFragment){
                    ReprintFragment reprintFragment = (ReprintFragment) fragment;
                    reprintFragment.attemptNext();
                }
                break;
        }
    }


    private void switchItem(FragmentBean fragmentBean){
        if(fragmentBean == null){
            return;
        }
        // Reselecting the current tab returns early, so the controller is not asked to switch
        // again.
        if(currentFragmentBean != null && currentFragmentBean.getId() == fragmentBean.getId()){
            return;
        }
        fragmentController.switchItem(fragmentBean);
        this.currentFragmentBean = fragmentBean;

        // 切换标题的颜色,字体大小
        int id = fragmentBean.getId();
        // The active tab title gets the accent colour and 20sp text, the other tab grey and 16sp.
        switch (id){
            case 1:
                mBinding.tvInput.setTextColor(Color.parseColor("#DF3F3F"));
                mBinding.tvAutoInput.setTextColor(Color.parseColor("#333333"));
                mBinding.tvInput.setTextSize(20);
                mBinding.tvAutoInput.setTextSize(16);
                break;
            case 2:
                mBinding.tvInput.setTextColor(Color.parseColor("#333333"));
                mBinding.tvAutoInput.setTextColor(Color.parseColor("#DF3F3F"));
                mBinding.tvInput.setTextSize(16);
                mBinding.tvAutoInput.setTextSize(20);
                break;
        }

    }

    @Override
    public void finish() {
        LL.V("----- finish");
        // Only the edit tab's text is checked; nothing in the reprint tab is saved here.
        Fragment fragment = fragmentController.findFragmentById(1);
        if (fragment instanceof EditFragment){
            EditFragment editFragment = (EditFragment) fragment;

            String title = editFragment.getTitle();
            String content = editFragment.getContent();

            // 标题和内容都为空时

            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)){
                // 直接结束界面不保存
                super.finish();
            }else{
                // 1 saves a new draft and closes only when that request succeeds; 0 closes without
                // saving.
                WarningDialog dialog = new WarningDialog(mActivity,"您有未发布的内容，需要保存到草稿箱吗?","保存","取消",false);
                dialog.subscribe(integer -> {
                    // 如果是保存
                    if(integer == 1){
                        // Unlike the update in EditActivity, no id is sent, only the text and
                        // status 1.
                        Map<String,Object> params = new MapParamsBuilder()
                                .putStringNoEmpty("title",title)
                                .putStringNoEmpty("content",content)
                                .put("status",1)
                                .get();
                        addArticle(params);
                    }
                    // 如果是取消
                    if(integer == 0){
                        super.finish();
                    }
                });
                dialog.show();
            }
        }
    }


    /**
     * Together with getActivityFragmentManager, gives FragmentController the container id it
     * places the tabs in.
     */
    @Override
    public int getFrameLayoutId() {
        return R.id.frameContent;
    }



    public void addArticle(Map<String, Object> params) {
        LL.V("params:"+new Gson().toJson(params));
        showLoadingDialog("正在提交");
        addDisposable(
                HttpManager.serviceApi().addArticle(params, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<Object>(this) {
                            @Override
                            protected void _onNext(Object bean) {
                                AppToastManager.success("已保存到草稿箱");
                                hideLoadingDialog();
                                // Bypasses this class's finish() so the save prompt is not shown
                                // again.
                                PublishActivity.super.finish();

                            }

                            @Override
                            protected void _onError(String msg, String code) {
                                // On failure the activity stays open with the text intact.
                                hideLoadingDialog();
                                AppToastManager.normal(msg);
                            }
                        })
        );
    }


}
