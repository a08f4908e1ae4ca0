/*
 * Shared helpers for showing users and navigating. A user's verification kind is ranked enterprise
 * first, then institution, then occupation. The type, description and city helpers all follow that
 * order, and the badge, description label and profile routing build on them. Other helpers open a
 * URL in an outside app, route skip actions, and choose an article's share thumbnail.
 */
package com.galvafen.camp.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvafen.camp.R;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.userhome.EnterPriseHomeActivity;
import com.galvafen.camp.ui.userhome.MineHomeActivity;
import com.galvafen.camp.ui.userhome.UserHomeActivity;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.user.MongoUserEnterpriseVo;
import com.jalnedor.bean.user.MongoUserInstitutionVo;
import com.jalnedor.bean.user.MongoUserOccupationVo;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;

public class CommonUtils {

    /**
     * Returns 1, 2, 3 or 0 by checking the flags in priority order. For example, a user with both
     * the enterprise and occupation flags set to 1 gets 1.
     */
    public static int getUserAuthType(UserEntity userEntity) {
        if (userEntity.getIsEnterpriseAuth() == 1) {
            return 1;
        }

        if (userEntity.getIsInstitutionAuth() == 1) {
            return 2;
        }

        if (userEntity.getIsOccupationAuth() == 1) {
            return 3;
        }
        return 0;
    }

    /**
     * If a flag is set but its detail object is null, the next kind is tried. For example, an
     * enterprise flag with a null enterprise plus an occupation flag returns the occupation; with
     * no usable kind the result is "".
     */
    public static String getUserDescribe(UserEntity userEntity) {
        if (userEntity.getIsEnterpriseAuth() == 1) {
            MongoUserEnterpriseVo enterprise = userEntity.getEnterprise();
            if (enterprise != null) {
                return enterprise.getEnterpriseName();
            }
        }
        if (userEntity.getIsInstitutionAuth() == 1) {
            MongoUserInstitutionVo institution = userEntity.getInstitution();
            if (institution != null) {
                return institution.getUnitName();
            }
        }
        if (userEntity.getIsOccupationAuth() == 1) {
            MongoUserOccupationVo occupation = userEntity.getOccupation();
            if (occupation != null) {
                return occupation.getOccupation();
            }
        }
        return "";
    }


    /**
     * The user's own profile goes to MineHome. Enterprise (1) and institution (2) users go to the
     * enterprise page, and occupation (3) or unverified (0) users go to UserHome. A null user does
     * nothing.
     */
    public static void toUserHomePage(Activity mActivity, UserEntity userVoList) {
        if (userVoList == null) {
            return;
        }
        long userId = LoginSp.getUserId();
        if (userVoList.getId() == userId) {
            MineHomeActivity.actionStart(mActivity, userVoList.getId());
        } else {
            int type = getUserAuthType(userVoList);
            if (type == 1 || type == 2) {
//                企业认证和机关单位认证跳企业主页
                EnterPriseHomeActivity.actionStart(mActivity, userVoList.getId());
            } else {
                UserHomeActivity.actionStart(mActivity, userVoList.getId());
            }
        }
    }

    /**
     * With only an id there is no verification kind to check, so this overload never opens the
     * enterprise page.
     */
    public static void toUserHomePage(Activity mActivity, long entityUserId) {
        if (entityUserId == LoginSp.getUserId()) {
            MineHomeActivity.actionStart(mActivity, entityUserId);
        } else {
            UserHomeActivity.actionStart(mActivity, entityUserId);
        }
    }


    /**
     * 获取 用户认证组织的所在城市
     */
    public static String getEnterpriseCity(UserEntity userInfo) {
        // The organisation's city wins only for enterprise or institution verification with
        // details present. Otherwise the user's own city is returned, including for
        // occupation-verified users.
        if (userInfo.getIsEnterpriseAuth() == 1) {
            MongoUserEnterpriseVo enterprise = userInfo.getEnterprise();
            if (enterprise != null) {
                return enterprise.getCity();
            }
        }

        if (userInfo.getIsInstitutionAuth() == 1) {
            MongoUserInstitutionVo institution = userInfo.getInstitution();
            if (institution != null) {
                return institution.getCity();
            }
        }
        return userInfo.getCity();
    }

    public static void systemWebView(Context context, String webUrl) {
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }

        // An ACTION_VIEW intent lets the system choose the handling app. Any failure, such as no
        // app able to handle it, is printed and ignored.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转触发操作
     */
    public static void skipAction(int skipType, String skipUrl, Activity mContext) {
        // Type 1 needs skipUrl to hold a numeric article id, because Long.parseLong throws on
        // other text and nothing here catches it. Types 3 and 4 open skipUrl as a link. Any other
        // type does nothing.
        if (TextUtils.isEmpty(skipUrl)) {
            return;
        }
        switch (skipType) {
            case 1:
                long articleId = Long.parseLong(skipUrl);
                // Ids of zero or below are ignored, so "0" does not open an article.
                if (articleId > 0) {
                    ArticleDetailsActivity.actionStart(mContext, articleId, "");
                }
                break;
            case 3:
            case 4:
                if (!TextUtils.isEmpty(skipUrl)) {
                    systemWebView(mContext, skipUrl);
                }
                break;
        }
    }

    /**
     * Occupation verification (3) shows the red badge, and enterprise or institution shows the
     * blue one. INVISIBLE keeps the icon's space in the layout, while setUserOcc uses GONE to
     * remove it.
     */
    public static void setUserVipIcon(UserEntity userEntity, ImageView imageView) {
        int authType = CommonUtils.getUserAuthType(userEntity);
        if (authType > 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(authType == 3 ? R.mipmap.vip_red : R.mipmap.vip_blue);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    public static void setUserOcc(UserEntity userEntity, TextView tvOcc) {
        String describe = CommonUtils.getUserDescribe(userEntity);
        if (TextUtils.isEmpty(describe)) {
            tvOcc.setVisibility(View.GONE);
        } else {
            tvOcc.setVisibility(View.VISIBLE);
            tvOcc.setText(describe);
        }
    }

    public static String getArticleShareThumb(ArticleBean articleBean) {
        // The cover is used first; failing that, the first entry of the comma-separated images.
        // For example, images "a.jpg,b.jpg" gives "a.jpg".
        String coverUrl = articleBean.getCoverUrl();
        String images = articleBean.getImages();
        if (TextUtils.isEmpty(coverUrl)) {
            if (!TextUtils.isEmpty(images)) {
                coverUrl = images.split(",")[0];
            }
        }

        // When neither field gives a URL, a fixed fallback image address is used, so the result is
        // never empty.
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = "https://cdn.example/appicon.jpg";
        }
        return coverUrl;
    }
}
