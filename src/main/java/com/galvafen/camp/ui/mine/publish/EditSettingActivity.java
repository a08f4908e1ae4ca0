/*
 * Publish-settings screen for an article whose title, content and media list arrive in the
 * launching intent. A non-zero article id switches it into edit mode. initView attaches three
 * headless fragments: channel picking, label API calls and uploads. It then loads channels and
 * user labels and, when editing, fetches the article details that fill the page. Both the
 * save-draft and submit paths first upload any media that lacks an HTTP path, copy the returned
 * URLs into the media list, then create or update the article (status 1 for draft, 0 for publish).
 * A successful request posts ArticlePublishEvent, returns RESULT_OK and finishes.
 */
package com.galvafen.camp.ui.mine.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseActivity;
import com.obrinia.base.part.PermissionKeys;
import com.obrinia.ui.addmedia.AddMediaBean;
import com.obrinia.ui.behavior.GridLayoutItemDecoration;
import com.galvafen.camp.R;
import com.galvafen.camp.api.LabelApi;
import com.galvafen.camp.component.SelectFragment;
import com.galvafen.camp.databinding.ActivityEditSettingBinding;
import com.galvafen.camp.event.ArticlePublishEvent;
import com.galvafen.camp.event.ClearLabelEvent;
import com.galvafen.camp.oss.FileBean;
import com.galvafen.camp.oss.OssFragment;
import com.galvafen.camp.ui.text.TextActivity;
import com.galvafen.camp.widget.adapter.label.LabelAdapter;
import com.galvafen.camp.widget.dialog.AddUserTagDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.AppLabel;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.ChannelBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.CombineUtils;
import com.jalnedor.utils.SpanUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garratra.support.edittext.EditTextActivity;
import com.garratra.support.edittext.EditTextParams;
import com.zhihu.matisse.MatissePickController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the SelectFragment callback for channel picks and the LabelApi callback for label loads
 * and label creation; those results land in onSelected, getUserLabelListSuccess and
 * addUserLabelSuccess.
 */
public class EditSettingActivity extends BaseActivity<ActivityEditSettingBinding> implements SelectFragment.CallBack, LabelApi.CallBack {
    /**
     * Media list decoded from the intent JSON; stays null when none was passed, and entries gain
     * an HTTP path in place after uploads.
     */
    List<AddMediaBean> paths;
    /**
     * title and content come only from the intent; labelId and labelName are comma-joined lists
     * rebuilt by createLabelInfo; desc is read from the summary view when saving.
     */
    String title, content, labelId, labelName, desc;
    /**
     * channelId is set by onSelected or updateChannels; coverUrl is set by a successful cover
     * upload or from the loaded article.
     */
    String channelId, channelName, coverUrl;

    SelectFragment selectFragment;
    LabelApi labelApi;
    OssFragment ossFragment;
    LabelAdapter mLabelAdapter;

    AddUserTagDialog addUserTagDialog;

