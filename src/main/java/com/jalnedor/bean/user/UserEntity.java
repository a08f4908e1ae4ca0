package com.jalnedor.bean.user;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class UserEntity {

    private long id;
    private float balance;
    private long userId;
    private String nickname;
    private String background;
    private String icon;
    private String phone;
    private String userUid;
    //等级
    private int grade;
    //点赞
    private int likes;
    //文章数
    private int articles;
    //视频数
    private int videos;
    //动态数
    private int moments;
    //粉丝数
    private int fans;
    //关注数
    private int follows;
    //订阅数
    private int subs;
    //1:未审核 2:已审核
    private int status;
    //是否推送
    private int isPush;
    //可使用余额 单位:粉
    private int money;
    //可用积分 单位:粉
    private int score;
    //注册时间
    private long createTime;
    private String token;
    //个性签名
    private String bio;
    //行业名称
    private String industryName;
    //城市
    private String city;
    //职业信息申请状态 1:未申请    2:申请中 3:已通过 4:未通过（对应返回值为4才可再次提交申请）
    private int occupationApplyStatus;
    //机构申请状态
    private int institutionApplyStatus;
    //企业申请状态
    private int enterpriseApplyStatus;
    //是否第一次登录 0否 1是 第一次登录需要写入职业信息 需要弹窗
    private int isFirstLogin;
    //是否关注 0关注 1未关注
    private int isFollow;
    //是否实名认证 0未认证 1已认证
    private int isRealAuth;
    //是否职业信息已认证 0未认证 1已认证
    private int isOccupationAuth;
    //是否机构认证 0未认证 1已认证（该值为1前端蓝V）
    private int isInstitutionAuth;
    //是否企业已认证 0未认证 1已认证（该值为1前端蓝V）
    private int isEnterpriseAuth;
    //企业信息
    private MongoUserEnterpriseVo enterprise;
    //机构信息
    private MongoUserInstitutionVo institution;
    //职业信息
    private MongoUserOccupationVo occupation;

    /**
     * Lombok strips the "is" prefix of a primitive boolean field, so the accessors are isSelect()
     * and setSelect(boolean), not setIsSelect.
     */
    boolean isSelect;

    /**
     * Blue V if either enterprise or institution authentication equals exactly 1; 0 or any other
     * value counts as not authenticated.
     */
    public boolean isBlue(){
        return isEnterpriseAuth==1 || isInstitutionAuth==1 ;
    }

}
