/*
 * Centered, full-width invite card. It shows the user's avatar and nickname, a supplied QR bitmap,
 * counts of articles, fans and follows, and the days since registration. All of these arrive
 * through the constructor and are written to the views once in initView. Save-then-share hands the
 * saveArea view to the consumer and dismisses, so the host receives the card region itself. The
 * delete icon only dismisses.
 */
package com.galvafen.camp.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obrinia.base.R;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.galvafen.camp.databinding.DialogInviteShareBinding;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;

public class InviteShareDialog extends BaseDialog<DialogInviteShareBinding, View> {

    String url;
    Context context;
    Bitmap qrBitmap;
    UserEntity userEntity;
    int articles;


    public InviteShareDialog(Context context, String url, Bitmap qrBitmap, UserEntity userEntity, int articles) {
        super(context, R.style.MineDialog_CenterDialog);
        this.url = url;
        this.context = context;
        this.qrBitmap = qrBitmap;
        this.userEntity = userEntity;
        this.articles=articles;
        // Logs the whole user entity serialized to JSON with Gson.
        LL.V("userEntity:" + new Gson().toJson(userEntity));
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams()
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.56f)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView(View rootView) {
        // userEntity must be non-null here, because its fields are read without a check.
        Glide.with(context).load(userEntity.getIcon()).into(mBinding.ivAvatar);
        mBinding.tvNickName.setText(userEntity.getNickname());
        mBinding.ivQr.setImageBitmap(qrBitmap);

        mBinding.tvPdNum.setText(String.valueOf(articles));
        mBinding.tvFansNum.setText(String.valueOf(userEntity.getFans()));
        mBinding.tvFollowNum.setText(String.valueOf(userEntity.getFollows()));

        long createTime = userEntity.getCreateTime();
        // A createTime of zero or less leaves tvTimeA with its layout text.
        if (createTime > 0) {
            //计算注册至今的天数(毫秒->天)
            long diff = System.currentTimeMillis() - createTime;
            // Integer division by 86,400,000 ms per day drops partial days: a registration 3.5
            // days ago shows 3.
            int days = (int) (diff / (1000 * 60 * 60 * 24));
            mBinding.tvTimeA.setText("加入源筑" + days + "天");
        }


    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.btnSaveThenShare,
                mBinding.ivDelete
        };
    }

    @Override
    protected void onBindClick(View view) {
        int id = view.getId();
        if (id == com.galvafen.camp.R.id.btnSaveThenShare) {
            if (consumer != null) {
                // The consumer gets the saveArea view, not a bitmap, so it must act on the view
                // before the dismiss below takes effect.
                consumer.accept(mBinding.saveArea);
            }
            dismiss();
        } else if (id == com.galvafen.camp.R.id.ivDelete) {
            dismiss();
        }
    }
}
