/*
 * Drives a form for publishing a new short video or editing an existing one, collecting a
 * description, a channel, a cover image and at least one user label before submitting them to the
 * server. The launching Intent supplies a local file path, an already-uploaded URL and a video id,
 * and a positive id loads the stored details into the form. On submit, a remote URL is sent
 * straight to the add or update call, while a local file is first uploaded through OssFragment
 * and, when its bitrate is too high, compressed on a background thread before that.
 * SelectFragment, LabelApi and OssFragment are added without views and report back through
 * callbacks. Label selection is restored only once both the user's labels and the video details
 * have arrived, in either order.
 */
package com.galvafen.camp.ui.mine.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseActivity;
import com.obrinia.base.part.PermissionKeys;
import com.obrinia.ui.behavior.GridLayoutItemDecoration;
import com.obrinia.ui.dialog.VideoUploadDialog;
import com.galvafen.camp.R;
import com.galvafen.camp.api.LabelApi;
import com.galvafen.camp.component.SelectFragment;
import com.galvafen.camp.databinding.ActivityVideoEditSettingBinding;
import com.galvafen.camp.event.ClearLabelEvent;
import com.galvafen.camp.oss.FileBean;
import com.galvafen.camp.oss.OssFragment;
import com.galvafen.camp.ui.text.TextActivity;
import com.galvafen.camp.ui.video.part.AppCacheManager;
import com.galvafen.camp.widget.adapter.label.LabelAdapter;
import com.galvafen.camp.widget.dialog.AddUserTagDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.AppLabel;
import com.jalnedor.bean.ChannelBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.LL;
import com.jalnedor.utils.SpanUtils;
import com.iceteck.silicompressorr.SiliCompressor;
import com.garratra.support.edittext.EditTextActivity;
import com.garratra.support.edittext.EditTextParams;
import com.zhihu.matisse.MatissePickController;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives channel choices through SelectFragment.CallBack and label lists through
 * LabelApi.CallBack; the fields below hold the form state that submit() validates and sends.
 */
public class VideoEditSettingActivity extends BaseActivity<ActivityVideoEditSettingBinding> implements SelectFragment.CallBack, LabelApi.CallBack {
    SelectFragment selectFragment;
    OssFragment ossFragment;
    LabelApi labelApi;

    /**
     * Sent as the "type" parameter when requesting the channel list.
     */
    int type = 2;
    LabelAdapter mLabelAdapter;
    VideoUploadDialog videoUploadDialog;
    /**
     * When non-empty this takes precedence over localVideoPath in submit(), so no upload or
     * compression happens; if both paths are empty, submission is refused.
     */
    String httpVideoPath;
    String localVideoPath;
    /**
     * Set by onSelected or, in edit mode, by updateChannels; submit() refuses to continue while it
     * is empty.
     */
    String channelId;
    /**
     * Set only after a cover upload succeeds or from the loaded video details, so picking an image
     * whose upload fails leaves the previous value in place.
     */
    String coverUrl;
    List<ChannelBean> channelList;
    String desc;
    String channelName;
    /**
     * Comma-joined ids and names of the selected labels, rebuilt by createLabelInfo on every
     * submit.
     */
    String labelId, labelName;
    /**
     * Latest list delivered by LabelApi; attemptInitLabel can only match the video's saved labels
     * against it once it is non-null.
     */
    List<AppLabel> userLabelList;
    /**
     * Greater than zero means edit mode (update call, details loaded on start); the default 0
     * means a new video.
     */
    long entityId = 0;

    /**
     * Filled by recordVideoInfo, which runs only when submitting a local file.
     */
    MediaParams mediaParams;

    AddUserTagDialog addUserTagDialog;
    /**
     * Stays null in add mode, which makes attemptInitLabel return immediately.
     */
    ShortVideoBean videoBean;
    /**
     * Toggled by tapping ivContract; submit() refuses to continue until it is true.
     */
    boolean isAgreeContract = false;


