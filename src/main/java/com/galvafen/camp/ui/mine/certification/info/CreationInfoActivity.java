/*
 * Lists the user's creation platforms with their certification status and lets the user open the
 * certification form for a platform. The adapter starts empty in initView. Every onResume
 * refetches the whole list and replaces the adapter data, so changes made on the certification
 * screen show up when the user returns.
 */
package com.galvafen.camp.ui.mine.certification.info;

import android.app.Activity;
import android.content.Intent;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityCreationInfoBinding;
import com.galvafen.camp.ui.mine.certification.CreationCertificationActivity;
import com.galvafen.camp.widget.adapter.CreationAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.bean.CreationPlatform;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

import java.util.List;

/**
 * 创作能力证明
 */
public class CreationInfoActivity extends BaseActivity<ActivityCreationInfoBinding> {

    CreationAdapter mAdapter;

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, CreationInfoActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("创作能力证明");
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView reloads the list after returning from another
        // screen, at the cost of one request on each resume.
        getCreationPlatform();
    }

    private void initRecyclerView() {
        mAdapter = new CreationAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.btnAction);
        // position indexes the adapter's current data, which getCreationPlatform replaces in full
        // on each response.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CreationPlatform creationPlatform = mAdapter.getData().get(position);
            int status = creationPlatform.getStatus();
            // Statuses -1 and 2 open the certification form for this platform. Taps on items with
            // any other status do nothing.
            if (status == -1 || status == 2) {
                CreationCertificationActivity.actionStart(mActivity, creationPlatform);
            }
        });
    }

    public void getCreationPlatform() {
        addDisposable(
                HttpManager.serviceApi().getCreationPlatform(LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<List<CreationPlatform>>(this) {
                            @Override
                            protected void _onNext(List<CreationPlatform> creationPlatforms) {
                                hideLoadingDialog();
                                // The data is cleared before new items are added, so repeated
                                // resumes do not duplicate rows. A null response leaves the list
                                // empty, and notifyDataSetChanged redraws every row.
                                mAdapter.getData().clear();
                                if (creationPlatforms != null) {
                                    mAdapter.getData().addAll(creationPlatforms);
                                }
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            protected void _onError(String msg, String code) {
                                hideLoadingDialog();
                                // On error the previous list stays on screen.
                                AppToastManager.normal(msg);
                            }
                        })
        );
    }
}
