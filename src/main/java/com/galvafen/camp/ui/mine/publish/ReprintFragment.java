/*
 * Imports an article from a link. Tapping the link field pastes the clipboard text, sends it to a
 * parsing request and keeps the returned article in articleBean. The hosting activity's Next
 * button calls the same attemptNext, which will not continue until a parse has succeeded.
 */
package com.galvafen.camp.ui.mine.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentReprintBinding;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.ClipboardUtils;

import java.util.Map;

public class ReprintFragment extends BaseFragment<FragmentReprintBinding> {

    /**
     * Set only by a successful parse and cleared by a failed one; null means there is nothing to
     * continue with.
     */
    ArticleBean articleBean;


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvLink};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()){
            return;
        }
        int id = view.getId();
        if (id == R.id.tvLink){
            // The link is read from the clipboard rather than typed; an empty clipboard leaves the
            // field and any earlier parse unchanged.
            CharSequence text = ClipboardUtils.getText(mActivity);
            if (TextUtils.isEmpty(text)){
                AppToastManager.normal("剪切板没有内容");
                return;
            }
            mBinding.tvLink.setText(text);
            // 这里是点击粘贴链接后，调接口解析链接
            showLoadingDialog();
            // A successful parse calls attemptNext by itself. A failed one clears articleBean,
            // so an earlier parsed article does not go forward.
            gatherArticleContent(text.toString());

        }
    }

    /**
     * Sends the link as the "url" parameter; the loading dialog shown in onBindClick is hidden in
     * both callbacks.
     */
    public void gatherArticleContent(String url) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("url",url)
                .get();
        addDisposable(
                HttpManager.serviceApi().gatherArticleContent(params, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<ArticleBean>(this) {
                            @Override
                            protected void _onNext(ArticleBean articleDTO) {
                                hideLoadingDialog();
                                articleBean = articleDTO;
                                attemptNext();
                            }

                            @Override
                            protected void _onError(String msg, String code) {
                                hideLoadingDialog();
                                articleBean = null;
                                AppToastManager.normal(msg);
                            }
                        })
        );
    }

    public void attemptNext(){
        if (articleBean == null){
            // With no parsed article, the message depends on whether a link was entered at all.
            String strText = mBinding.tvLink.getText().toString();
            if (TextUtils.isEmpty(strText)){
                AppToastManager.normal("请输入转采链接");
            }else{
                AppToastManager.normal("转采链接解析无效");
            }

            return;
        }
        // Sends the parsed title and content with no media list and article id 0, the same id
        // EditFragment uses when it has no article.
        EditSettingActivity.actionStartForResult(mActivity,articleBean.getTitle(),articleBean.getContent(),null,0);

    }
}