    /**
     * @param resultActivity 接受返回的Activity
     * @param videoId        作品的ID，大于0时为编辑已有作品
     */
    public static void actionStartForResult(Activity resultActivity, String localPath, String url, long videoId) {
        // The caller receives request code 99, with RESULT_OK only after a successful add or
        // update has called setResult and finished this screen.
        Intent intent = new Intent(resultActivity, VideoEditSettingActivity.class);
        intent.putExtra("localVideoPath", localPath);
        intent.putExtra("httpVideoPath", url);
        intent.putExtra("entityId", videoId);
        resultActivity.startActivityForResult(intent, 99);
        AnimatorController.startFromRight(resultActivity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // Read before the content view is set so that initView can already rely on entityId; a
        // missing id extra falls back to 0, which means add mode.
        localVideoPath = getIntent().getStringExtra("localVideoPath");
        httpVideoPath = getIntent().getStringExtra("httpVideoPath");
        entityId = getIntent().getLongExtra("entityId", 0);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("发布设置");
        // These helpers are attached by tag without a container; they do their work and answer
        // through the callbacks this activity implements or passes in.
        selectFragment = new SelectFragment();
        ossFragment = new OssFragment();
        labelApi = new LabelApi();
        getSupportFragmentManager().beginTransaction()
                .add(selectFragment, "SelectFragment")
                .add(labelApi, "LabelApi")
                .add(ossFragment, "OssFragment").commit();
        initBottomTip();
        initRecyclerView();
        getChannelList();
        // The result arrives in getUserLabelListSuccess, which fills the adapter and retries
        // restoring the saved selection.
        labelApi.getUserLabelList(1, true);
        // Draws the unchecked icon for the initial false state.
        setAgreeContract();
        // Only edit mode fetches the stored video; the loading dialog shown here is hidden in
        // getVideoDetails' success or error callback.
        if (entityId > 0) {
            showLoadingDialog();
            getVideoDetails(new MapParamsBuilder().put("videoId", entityId).get());
        }
    }


    private void initRecyclerView() {
        // Starts empty and is filled by getUserLabelListSuccess. Each time the adapter's callback
        // fires, a fresh AddUserTagDialog is built: typed keywords are looked up with
        // getMatchedUserLabel, and a confirmed name is sent to LabelApi.addUserLabel, whose
        // success reloads the list.
        mLabelAdapter = new LabelAdapter(null);
        mLabelAdapter.setCallBack(() -> {
            addUserTagDialog = new AddUserTagDialog(mActivity);
            addUserTagDialog.setCallBack(keywords -> getMatchedUserLabel(new MapParamsBuilder().put("keyword", keywords).put("labelType", 1).get()));
            addUserTagDialog.subscribe(newLabelName -> labelApi.addUserLabel(new MapParamsBuilder().put("labelName", newLabelName).put("labelType", 1).get()));
            addUserTagDialog.show();
        });
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        mBinding.recyclerViewMineTag.setLayoutManager(manager);
        // The first argument matches the grid's span count of 4.
        mBinding.recyclerViewMineTag.addItemDecoration(new GridLayoutItemDecoration(4, 3, 6, 12, 0));
        mBinding.recyclerViewMineTag.setAdapter(mLabelAdapter);
        // With no item animator, the frequent notifyDataSetChanged calls redraw the grid without
        // animating its items.
        mBinding.recyclerViewMineTag.setItemAnimator(null);
    }

    /**
     * Looks up labels matching the typed keyword and passes them to addUserTagDialog as
     * suggestions; it relies on that dialog having been created by the adapter callback, which is
     * the only caller in this code.
     */
    public void getMatchedUserLabel(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi().getMatchedUserLabel(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<AppLabel>>(this) {
                    @Override
                    protected void _onNext(List<AppLabel> list) {
                        hideLoadingDialog();
                        addUserTagDialog.setTipData(list);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Inserts the extra1 string into the tipPublishSetting format, then colours that inserted part
     * and makes it clickable, so a tap on it reaches onclickTip.
     */
    private void initBottomTip() {
        String xp = getResources().getString(R.string.extra1);
        String originalTip = String.format(getResources().getString(R.string.tipPublishSetting), xp);
        SpannableString spannableString = SpanUtils.generateSpannableString(new SpanUtils.SpanParams()
                .setOriginalStr(originalTip)
                .setTargetCollection(new String[]{xp})
                .setTargetColor(Color.parseColor("#E21B23"))
                .setConsumer(this::onclickTip));
        mBinding.tvBottomTip.setText(spannableString);
        // Clickable spans only receive taps with LinkMovementMethod; the fully transparent
        // highlight hides the background flash on press.
        mBinding.tvBottomTip.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvBottomTip.setHighlightColor(Color.parseColor("#00000000"));
    }

    /**
     * The int argument from the span consumer is ignored. Returns early when clickable() is false,
     * otherwise opens TextActivity with the values shown.
     */
    private void onclickTip(int integer) {
        if (!clickable()) {
            return;
        }
        TextActivity.actionStart(mActivity, 5, "源筑创作公约");
    }


    @Override
    protected View[] getClickViews() {
        // Only the views listed here are routed to onBindClick.
        return new View[]{mBinding.layChannel,
                mBinding.layAddImage,
                mBinding.layRemark,
                mBinding.btnSubmit,
                mBinding.ivContract};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layChannel:
                // The channel picker opens only after getChannelList has delivered a non-empty
                // list; before that, tapping does nothing.
                if (channelList == null || channelList.isEmpty()) {
                    return;
                }
                // The current channelId is passed along, and the user's choice comes back through
                // onSelected.
                selectFragment.startSelect(channelList, 3, channelId, "选择频道");
                break;
            case R.id.layAddImage:
                // Camera permission is requested before the album picker opens with a count of 1;
                // a picked image comes back in onActivityResult under request code 518, and a
                // refusal goes to attemptOpenAuth instead.
                addDisposable(mPermissions.request(PermissionKeys.PERMISSIONS_CAMERA)
                        .as(bindAutoDispose())
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                MatissePickController.startAlbum(mActivity, 1, 518);
                            } else {
                                attemptOpenAuth(PermissionKeys.PERMISSIONS_CAMERA);
                            }
                        }));
                break;
            case R.id.layRemark:
                // Opens the text editor preloaded with the current description and a 30-character
                // limit; the edited text returns under request code 209 in the "STR" extra.
                EditTextParams textParams = new EditTextParams();
                textParams.actionText = "确定";
                textParams.title = "视频简介";
                textParams.primaryText = mBinding.tvContent.getText().toString();
                textParams.hint = "请输入视频简介";
                textParams.reqCode = 209;
                textParams.maxLength = 30;
                EditTextActivity.actionStartForResult(mActivity, textParams);
                break;
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.ivContract:
                // Flips the flag and redraws the checkbox so the icon always matches the value
                // submit() checks.
                isAgreeContract = !isAgreeContract;
                setAgreeContract();
                break;
        }
    }

    void setAgreeContract() {
        mBinding.ivContract.setImageResource(isAgreeContract ? R.mipmap.app_selected : R.mipmap.app_un_select);
    }


    /**
     * Reads the form, then checks video path, description, channel, cover, labels and agreement in
     * that order, stopping with a toast at the first one that fails.
     */
    private void submit() {
        desc = mBinding.tvContent.getText().toString();
        channelName = mBinding.tvChannelNames.getText().toString();
        // Must run before the label check below so that labelId reflects the selection as it is
        // right now.
        createLabelInfo();
        if (TextUtils.isEmpty(localVideoPath) && TextUtils.isEmpty(httpVideoPath)) {
            AppToastManager.normal("请先选择发布的视频");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            AppToastManager.normal("请输入视频简介");
            return;
        }
        if (TextUtils.isEmpty(channelId)) {
            AppToastManager.normal("请选择频道");
            return;
        }
        if (TextUtils.isEmpty(coverUrl)) {
            AppToastManager.normal("请选择封面图");
            return;
        }
        if (TextUtils.isEmpty(labelId)) {
            AppToastManager.normal("请至少选择一个标签");
            return;
        }
        if (!isAgreeContract) {
            AppToastManager.normal("请阅读并同意源筑创作公约");
            return;
        }
        // Computed once and captured by the asynchronous compression and upload callbacks, which
        // decide between addVideo and updateVideo with it.
        boolean isAddVideo = entityId <= 0;
        //该条判断中，都需要上传作品
        if (!TextUtils.isEmpty(httpVideoPath)) {
            //视频已在服务器上，直接提交即可
            if (isAddVideo) {
                // The add and update maps carry the same fields; update also sends the video id.
                addVideo(new MapParamsBuilder()
                        .putStringNoEmpty("videoUrl", httpVideoPath)
                        .putStringNoEmpty("coverUrl", coverUrl)
                        .putStringNoEmpty("channelId", channelId)
                        .putStringNoEmpty("channelName", channelName)
                        .putStringNoEmpty("title", desc)
                        .putStringNoEmpty("labelId", labelId)
                        .putStringNoEmpty("labelName", labelName).get());
            } else {
                updateVideo(new MapParamsBuilder()
                        .putStringNoEmpty("videoUrl", httpVideoPath)
                        .putStringNoEmpty("coverUrl", coverUrl)
                        .putStringNoEmpty("channelId", channelId)
                        .putStringNoEmpty("channelName", channelName)
                        .putStringNoEmpty("title", desc)
                        .putStringNoEmpty("labelId", labelId)
                        .putStringNoEmpty("labelName", labelName)
                        .put("id", entityId)
                        .get());
            }
        } else { //检查本地视频路径对应的视频是否符合要求，若不符合，则先压缩视频，再上传
            // Reads the local file's metadata to decide whether compression is needed and to
            // record its dimensions.
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            boolean needZip;
            try {
                mmr.setDataSource(localVideoPath);
                String rate2 = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                LL.V("比特率：" + rate2);
                // Runs inside the try block, so a metadata value that fails to parse there also
                // aborts the submit with the file-error toast.
                recordVideoInfo(mmr);
                // The limit is 4.5 × 1024 × 1024 = 4,718,592 bits per second: "6000000"
                // compresses, "3000000" uploads as is, and a missing bitrate skips compression; a
                // non-numeric value throws and is caught below.
                needZip = !TextUtils.isEmpty(rate2) && (Long.parseLong(rate2) > 4.5 * 1024 * 1024);
            } catch (Exception e) {
                e.printStackTrace();
                AppToastManager.normal("视频文件错误");
                return;
            } finally {
                try {
                    // Released in finally so the retriever is freed on the early return as well;
                    // errors from release itself are ignored.
                    mmr.release();
                } catch (Exception ignored) {
                }
            }
            if (needZip) {
                showLoadingDialog("正在处理视频", false);
                // Compression runs on an io thread into the app cache directory, which is created
                // first if it does not exist. The returned path is published on the main thread;
                // on error a toast is shown by doOnError and the dialog is hidden by the error
                // consumer.
                addDisposable(Flowable.just(localVideoPath)
                        .map(s -> {
                            String folderPath = AppCacheManager.getAppCacheDir();
                            File file = new File(folderPath);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            return SiliCompressor.with(mActivity).compressVideo(s, folderPath);
                        })
                        .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                        .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
                        .doOnError(throwable -> ToastUtils.showShort("数据出了点错误"))
                        .as(bindAutoDispose())
                        .subscribe(videoPath -> {
                            hideLoadingDialog(0);
                            LL.V("压缩后地址:" + videoPath);
                            File f = new File(videoPath);
                            // Size in MiB, only logged: 5,242,880 bytes gives 5.0.
                            float m = f.length() / 1024f / 1024f;
                            LL.V("压缩后大小:" + m + "M");
                            publishVideo(videoPath, isAddVideo);
                        }, throwable -> hideLoadingDialog(0)));
            } else {
                publishVideo(localVideoPath, isAddVideo);
            }
        }
    }

    /**
     * Uploads the video file with key 102 and type 2, showing progress in VideoUploadDialog. On
     * success the uploaded path replaces the local one in an add or update request; on failure the
     * dialog is only closed, leaving the form intact so the user can submit again.
     */
    void publishVideo(String videoPath, boolean isAddVideo) {
        FileBean fileBean = new FileBean();
        fileBean.setLocalPath(videoPath);
        fileBean.setKey(102);
        fileBean.setType(2);
        videoUploadDialog = new VideoUploadDialog(mActivity);
        videoUploadDialog.show();
        ossFragment.uploadSingleFile(fileBean, new OssFragment.CallBack() {
            @Override
            public void onUploadFailed(int key, FileBean fb) {
                if (videoUploadDialog != null && videoUploadDialog.isShowing()) {
                    videoUploadDialog.dismiss();
                }
            }

            @Override
            public void onUploadSuccess(int key, FileBean fb) {
                if (videoUploadDialog != null && videoUploadDialog.isShowing()) {
                    videoUploadDialog.dismiss();
                }
                if (isAddVideo) {
                    addVideo(new MapParamsBuilder()
                            .putStringNoEmpty("videoUrl", fb.getOssPath())
                            .putStringNoEmpty("coverUrl", coverUrl)
                            .putStringNoEmpty("channelId", channelId)
                            .putStringNoEmpty("channelName", channelName)
                            .putStringNoEmpty("title", desc)
                            .putStringNoEmpty("labelId", labelId)
                            .putStringNoEmpty("labelName", labelName)
                            .get());
                } else {
                    updateVideo(new MapParamsBuilder()
                            .putStringNoEmpty("videoUrl", fb.getOssPath())
                            .putStringNoEmpty("coverUrl", coverUrl)
                            .putStringNoEmpty("channelId", channelId)
                            .putStringNoEmpty("channelName", channelName)
                            .putStringNoEmpty("title", desc)
                            .putStringNoEmpty("labelId", labelId)
                            .putStringNoEmpty("labelName", labelName)
                            .put("id", entityId)
                            .get());
                }
            }

            @Override
            public void onUploadProgress(FileBean fb, long currentSize, long totalSize) {
                LL.V("onUploadProgress:" + currentSize + "  totalSize: " + totalSize);
                if (videoUploadDialog != null && videoUploadDialog.isShowing()) {
                    // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                    // 512 * 100 / 2048 = 25 percent.
                    videoUploadDialog.setProgress((int) (currentSize * 100 / totalSize));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Posts ClearLabelEvent on the default EventBus each time this screen is destroyed, before
        // the base class teardown.
        EventBus.getDefault().post(new ClearLabelEvent());
        super.onDestroy();
    }

    /**
     * Stores width, height and duration, swapping width and height for 90 or 270 degree rotation
     * so they describe the frame as shown: a 1920x1080 file rotated 90 is stored as 1080x1920.
     * Only width is checked for emptiness; a missing rotation, height or duration throws
     * NumberFormatException to submit()'s catch.
     */
    private void recordVideoInfo(MediaMetadataRetriever retriever) {
        mediaParams = new MediaParams();
        String width_ = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH); // 视频宽度
        String height_ = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT); // 视频高度
        String videoRotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String duration_ = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION); //时长
        if (!TextUtils.isEmpty(width_)) {
            int rotation = Integer.parseInt(videoRotation);
            int width = Integer.parseInt(width_);
            int height = Integer.parseInt(height_);
            int duration = Integer.parseInt(duration_);
            if (rotation == 90 || rotation == 270) {
                int temp = width;
                width = height;
                height = temp;
            }
            mediaParams.setVideoWidth(width);
            mediaParams.setVideoHeight(height);
            mediaParams.setVideoDuration(duration);
            LL.V("record: width:" + width);
            LL.V("record: height:" + height);
        }
    }

    /**
     * Joins the selected labels with commas and drops the trailing comma: ids 3 and 7 give "3,7".
     * With nothing selected both strings are empty, which makes submit() reject the form.
     */
    private void createLabelInfo() {
        List<AppLabel> labels = mLabelAdapter.getSelectList();
        StringBuilder idBuilderr = new StringBuilder();
        StringBuilder nameBuilderr = new StringBuilder();
        for (AppLabel label : labels) {
            idBuilderr.append(label.getId());
            idBuilderr.append(",");
            nameBuilderr.append(label.getLabelName());
            nameBuilderr.append(",");
        }
        if (idBuilderr.length() > 0) {
            idBuilderr.deleteCharAt(idBuilderr.length() - 1);
        }
        if (nameBuilderr.length() > 0) {
            nameBuilderr.deleteCharAt(nameBuilderr.length() - 1);
        }
        labelId = idBuilderr.toString();
        labelName = nameBuilderr.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from the picker or text editor are ignored here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 518) {
            // Only the first picked path is used.
            List<String> imgDataList = MatissePickController.getPathListFromIntent(this, data);
            if (imgDataList.size() > 0) {
                String path = imgDataList.get(0);
                // Shows the local image at once as a preview; after a successful upload it is
                // reloaded from the remote URL, which is also what submit() sends.
                Glide.with(mActivity).load(path).into(mBinding.ivCover);
                FileBean imageFile = new FileBean();
                imageFile.setLocalPath(path);
                imageFile.setKey(102);
                imageFile.setType(1);
                ossFragment.uploadSingleFile(imageFile, new OssFragment.CallBack() {
                    @Override
                    public void onUploadFailed(int key, FileBean fb) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onUploadSuccess(int key, FileBean fb) {
                        hideLoadingDialog();
                        coverUrl = fb.getOssPath();
                        if (!TextUtils.isEmpty(coverUrl)) {
                            Glide.with(mActivity).load(coverUrl).into(mBinding.ivCover);
                        }
                    }

                    @Override
                    public void onUploadProgress(FileBean fb, long currentSize, long totalSize) {

                    }
                });
            }
        }
        if (requestCode == 209) {
            // Updates the description and its counter, for example "hello" shows "5/30"; empty or
            // missing text resets both to blank and "0/30".
            String text = data.getStringExtra("STR");
            if (TextUtils.isEmpty(text)) {
                mBinding.tvContent.setText("");
                mBinding.tvLength.setText("0/30");
            } else {
                mBinding.tvContent.setText(text);
                mBinding.tvLength.setText(String.format("%s/30", text.length()));
            }
        }
    }

    @Override
    public void onSelected(String channelIds, String channelNames) {
        // Stores the id string exactly as SelectFragment built it and shows the matching names.
        this.channelId = channelIds;
        mBinding.tvChannelNames.setText(channelNames);
    }

    public void getChannelList() {
        // channelList is only assigned on success; on failure the channel row stays inert and the
        // server's message is shown as a toast.
        Map<String, Object> params = new MapParamsBuilder().put("type", type).get();
        addDisposable(HttpManager.serviceApi().getChannelList(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<ChannelBean>>(this) {
                    @Override
                    protected void _onNext(List<ChannelBean> channelBeans) {
                        hideLoadingDialog();
                        channelList = channelBeans;
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    @Override
    public void getUserLabelListSuccess(List<AppLabel> list) {
        userLabelList = list;
        // Rebuilds the grid in place: clears it, adds the user's labels, appends the entry built
        // by createAddLabel at the end, then reapplies any saved selection before redrawing.
        mLabelAdapter.getData().clear();
        if (list != null) {
            mLabelAdapter.getData().addAll(list);
        }
        mLabelAdapter.getData().add(labelApi.createAddLabel());
        attemptInitLabel();
        mLabelAdapter.notifyDataSetChanged();
    }

    @Override
    public void addUserLabelSuccess(AppLabel newLabel) {
        // Reloads the whole list so that the newly added label appears in the grid.
        labelApi.getUserLabelList(1, false);
    }

    @Override
    public void getSystemLabelListSuccess(List<AppLabel> systemLabelList) {
        // System labels are not stored; their arrival only retries restoring the saved selection.
        attemptInitLabel();
    }


    /**
     * On success shows a toast, sets RESULT_OK and finishes, which is the result the caller of
     * actionStartForResult receives; on error the message is shown and the form stays open for
     * another try.
     */
    public void addVideo(Map<String, Object> params) {
        showLoadingDialog("正在提交");
        addDisposable(HttpManager.serviceApi().addVideo(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        AppToastManager.success("视频已发布，请等待审核");
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Same flow as addVideo against the update endpoint; the params map carries the video id.
     */
    private void updateVideo(Map<String, Object> params) {
        showLoadingDialog("正在提交");
        addDisposable(HttpManager.serviceApi().updateVideo(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        AppToastManager.success("视频已发布，请等待审核");
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }


    public void getVideoDetails(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi().getVideoDetails(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<ShortVideoBean>(this) {
                    @Override
                    protected void _onNext(ShortVideoBean shortVideoBean) {
                        hideLoadingDialog(200);
                        setPageInfo(shortVideoBean);
                    }

                    // On failure the dialog is hidden without a message, leaving the form
                    // unfilled.
                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                    }
                }));
    }

    /**
     * Fills description, cover, channels and labels from the stored video. Keeping the stored
     * cover URL means submit() passes its cover check without a new upload.
     */
    private void setPageInfo(ShortVideoBean shortVideoBean) {
        videoBean = shortVideoBean;
        mBinding.tvContent.setText(videoBean.getTitle());
        coverUrl = videoBean.getCoverUrl();
        if (!TextUtils.isEmpty(coverUrl)) {
            Glide.with(mActivity).load(coverUrl).into(mBinding.ivCover);
        }
        updateChannels();
        attemptInitLabel();
    }

    /**
     * Needs both videoBean and userLabelList, so it is called from each of their callbacks and
     * only the later one takes effect. Only saved ids present in the user's list are selected:
     * saved "3,9" with user labels 3 and 5 selects label 3 alone.
     */
    private void attemptInitLabel() {
        if (videoBean == null) {
            return;
        }
        String videoLabelsId = videoBean.getLabelId();
        if (userLabelList == null || videoBean == null || TextUtils.isEmpty(videoLabelsId)) {
            return;
        }
        String[] ids = videoLabelsId.split(",");
        List<AppLabel> selectedList = new ArrayList<>();
        for (AppLabel label : userLabelList) {
            if (isContainsLabel(label, ids)) {
                selectedList.add(label);
            }
        }
        mLabelAdapter.setSelectedList(selectedList);
        mLabelAdapter.notifyDataSetChanged();
    }

    /**
     * Compares the label id as text with each split piece exactly, so a piece with surrounding
     * spaces such as " 9" does not match.
     */
    private boolean isContainsLabel(AppLabel label, String[] ids) {
        for (String id : ids) {
            if (String.valueOf(label.getId()).equals(id)) {
                return true;
            }
        }
        return false;
    }


    /**
     * A null channel list becomes empty so the SelectFragment helpers always receive a list.
     */
    private void updateChannels() {
        List<ChannelBean> channels = videoBean.getChannels();
        if (channels == null) {
            channels = new ArrayList<>();
        }
        channelId = selectFragment.createChannelId(channels);
        mBinding.tvChannelNames.setText(selectFragment.createShowText(channels));
    }

}