    /**
     * The media list travels as a Gson JSON string and is decoded again in beforeSetContentView;
     * articleId 0 means a new article, and request code 99 identifies this screen to the caller.
     */
    public static void actionStartForResult(Activity activity, String title, String content, List<AddMediaBean> paths, long articleId) {
        Intent intent = new Intent(activity, EditSettingActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("entityId", articleId);
        if (paths != null) {
            intent.putExtra("paths", new Gson().toJson(paths));
        }
        activity.startActivityForResult(intent, 99);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // Extras are read before the layout is inflated, so initView can already branch on
        // entityId.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        String jsonPaths = getIntent().getStringExtra("paths");
        // A missing or empty JSON string leaves paths null, which createImageLocalPaths and
        // makeMediaList treat as no media.
        if (!TextUtils.isEmpty(jsonPaths)) {
            paths = new Gson().fromJson(jsonPaths, new TypeToken<List<AddMediaBean>>() {
            }.getType());
        }
        // Defaults to 0, which every later check treats as adding a new article.
        entityId = getIntent().getLongExtra("entityId", 0);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("发布设置");
        selectFragment = new SelectFragment();
        ossFragment = new OssFragment();
        labelApi = new LabelApi();

        // The fragments are added without a container, so they carry logic and callbacks only, not
        // UI.
        getSupportFragmentManager().beginTransaction()
                .add(selectFragment, "SelectFragment")
                .add(labelApi, "LabelApi")
                .add(ossFragment, "OssFragment")
                .commit();

        initBottomTip();
        initRecyclerView();
        // Channel selection is ignored in onBindClick until this request has filled channelList.
        getChannelList();
        labelApi.getUserLabelList(1, true);
        setAnonymous();
        setOriginal();
        setAgreeContract();

        // Edit mode: the details response calls setPageInfo, which overwrites the defaults set
        // just above.
        if (entityId > 0) {
            showLoadingDialog();
            getArticleDetails(new MapParamsBuilder()
                    .put("articleId", entityId)
                    .get());
        }
    }

    /**
     * Sets up the four-column label grid. The adapter callback opens the add-label dialog only
     * while fewer than TAG_MAX_COUNT entries exist. The count includes the trailing add entry:
     * with 5 labels plus that entry, 9 − 6 leaves 3.
     */
    private void initRecyclerView() {
        mLabelAdapter = new LabelAdapter(null);
        mLabelAdapter.setCallBack(() -> {
            if (Math.max(0, TAG_MAX_COUNT - mLabelAdapter.getData().size()) > 0) {
                addUserTagDialog = new AddUserTagDialog(mActivity);
                // Each keyword typed in the dialog is searched on the server, and the matches come
                // back into the dialog as tips.
                addUserTagDialog.setCallBack(key -> {
                    getMatchedUserLabel(new MapParamsBuilder()
                            .put("keyword", key)
                            .put("labelType", 1)
                            .get());
                });
                // A confirmed name is created through LabelApi, and the new label arrives in
                // addUserLabelSuccess.
                addUserTagDialog.subscribe(name -> {
                    labelApi.addUserLabel(new MapParamsBuilder()
                            .put("labelName", name)
                            .put("labelType", 1)
                            .get());
                });
                addUserTagDialog.show();
            } else {
                AppToastManager.normal("自定义标签已达上限");
            }
        });
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        mBinding.recyclerViewMineTag.setLayoutManager(manager);
        mBinding.recyclerViewMineTag.addItemDecoration(new GridLayoutItemDecoration(4, 3, 6, 12, 0));
        mBinding.recyclerViewMineTag.setAdapter(mLabelAdapter);
        // Disables item animations, so the full-data refreshes done by the label callbacks redraw
        // without animation.
        mBinding.recyclerViewMineTag.setItemAnimator(null);
    }

    /**
     * Reads addUserTagDialog in the response, which works because this is only called from that
     * dialog's own keyword callback.
     */
    public void getMatchedUserLabel(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi().getMatchedUserLabel(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<AppLabel>>(this) {
                    @Override
                    protected void _onNext(List<AppLabel> rs) {
                        hideLoadingDialog();
                        addUserTagDialog.setTipData(rs);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Builds the footer text by inserting the extra1 string into the tipPublishSetting template.
     * Only that inserted part is colored red and made clickable, with clicks routed to onclickTip.
     */
    private void initBottomTip() {
        String fixTip = getResources().getString(R.string.extra1);
        String conversionTip = String.format(getResources().getString(R.string.tipPublishSetting), fixTip);
        SpannableString spannable = SpanUtils.generateSpannableString(new SpanUtils.SpanParams()
                .setOriginalStr(conversionTip)
                .setTargetCollection(new String[]{fixTip})
                .setTargetColor(Color.parseColor("#E21B23"))
                .setConsumer(this::onclickTip));

        mBinding.tvBottomTip.setText(spannable);
        // Clickable spans react only with LinkMovementMethod set; the transparent highlight avoids
        // a colored flash when the link is pressed.
        mBinding.tvBottomTip.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvBottomTip.setHighlightColor(Color.parseColor("#00000000"));
    }

    /**
     * The span index is ignored; any tap on the highlighted part opens the agreement text page,
     * with clickable() filtering out rapid repeat taps.
     */
    private void onclickTip(int index) {
        if (!clickable()) {
            return;
        }
        TextActivity.actionStart(mActivity, 5, "青禾创作公约");
    }

    @Override
    protected View[] getClickViews() {
        // Every view id handled in onBindClick is listed here.
        return new View[]{mBinding.layChannel,
                mBinding.layAddImage,
                mBinding.layRemark,
                mBinding.btnSubmit,
                mBinding.ivAnonymousYes,
                mBinding.ivAnonymousNo,
                mBinding.ivOriginalYes,
                mBinding.ivOriginalNo,
                mBinding.ivContract,
                mBinding.btnSaveDraft};
    }

    @Override
    protected void onBindClick(View v) {
        // Rapid repeat taps are dropped here before any branch runs.
        if (!clickable()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.layChannel) {
            // Nothing opens until getChannelList has filled channelList, so early taps are
            // silently ignored.
            if (channelList == null || channelList.isEmpty()) {
                return;
            }
            selectFragment.startSelect(channelList, 3, channelId, "选择频道");
        } else if (id == R.id.layAddImage) {
            // The album opens only after the camera permission is granted; the single picked image
            // returns under request code 518 in onActivityResult.
            addDisposable(mPermissions.request(PermissionKeys.PERMISSIONS_CAMERA)
                    .as(bindAutoDispose())
                    .subscribe(granted -> {
                        if (granted) {
                            MatissePickController.startAlbum(mActivity, 1, 518);
                        } else {
                            attemptOpenAuth(PermissionKeys.PERMISSIONS_CAMERA);
                        }
                    }));
        } else if (id == R.id.layRemark) {
            // The 30-character limit must match the 30 used for the counter text in
            // onActivityResult.
            final int MAX_LEN = 30;
            EditTextParams params = new EditTextParams();
            params.actionText = "确定";
            params.title = "摘要";
            params.primaryText = mBinding.tvContent.getText().toString();
            params.hint = "请输入摘要";
            // The edited summary comes back under request code 209 in onActivityResult.
            params.reqCode = 209;
            params.maxLength = MAX_LEN;
            EditTextActivity.actionStartForResult(mActivity, params);
        } else if (id == R.id.btnSubmit) {
            submit();
        } else if (id == R.id.ivAnonymousYes) {
            // Anonymous and original are each a pair of views acting as one yes/no choice; the
            // setters redraw both icons of the pair.
            isAnonymousYes = true;
            setAnonymous();
        } else if (id == R.id.ivAnonymousNo) {
            isAnonymousYes = false;
            setAnonymous();
        } else if (id == R.id.ivOriginalYes) {
            isOriginalYes = true;
            setOriginal();
        } else if (id == R.id.ivOriginalNo) {
            isOriginalYes = false;
            setOriginal();
        } else if (id == R.id.ivContract) {
            // The agreement icon toggles, and submit refuses to run while it is off.
            isAgreeContract = !isAgreeContract;
            setAgreeContract();
        } else if (id == R.id.btnSaveDraft) {
            saveDraft();
        }
    }

    /**
     * Saves as a draft with status 1. Unlike submit, it runs no validation, so empty title,
     * channel or labels are still sent. Pending local images are uploaded first; otherwise the
     * request goes out at once.
     */
    private void saveDraft() {
        desc = mBinding.tvContent.getText().toString();
        channelName = mBinding.tvChannelNames.getText().toString();
        // Must run before the request is built so labelId and labelName reflect the current
        // selection.
        createLabelInfo();

        int isOriginal = isOriginalYes ? 1 : 0;
        int isForward = mBinding.sbIsReprint.isChecked() ? 1 : 0;
        int isAnonymous = isAnonymousYes ? 1 : 0;
        // Captured before any upload so the callback below decides between add and update from the
        // same value.
        boolean shouldCallAdd = !(entityId > 0);

        // Empty when every media entry already has an HTTP path or when there is no media, so no
        // upload is needed.
        List<String> imgLocalPaths = createImageLocalPaths();
        if (imgLocalPaths.isEmpty()) {
            // Serialises the whole media list, including HTTP paths, as the banner field.
            String banner = CombineUtils.combineObject(paths);
            if (shouldCallAdd) {
                addArticle(new MapParamsBuilder()
                        .putStringNoEmpty("title", title)
                        .putStringNoEmpty("content", content)
                        .putStringNoEmpty("descr", desc)
                        .putStringNoEmpty("channelId", channelId)
                        .putStringNoEmpty("channelName", channelName)
                        .putStringNoEmpty("labelId", labelId)
                        .putStringNoEmpty("labelName", labelName)
                        .putStringNoEmpty("coverUrl", coverUrl)
                        .putStringNoEmpty("banner", banner)
                        .put("isOriginal", isOriginal)
                        .put("isAnonymous", isAnonymous)
                        .put("status", 1)
                        .put("isForward", isForward)
                        .put("isGather", 0)
                        .get(), true);
            } else {
                updateArticle(new MapParamsBuilder()
                        .putStringNoEmpty("title", title)
                        .putStringNoEmpty("content", content)
                        .putStringNoEmpty("descr", desc)
                        .putStringNoEmpty("channelId", channelId)
                        .putStringNoEmpty("channelName", channelName)
                        .putStringNoEmpty("labelId", labelId)
                        .putStringNoEmpty("labelName", labelName)
                        .putStringNoEmpty("coverUrl", coverUrl)
                        .putStringNoEmpty("banner", banner)
                        .put("isOriginal", isOriginal)
                        .put("isAnonymous", isAnonymous)
                        .put("status", 1)
                        .put("isForward", isForward)
                        .put("isGather", 0)
                        .put("id", entityId)
                        .get(), true);
            }
        } else {
            showLoadingDialog("正在上传");
            ossFragment.uploadFiles(imgLocalPaths, new OssFragment.MultiCallBack() {
                @Override
                public void onUploadFailed() {
                    hideLoadingDialog();
                    AppToastManager.normal("上传错误，请稍后再试");
                }

                @Override
                public void onUploadSuccess(List<String> httpPaths) {
                    // An empty URL list stops here without sending any request.
                    if (httpPaths == null || httpPaths.isEmpty()) {
                        return;
                    }
                    //关联图片和HttpPath
                    makeMediaList(httpPaths);
                    //组装
                    String newPaths = CombineUtils.combineObject(paths);
                    if (shouldCallAdd) {
                        addArticle(new MapParamsBuilder()
                                .putStringNoEmpty("title", EditSettingActivity.this.title)
                                .putStringNoEmpty("content", content)
                                .putStringNoEmpty("descr", desc)
                                .putStringNoEmpty("channelId", channelId)
                                .putStringNoEmpty("channelName", channelName)
                                .putStringNoEmpty("labelId", labelId)
                                .putStringNoEmpty("labelName", labelName)
                                .putStringNoEmpty("coverUrl", coverUrl)
                                .putStringNoEmpty("banner", newPaths)
                                .put("isOriginal", isOriginal)
                                .put("isAnonymous", isAnonymous)
                                .put("status", 1)
                                .put("isForward", isForward)
                                .put("isGather", 0)
                                .get(), true);
                    } else {
                        // In this branch the text fields use put instead of putStringNoEmpty,
                        // unlike the other three request builders.
                        updateArticle(new MapParamsBuilder()
                                .put("title", EditSettingActivity.this.title)
                                .put("content", content)
                                .put("descr", desc)
                                .put("channelId", channelId)
                                .put("channelName", channelName)
                                .put("labelId", labelId)
                                .put("labelName", labelName)
                                .putStringNoEmpty("coverUrl", coverUrl)
                                .putStringNoEmpty("banner", newPaths)
                                .put("isOriginal", isOriginal)
                                .put("isAnonymous", isAnonymous)
                                .put("status", 1)
                                .put("isForward", isForward)
                                .put("isGather", 0)
                                .put("id", entityId)
                                .get(), true);
                    }
                }

                @Override
                public void onUploadProgress(long count, long total) {
                    // Forwards to the interface's default progress handling; no progress is shown
                    // here.
                    OssFragment.MultiCallBack.super.onUploadProgress(count, total);
                }
            });
        }
    }

    /**
     * The reprint switch follows originality. It is checked and shown when original, and unchecked
     * and hidden otherwise, so a non-original article always sends isForward 0.
     */
    void setOriginal() {
        mBinding.ivOriginalYes.setImageResource(isOriginalYes ? R.mipmap.app_selected : R.mipmap.app_un_select);
        mBinding.ivOriginalNo.setImageResource(isOriginalYes ? R.mipmap.app_un_select : R.mipmap.app_selected);
        if (isOriginalYes) {
            mBinding.sbIsReprint.setChecked(true);
            mBinding.layReprint.setVisibility(View.VISIBLE);
        } else {
            mBinding.sbIsReprint.setChecked(false);
            mBinding.layReprint.setVisibility(View.GONE);
        }
    }

    /**
     * Counts the trailing add entry as well. For example, 3 labels plus that entry leave 9 − 4 =
     * 5; at 9 or more entries the limit message is shown.
     */
    void refreshRemain() {
        int remain = Math.max(0, TAG_MAX_COUNT - mLabelAdapter.getData().size());
        if (remain > 0) {
            mBinding.tvTagRemain.setText(String.format("还可以添加%s个标签", remain));
        } else {
            mBinding.tvTagRemain.setText("自定义标签数量已达上限");
        }
    }

    void setAnonymous() {
        mBinding.ivAnonymousYes.setImageResource(isAnonymousYes ? R.mipmap.app_selected : R.mipmap.app_un_select);
        mBinding.ivAnonymousNo.setImageResource(isAnonymousYes ? R.mipmap.app_un_select : R.mipmap.app_selected);
    }

    void setAgreeContract() {
        mBinding.ivContract.setImageResource(isAgreeContract ? R.mipmap.app_selected : R.mipmap.app_un_select);
    }

    /**
     * Publishes with status 0 after validating in this order: title, content, channel, at least
     * one label, agreement. The first failure shows a toast and stops. Title and content cannot be
     * edited here, so those checks only report intent data.
     */
    private void submit() {
        desc = mBinding.tvContent.getText().toString();
        channelName = mBinding.tvChannelNames.getText().toString();
        // Must run before the labelId check below, which tests the string this call rebuilds from
        // the adapter selection.
        createLabelInfo();

        if (TextUtils.isEmpty(title)) {
            AppToastManager.normal("请输入文章标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            AppToastManager.normal("请输入文章内容");
            return;
        }
        if (TextUtils.isEmpty(channelId)) {
            AppToastManager.normal("请选择频道");
            return;
        }
        if (TextUtils.isEmpty(labelId)) {
            AppToastManager.normal("请至少选择一个标签");
            return;
        }
        if (!isAgreeContract) {
            AppToastManager.normal("请阅读并同意青禾创作公约");
            return;
        }


        int isOriginal = isOriginalYes ? 1 : 0;
        int isForward = mBinding.sbIsReprint.isChecked() ? 1 : 0;
        int isAnonymous = isAnonymousYes ? 1 : 0;

        // Effectively final, so the upload callback can reuse it.
        boolean isAdd = !(entityId > 0);


        List<String> imgLocalPaths = createImageLocalPaths();
        if (imgLocalPaths.isEmpty()) {
            String banner = CombineUtils.combineObject(paths);
            if (isAdd) {
                addArticle(new MapParamsBuilder()
                        .putStringNoEmpty("title", title)
                        .putStringNoEmpty("content", content)
                        .putStringNoEmpty("descr", desc)
                        .putStringNoEmpty("channelId", channelId)
                        .putStringNoEmpty("channelName", channelName)
                        .putStringNoEmpty("labelId", labelId)
                        .putStringNoEmpty("labelName", labelName)
                        .putStringNoEmpty("coverUrl", coverUrl)
                        .putStringNoEmpty("banner", banner)
                        .put("isOriginal", isOriginal)
                        .put("isAnonymous", isAnonymous)
                        .put("status", 0)
                        .put("isForward", isForward)
                        .put("isGather", 0)
                        .get(), false);
            } else {
                updateArticle(new MapParamsBuilder()
                        .putStringNoEmpty("title", title)
                        .putStringNoEmpty("content", content)
                        .putStringNoEmpty("descr", desc)
                        .putStringNoEmpty("channelId", channelId)
                        .putStringNoEmpty("channelName", channelName)
                        .putStringNoEmpty("labelId", labelId)
                        .putStringNoEmpty("labelName", labelName)
                        .putStringNoEmpty("coverUrl", coverUrl)
                        .putStringNoEmpty("banner", banner)
                        .put("isOriginal", isOriginal)
                        .put("isAnonymous", isAnonymous)
                        .put("status", 0)
                        .put("isForward", isForward)
                        .put("isGather", 0)
                        .put("id", entityId)
                        .get(), false);
            }
        } else {
            // Only media entries without an HTTP path are uploaded; entries that already have one
            // keep it.
            showLoadingDialog("正在上传");
            ossFragment.uploadFiles(imgLocalPaths, new OssFragment.MultiCallBack() {
                @Override
                public void onUploadFailed() {
                    hideLoadingDialog();
                    AppToastManager.normal("上传错误，请稍后再试");
                }

                @Override
                public void onUploadSuccess(List<String> httpPaths) {
                    if (httpPaths == null || httpPaths.isEmpty()) {
                        return;
                    }
                    //关联图片和HttpPath
                    makeMediaList(httpPaths);
                    //组装
                    String newPaths = CombineUtils.combineObject(paths);

                    if (isAdd) {
                        addArticle(new MapParamsBuilder()
                                .putStringNoEmpty("title", EditSettingActivity.this.title)
                                .putStringNoEmpty("content", content)
                                .putStringNoEmpty("descr", desc)
                                .putStringNoEmpty("channelId", channelId)
                                .putStringNoEmpty("channelName", channelName)
                                .putStringNoEmpty("labelId", labelId)
                                .putStringNoEmpty("labelName", labelName)
                                .putStringNoEmpty("coverUrl", coverUrl)
                                .putStringNoEmpty("banner", newPaths)
                                .put("isOriginal", isOriginal)
                                .put("isAnonymous", isAnonymous)
                                .put("status", 0)
                                .put("isForward", isForward)
                                .put("isGather", 0)
                                .get(), false);
                    } else {
                        updateArticle(new MapParamsBuilder()
                                .put("title", EditSettingActivity.this.title)
                                .put("content", content)
                                .put("descr", desc)
                                .put("channelId", channelId)
                                .put("channelName", channelName)
                                .put("labelId", labelId)
                                .put("labelName", labelName)
                                .putStringNoEmpty("coverUrl", coverUrl)
                                .putStringNoEmpty("banner", newPaths)
                                .put("isOriginal", isOriginal)
                                .put("isAnonymous", isAnonymous)
                                .put("status", 0)
                                .put("isForward", isForward)
                                .put("isGather", 0)
                                .put("id", entityId)
                                .get(), false);
                    }
                }

                @Override
                public void onUploadProgress(long count, long total) {
                    OssFragment.MultiCallBack.super.onUploadProgress(count, total);
                }
            });
        }
    }

    /**
     * Fills empty HTTP paths in list order. Each returned URL goes to the first entry still
     * lacking one. For example, with [A (has URL), B, C] and [u1, u2], B gets u1 and C gets u2.
     * This is correct only if the URLs return in the order createImageLocalPaths collected them.
     */
    private void makeMediaList(List<String> httpPaths) {
        if (httpPaths == null || paths == null) {
            return;
        }
        for (String e : httpPaths) {
            for (int i = 0; i < paths.size(); i++) {
                if (TextUtils.isEmpty(paths.get(i).getHttpPath())) {
                    paths.get(i).setHttpPath(e);
                    break;
                }
            }
        }
    }

    /**
     * Joins the selected labels' ids and names with commas and drops the trailing comma. Ids 3 and
     * 7 give "3,7"; no selection gives an empty string, which submit rejects.
     */
    private void createLabelInfo() {
        List<AppLabel> list = mLabelAdapter.getSelectList();
        StringBuilder reqLabelId = new StringBuilder();
        StringBuilder reqLabelName = new StringBuilder();
        for (AppLabel label : list) {
            reqLabelId.append(label.getId()).append(",");
            reqLabelName.append(label.getLabelName()).append(",");
        }
        if (reqLabelId.length() > 0) {
            reqLabelId.deleteCharAt(reqLabelId.length() - 1);
        }
        if (reqLabelName.length() > 0) {
            reqLabelName.deleteCharAt(reqLabelName.length() - 1);
        }
        labelId = reqLabelId.toString();
        labelName = reqLabelName.toString();
    }

    /**
     * Collects local paths of media entries with an empty HTTP path, in list order; makeMediaList
     * later relies on this order.
     */
    private List<String> createImageLocalPaths() {
        List<String> imgLocalPaths = new ArrayList<>();
        if (paths != null) {
            for (AddMediaBean e : paths) {
                if (TextUtils.isEmpty(e.getHttpPath())) {
                    imgLocalPaths.add(e.getLocalPath());
                }
            }
        }
        return imgLocalPaths;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or editor changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 518) {
            List<String> localPaths = MatissePickController.getPathListFromIntent(this, data);
            if (localPaths.size() > 0) {
                String localPath = localPaths.get(0);
                // Shows the local image at once so the cover appears before the upload finishes.
                Glide.with(mActivity).load(localPath).into(mBinding.ivCover);

                FileBean fileBean = new FileBean();
                fileBean.setLocalPath(localPath);
                // key and type are passed to the upload unchanged.
                fileBean.setKey(102L);
                fileBean.setType(1);
                ossFragment.uploadSingleFile(fileBean, new OssFragment.CallBack() {
                    @Override
                    public void onUploadProgress(FileBean file, long count, long total) {

                    }

                    @Override
                    public void onUploadFailed(int code, FileBean file) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onUploadSuccess(int code, FileBean file) {
                        hideLoadingDialog();
                        // coverUrl changes only when an upload succeeds, so a failed upload keeps
                        // the previous cover URL while the preview already shows the new image.
                        coverUrl = file.getOssPath();
                        if (!TextUtils.isEmpty(coverUrl)) {
                            Glide.with(mActivity).load(coverUrl).into(mBinding.ivCover);
                        }
                    }
                });
            }
        }

        // Updates the summary and its counter. An empty result clears the text and shows "0/30";
        // "hello" shows "5/30".
        if (requestCode == 209) {
            String remark = data.getStringExtra("STR");
            if (TextUtils.isEmpty(remark)) {
                mBinding.tvContent.setText("");
                mBinding.tvLength.setText(String.format("0/%s", 30));
            } else {
                mBinding.tvContent.setText(remark);
                mBinding.tvLength.setText(String.format("%s/%s", remark.length(), 30));
            }
        }
    }

    /**
     * Only the id is stored; the name goes into the view, and submit and saveDraft read it back
     * from there.
     */
    @Override
    public void onSelected(String channelId, String channelName) {
        this.channelId = channelId;
        mBinding.tvChannelNames.setText(channelName);
    }

    List<ChannelBean> channelList;

    /**
     * Uses the type field, which is 1 and never reassigned, so channels of that type are loaded.
     */
    public void getChannelList() {
        Map<String, Object> params = new MapParamsBuilder()
                .put("type", type)
                .get();
        addDisposable(HttpManager.serviceApi()
                .getChannelList(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<ChannelBean>>(this) {
                    @Override
                    protected void _onNext(List<ChannelBean> rs) {
                        hideLoadingDialog();
                        channelList = rs;
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    @Override
    public void getSystemLabelListSuccess(List<AppLabel> systemLabelList) {

    }

    List<AppLabel> userLabelList;

    /**
     * Rebuilds the grid from the user's labels and appends the add entry last. attemptInitLabel
     * then runs, so in edit mode the article's labels win, whichever response arrives first.
     */
    @Override
    public void getUserLabelListSuccess(List<AppLabel> rs) {
        userLabelList = rs;
        mLabelAdapter.getData().clear();
        if (rs != null) {
            mLabelAdapter.getData().addAll(rs);
        }
        mLabelAdapter.getData().add(labelApi.createAddLabel());
        attemptInitLabel();
        mLabelAdapter.notifyDataSetChanged();
        refreshRemain();
    }

    /**
     * Inserted at index 0 so the add entry stays last in the grid.
     */
    @Override
    public void addUserLabelSuccess(AppLabel appLabel) {
        mLabelAdapter.getData().add(0, appLabel);
        mLabelAdapter.notifyItemInserted(0);
        refreshRemain();
    }

    /**
     * Creates the article. isSaveDraft only chooses the toast text, because the status field
     * already sits in params. On success it notifies listeners, returns RESULT_OK to the caller of
     * request 99 and closes; on error the page stays open for another try.
     */
    public void addArticle(Map<String, Object> params, boolean isSaveDraft) {
        showLoadingDialog("正在提交");
        addDisposable(HttpManager.serviceApi().addArticle(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object rs) {
                        hideLoadingDialog();
                        if (isSaveDraft) {
                            AppToastManager.success("已保存为草稿,可在草稿箱子查看");
                        } else {
                            AppToastManager.success("文章已发布，请等待审核");
                        }
                        EventBus.getDefault().post(new ArticlePublishEvent());
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Same flow as addArticle but for an existing id; -1 passed to setResult equals
     * Activity.RESULT_OK.
     */
    private void updateArticle(Map<String, Object> params, boolean isSaveDraft) {
        showLoadingDialog("正在提交");
        addDisposable(HttpManager.serviceApi().updateArticle(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object rs) {
                        hideLoadingDialog();
                        if (isSaveDraft) {
                            AppToastManager.success("草稿已修改成功");
                        } else {
                            AppToastManager.success("文章已发布，请等待审核");
                        }
                        setResult(-1);
                        EventBus.getDefault().post(new ArticlePublishEvent());
                        finish();
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Set only from the details response; a non-null value means edit data is available for
     * attemptInitLabel and updateChannels.
     */
    ArticleBean articleBean;
    int type = 1;
    long entityId = 0;

    /**
     * Loads the article being edited. The page cannot work without it, so an error closes the
     * screen.
     */
    public void getArticleDetails(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi().getArticleDetails(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<ArticleBean>(this) {
                    @Override
                    protected void _onNext(ArticleBean rs) {
                        hideLoadingDialog(200L);
                        setPageInfo(rs);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                        finish();
                    }
                }));
    }

    /**
     * Original and anonymous start as yes. The agreement starts off, so the user must tap it
     * before submitting. TAG_MAX_COUNT caps the label grid entries at 9, the add entry included.
     */
    boolean isOriginalYes = true;
    final int TAG_MAX_COUNT = 9;
    boolean isAnonymousYes = true;
    boolean isAgreeContract = false;


    /**
     * Restores the flags, summary, cover, channels and labels from the server. Title and content
     * stay as the intent supplied them.
     */
    private void setPageInfo(ArticleBean data) {
        articleBean = data;
        isOriginalYes = data.isOriginal() == 1;
        isAnonymousYes = data.isAnonymous() == 1;
        setAnonymous();
        setOriginal();
        mBinding.tvContent.setText(data.getDescr());
        coverUrl = data.getCoverUrl();
        if (!TextUtils.isEmpty(coverUrl)) {
            Glide.with(mActivity).load(coverUrl).into(mBinding.ivCover);
        }
        updateChannels();
        attemptInitLabel();
    }

    /**
     * Does nothing until the article is loaded. It then replaces the grid with the article's
     * labels plus the add entry and marks as selected those whose id appears in the article's
     * comma list. For example, labelId "3,7" with labels 3, 5 and 7 selects 3 and 7.
     */
    private void attemptInitLabel() {
        if (articleBean == null) {
            return;
        }
        userLabelList = articleBean.getLabels();
        mLabelAdapter.getData().clear();
        if (userLabelList != null) {
            mLabelAdapter.getData().addAll(userLabelList);
        }
        mLabelAdapter.getData().add(labelApi.createAddLabel());
        mLabelAdapter.notifyDataSetChanged();
        refreshRemain();
        String articleLabelIds = articleBean.getLabelId();
        if (userLabelList != null
                && articleBean != null
                && !TextUtils.isEmpty(articleLabelIds)) {
            String[] ids = articleLabelIds.split(",");
            List<AppLabel> temp = new ArrayList<>();
            for (AppLabel item : userLabelList) {
                if (isContainsLabel(item, ids)) {
                    temp.add(item);
                }
            }
            mLabelAdapter.setSelectedList(temp);
            mLabelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Compares the id's string form to each entry exactly, so "3" matches id 3 but " 3" does not.
     */
    private boolean isContainsLabel(AppLabel type, String[] ids) {
        for (String e : ids) {
            if (String.valueOf(type.getId()).equals(e)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null channel list becomes empty, so the SelectFragment helpers always get a list;
     * channelId is rebuilt from it for submission.
     */
    private void updateChannels() {
        List<ChannelBean> channelList = articleBean.getChannels();
        if (channelList == null) {
            channelList = new ArrayList<>();
        }
        channelId = selectFragment.createChannelId(channelList);
        mBinding.tvChannelNames.setText(selectFragment.createShowText(channelList));
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy so listeners can clear shared label state while this
        // screen closes.
        EventBus.getDefault().post(new ClearLabelEvent());
        super.onDestroy();
    }
}
