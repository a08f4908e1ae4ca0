package com.galvafen.camp;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int view_enter=0x7f01006b;
  }

  public static final class color {
    private color() {}

    public static final int app_black=0x7f06001f;

    public static final int app_color_check=0x7f060023;

    public static final int black=0x7f060030;

    public static final int content_text_color=0x7f06004d;

    public static final int gray_666=0x7f0600b2;

    public static final int gray_999=0x7f0600b3;

    public static final int segment_color=0x7f0602c3;

    public static final int white=0x7f0602e9;
  }

  public static final class dimen {
    private dimen() {}

    public static final int content_text_size=0x7f070067;

    public static final int dp_segment=0x7f07012a;
  }

  public static final class drawable {
    private drawable() {}

    public static final int btn_app_blue_corner_5=0x7f080172;

    public static final int btn_app_color_corner_5=0x7f080173;

    public static final int btn_app_gray_corner_5=0x7f080174;

    public static final int cover_advertisement=0x7f080084;

    public static final int cover_text_input=0x7f080096;

    public static final int cover_white_corner_bottom_10=0x7f08009b;

    public static final int cover_white_corner_top_10=0x7f08009d;

    public static final int dkplayer_layer_progress_bar=0x7f0800a7;

    public static final int fade_chart=0x7f0800ab;

    public static final int ic_launcher_background=0x7f0800c4;

    public static final int ic_launcher_foreground=0x7f0800c5;

    public static final int item_press_f5=0x7f0800d7;

    public static final int item_press_like_1=0x7f0800d8;

    public static final int item_press_like_2=0x7f0800d9;

    public static final int item_press_white=0x7f0800da;

    public static final int item_press_white_5=0x7f0800db;

    public static final int selector_app_color_btn=0x7f08012e;

    public static final int selector_app_label_bg=0x7f08012f;

    public static final int selector_color_feedback=0x7f080132;

    public static final int selector_flow_feedback=0x7f080133;

    public static final int selector_home_btn=0x7f080134;

    public static final int selector_ios_btn=0x7f080135;

    public static final int selector_item_press=0x7f080136;

    public static final int selector_like_press=0x7f080137;

    public static final int selector_pwd_btn=0x7f080139;

    public static final int shape_app_color_pressed_false=0x7f08013a;

    public static final int shape_app_color_pressed_true=0x7f08013b;

    public static final int shape_author=0x7f08013c;

    public static final int shape_border_gray=0x7f08013d;

    public static final int shape_circle_checked=0x7f08013e;

    public static final int shape_circle_white=0x7f08013f;

    public static final int shape_comment_bg=0x7f080140;

    public static final int shape_dash_frame=0x7f080141;

    public static final int shape_dash_line=0x7f080142;

    public static final int shape_dot_checked=0x7f080143;

    public static final int shape_dot_un_checked=0x7f080144;

    public static final int shape_draft=0x7f080145;

    public static final int shape_enable_cc=0x7f080146;

    public static final int shape_essence=0x7f080147;

    public static final int shape_feed_type_normal=0x7f080148;

    public static final int shape_feed_type_selected=0x7f080149;

    public static final int shape_gradient_light_pink=0x7f08014a;

    public static final int shape_gradient_line=0x7f08014b;

    public static final int shape_gradient_mine=0x7f08014c;

    public static final int shape_gradient_red=0x7f08014d;

    public static final int shape_guid_bg=0x7f08014e;

    public static final int shape_guid_skip=0x7f08014f;

    public static final int shape_home_pressed_false=0x7f080150;

    public static final int shape_home_pressed_true=0x7f080151;

    public static final int shape_image_placeholder=0x7f080152;

    public static final int shape_image_unable=0x7f080153;

    public static final int shape_invite_share_top=0x7f080154;

    public static final int shape_light_blue=0x7f080155;

    public static final int shape_light_blue_2=0x7f080156;

    public static final int shape_light_blue_radius_10=0x7f080157;

    public static final int shape_light_gray_4=0x7f080158;

    public static final int shape_light_gray_radius_2=0x7f080159;

    public static final int shape_light_gray_radius_4=0x7f08015a;

    public static final int shape_light_gray_round=0x7f08015b;

    public static final int shape_light_red_2=0x7f08015c;

    public static final int shape_light_red_radius_12=0x7f08015d;

    public static final int shape_light_yellow_2=0x7f08015e;

    public static final int shape_message_bg=0x7f08015f;

    public static final int shape_mini_programe=0x7f080160;

    public static final int shape_one_key_login_normal=0x7f080161;

    public static final int shape_oval_white=0x7f080164;

    public static final int shape_publish_success=0x7f080165;

    public static final int shape_pwd_pressed_false=0x7f080166;

    public static final int shape_pwd_pressed_true=0x7f080167;

    public static final int shape_red_dot=0x7f080168;

    public static final int shape_reviewing=0x7f080169;

    public static final int shape_shelter_4=0x7f08016a;

    public static final int shape_solid_white=0x7f08016b;

    public static final int shape_tiopic_search=0x7f08016c;

    public static final int shape_video_comment_alpha=0x7f08016d;

    public static final int shape_video_duration=0x7f08016e;

    public static final int shape_warning=0x7f08016f;
  }

  public static final class id {
    private id() {}

    public static final int addMedia=0x7f090089;

    public static final int appbarLayout=0x7f090098;

    public static final int avLoading=0x7f0900bb;

    public static final int banner=0x7f0900bd;

    public static final int bannerView=0x7f0900be;

    public static final int bottomProgress=0x7f0900d1;

    public static final int btn0=0x7f0900e1;

    public static final int btn1=0x7f0900e2;

    public static final int btn2=0x7f0900e3;

    public static final int btn3=0x7f0900e4;

    public static final int btn4=0x7f0900e5;

    public static final int btn5=0x7f0900e6;

    public static final int btn6=0x7f0900e7;

    public static final int btn7=0x7f0900e8;

    public static final int btn8=0x7f0900e9;

    public static final int btn9=0x7f0900ea;

    public static final int btnAction=0x7f0900eb;

    public static final int btnActive=0x7f0900ec;

    public static final int btnAddFollowing=0x7f0900ed;

    public static final int btnCancel=0x7f0900ee;

    public static final int btnCancelFollowing=0x7f0900ef;

    public static final int btnCareerVtf=0x7f0900f0;

    public static final int btnChange=0x7f0900f1;

    public static final int btnComplete=0x7f0900f2;

    public static final int btnCreationVtf=0x7f0900f4;

    public static final int btnEdit=0x7f0900f5;

    public static final int btnEditProfile=0x7f0900f6;

    public static final int btnEnterpriseVtf=0x7f0900f7;

    public static final int btnHide=0x7f0900f8;

    public static final int btnLogin=0x7f0900f9;

    public static final int btnLogout=0x7f0900fa;

    public static final int btnNegative=0x7f0900fb;

    public static final int btnNext=0x7f0900fc;

    public static final int btnOrgVtf=0x7f0900fd;

    public static final int btnRegister=0x7f0900fe;

    public static final int btnReset=0x7f0900ff;

    public static final int btnSaveDraft=0x7f090100;

    public static final int btnSaveThenShare=0x7f090101;

    public static final int btnSendCode=0x7f090102;

    public static final int btnShow=0x7f090103;

    public static final int btnSubmit=0x7f090104;

    public static final int btnSubscribe=0x7f090105;

    public static final int btnUpdate=0x7f090106;

    public static final int btnViewAuthor=0x7f090108;

    public static final int btnWithdraw=0x7f090109;

    public static final int cancel=0x7f09011f;

    public static final int checkbox=0x7f09012a;

    public static final int checkboxAli=0x7f09012b;

    public static final int checkboxWx=0x7f09012c;

    public static final int circleProgressView=0x7f090136;

    public static final int codeView=0x7f090145;

    public static final int cpRadio=0x7f090157;

    public static final int dot=0x7f09017d;

    public static final int etAccount=0x7f09019f;

    public static final int etBalance=0x7f0901a0;

    public static final int etComment=0x7f0901a1;

    public static final int etContactName=0x7f0901a2;

    public static final int etContactTel=0x7f0901a3;

    public static final int etContactWay=0x7f0901a4;

    public static final int etContent=0x7f0901a5;

    public static final int etEnterpriseName=0x7f0901a6;

    public static final int etIdCard=0x7f0901a7;

    public static final int etIndustryName=0x7f0901a8;

    public static final int etIssue=0x7f0901a9;

    public static final int etLegalName=0x7f0901aa;

    public static final int etLegalPhone=0x7f0901ab;

    public static final int etLicenseNumber=0x7f0901ac;

    public static final int etMessage=0x7f0901ad;

    public static final int etName=0x7f0901ae;

    public static final int etNewPwd=0x7f0901af;

    public static final int etOccupation=0x7f0901b0;

    public static final int etOrganization=0x7f0901b1;

    public static final int etPwd=0x7f0901b2;

    public static final int etSearch=0x7f0901b3;

    public static final int etTag=0x7f0901b4;

    public static final int etTel=0x7f0901b5;

    public static final int etTitle=0x7f0901b7;

    public static final int etUnitName=0x7f0901b8;

    public static final int evSendMsg=0x7f0901ba;

    public static final int evType=0x7f0901bb;

    public static final int fragmentTabLayout=0x7f0901d0;

    public static final int frameAddMedia=0x7f0901d2;

    public static final int frameArea=0x7f0901d3;

    public static final int frameBottomTip=0x7f0901d4;

    public static final int frameContent=0x7f0901d5;

    public static final int frameEmptyRecommend=0x7f0901d6;

    public static final int frameEmptyRecommend1=0x7f0901d7;

    public static final int frameEmptyRecommendCase=0x7f0901d8;

    public static final int frameEmptyRecommendMoment=0x7f0901d9;

    public static final int frameHomeContent=0x7f0901da;

    public static final int frameLayout=0x7f0901db;

    public static final int frameLayoutAudio=0x7f0901dc;

    public static final int frameLayoutComment=0x7f0901dd;

    public static final int frameLayoutContent=0x7f0901de;

    public static final int frameLayoutKeywordHistory=0x7f0901df;

    public static final int frameLayoutUserHomeTab=0x7f0901e0;

    public static final int framePayWaySelect=0x7f0901e1;

    public static final int frameVideo=0x7f0901e2;

    public static final int groupParent=0x7f0901f1;

    public static final int guideLine=0x7f0901fe;

    public static final int guideLine1=0x7f0901ff;

    public static final int guideLine2=0x7f090200;

    public static final int guideLine3=0x7f090201;

    public static final int guideLine4=0x7f090202;

    public static final int guideLine5=0x7f090203;

    public static final int idCard=0x7f090212;

    public static final int idCover=0x7f090213;

    public static final int issue=0x7f090225;

    public static final int ivActionMore=0x7f09022b;

    public static final int ivActionPlay=0x7f09022c;

    public static final int ivActivity=0x7f09022d;

    public static final int ivActivity1=0x7f09022e;

    public static final int ivActivity2=0x7f09022f;

    public static final int ivActivityCover=0x7f090230;

    public static final int ivActivitySingle=0x7f090231;

    public static final int ivAdd=0x7f090232;

    public static final int ivAdvertCover=0x7f090233;

    public static final int ivAdvertisement=0x7f090234;

    public static final int ivAnonymousNo=0x7f090236;

    public static final int ivAnonymousYes=0x7f090237;

    public static final int ivArrow=0x7f090238;

    public static final int ivArrowSystemMsg=0x7f090239;

    public static final int ivAudioCover=0x7f09023a;

    public static final int ivAuthLogo=0x7f09023b;

    public static final int ivAvatar=0x7f09023c;

    public static final int ivAvatar2=0x7f09023d;

    public static final int ivBackground=0x7f09023e;

    public static final int ivBg=0x7f09023f;

    public static final int ivBottomMore=0x7f090240;

    public static final int ivCancel=0x7f090241;

    public static final int ivCancelCheck=0x7f090242;

    public static final int ivChecked=0x7f090243;

    public static final int ivClear=0x7f090244;

    public static final int ivCollect=0x7f090245;

    public static final int ivCollectCheck=0x7f090246;

    public static final int ivComment=0x7f090247;

    public static final int ivCommentCheck=0x7f090248;

    public static final int ivContract=0x7f090249;

    public static final int ivCover=0x7f09024a;

    public static final int ivCover1=0x7f09024b;

    public static final int ivCover2=0x7f09024c;

    public static final int ivCover3=0x7f09024d;

    public static final int ivDelete=0x7f09024e;

    public static final int ivDot=0x7f09024f;

    public static final int ivEye=0x7f090251;

    public static final int ivFilterArea=0x7f090252;

    public static final int ivFilterType=0x7f090253;

    public static final int ivGrowthCheck=0x7f090254;

    public static final int ivHdCheck=0x7f090255;

    public static final int ivHomeMore=0x7f090256;

    public static final int ivIcon=0x7f090257;

    public static final int ivImage=0x7f090258;

    public static final int ivImage1=0x7f090259;

    public static final int ivImage2=0x7f09025a;

    public static final int ivImage3=0x7f09025b;

    public static final int ivImageCover=0x7f09025c;

    public static final int ivLike=0x7f09025d;

    public static final int ivLogo=0x7f09025e;

    public static final int ivMessage=0x7f09025f;

    public static final int ivMore=0x7f090260;

    public static final int ivMore2=0x7f090261;

    public static final int ivMsgAvatar=0x7f090262;

    public static final int ivNewCheck=0x7f090263;

    public static final int ivNext=0x7f090264;

    public static final int ivOriginalNo=0x7f090265;

    public static final int ivOriginalYes=0x7f090266;

    public static final int ivPause=0x7f090267;

    public static final int ivPinComment=0x7f090268;

    public static final int ivPinType=0x7f090269;

    public static final int ivPlay=0x7f09026a;

    public static final int ivPraise=0x7f09026b;

    public static final int ivPraiseCheck=0x7f09026c;

    public static final int ivPraisePop=0x7f09026d;

    public static final int ivPreView=0x7f09026e;

    public static final int ivPwd1=0x7f09026f;

    public static final int ivPwd2=0x7f090270;

    public static final int ivPwd3=0x7f090271;

    public static final int ivPwd4=0x7f090272;

    public static final int ivQr=0x7f090273;

    public static final int ivRadioCover=0x7f090274;

    public static final int ivReadCheck=0x7f090275;

    public static final int ivRemove=0x7f090276;

    public static final int ivReturn=0x7f090277;

    public static final int ivRmb=0x7f090278;

    public static final int ivSearch=0x7f090279;

    public static final int ivSearch2=0x7f09027a;

    public static final int ivSegment=0x7f09027b;

    public static final int ivSelect=0x7f09027c;

    public static final int ivSelected=0x7f09027e;

    public static final int ivSend=0x7f09027f;

    public static final int ivSetting=0x7f090280;

    public static final int ivShowCheck=0x7f090281;

    public static final int ivSingleImage=0x7f090282;

    public static final int ivStartPlay=0x7f090283;

    public static final int ivSubAvatar=0x7f090284;

    public static final int ivSubAvatar1=0x7f090285;

    public static final int ivSubAvatar2=0x7f090286;

    public static final int ivSubAvatar3=0x7f090287;

    public static final int ivSubLike1=0x7f090288;

    public static final int ivSubLike2=0x7f090289;

    public static final int ivSubLike3=0x7f09028a;

    public static final int ivSubTread1=0x7f09028b;

    public static final int ivSubTread2=0x7f09028c;

    public static final int ivSubTread3=0x7f09028d;

    public static final int ivThumb=0x7f09028e;

    public static final int ivTopicIcon=0x7f09028f;

    public static final int ivTotalCheck=0x7f090290;

    public static final int ivTransmit=0x7f090291;

    public static final int ivTread=0x7f090292;

    public static final int ivUserLogo=0x7f090293;

    public static final int ivVideoCover=0x7f090294;

    public static final int ivVip=0x7f090295;

    public static final int ivVipLogo=0x7f090296;

    public static final int ivWxLogin=0x7f090297;

    public static final int ivZxing=0x7f090298;

    public static final int keyboardView=0x7f0902aa;

    public static final int layAboutUs=0x7f0902ba;

    public static final int layAccountSafety=0x7f0902bb;

    public static final int layAction=0x7f0902bc;

    public static final int layActionManage=0x7f0902bd;

    public static final int layActions=0x7f0902be;

    public static final int layActivity=0x7f0902bf;

    public static final int layActivityList=0x7f0902c0;

    public static final int layActivitySingle=0x7f0902c1;

    public static final int layActivityTwo=0x7f0902c2;

    public static final int layAddImage=0x7f0902c3;

    public static final int layAddress=0x7f0902c4;

    public static final int layAdvertise=0x7f0902c5;

    public static final int layAli=0x7f0902c6;

    public static final int layAnonymity=0x7f0902c7;

    public static final int layAppTitleBarBlack=0x7f0902c8;

    public static final int layArchitect=0x7f0902c9;

    public static final int layArea=0x7f0902ca;

    public static final int layArticle=0x7f0902cb;

    public static final int layArticleData=0x7f0902cc;

    public static final int layAuth=0x7f0902cd;

    public static final int layAvatar=0x7f0902ce;

    public static final int layBanner=0x7f0902cf;

    public static final int layBottomComment=0x7f0902d0;

    public static final int layBottomLand=0x7f0902d1;

    public static final int layBottomMessage=0x7f0902d2;

    public static final int layBottomPanel=0x7f0902d3;

    public static final int layCancelCheck=0x7f0902d4;

    public static final int layCertification=0x7f0902d5;

    public static final int layChannel=0x7f0902d6;

    public static final int layCheckVersion=0x7f0902d7;

    public static final int layChildParent=0x7f0902d8;

    public static final int layCollect=0x7f0902d9;

    public static final int layCollectCheck=0x7f0902da;

    public static final int layComment=0x7f0902db;

    public static final int layCommentAction=0x7f0902dc;

    public static final int layCommentCheck=0x7f0902dd;

    public static final int layCommentParent=0x7f0902de;

    public static final int layCommentSetting=0x7f0902df;

    public static final int layContent=0x7f0902e1;

    public static final int layContentDataTip=0x7f0902e2;

    public static final int layCopyLink=0x7f0902e3;

    public static final int layCover=0x7f0902e4;

    public static final int layCreationCenter=0x7f0902e5;

    public static final int layDefaultInfoPanel=0x7f0902e6;

    public static final int layDelete=0x7f0902e7;

    public static final int layDescribe=0x7f0902e8;

    public static final int layDesign=0x7f0902e9;

    public static final int layDestroyAccount=0x7f0902ea;

    public static final int layDetails=0x7f0902eb;

    public static final int layDetailsWay=0x7f0902ec;

    public static final int layDisLike=0x7f0902ed;

    public static final int layDraft=0x7f0902ee;

    public static final int layEdit=0x7f0902ef;

    public static final int layEditInfo=0x7f0902f0;

    public static final int layEmo=0x7f0902f1;

    public static final int layEnterprise=0x7f0902f3;

    public static final int layFans=0x7f0902f5;

    public static final int layFansData=0x7f0902f6;

    public static final int layFansDataTip=0x7f0902f7;

    public static final int layFansMore=0x7f0902f8;

    public static final int layFavorite=0x7f0902f9;

    public static final int layFee=0x7f0902fa;

    public static final int layFeedBack=0x7f0902fb;

    public static final int layFilter=0x7f0902fc;

    public static final int layFilterArea=0x7f0902fd;

    public static final int layFilterDays=0x7f0902fe;

    public static final int layFilterSort=0x7f0902ff;

    public static final int layFilterType=0x7f090300;

    public static final int layFollowSetting=0x7f090301;

    public static final int layFollowing=0x7f090302;

    public static final int layFollowingA=0x7f090303;

    public static final int layGrowthCheck=0x7f090304;

    public static final int layHdCheck=0x7f090305;

    public static final int layHistory=0x7f090306;

    public static final int layHot=0x7f090307;

    public static final int layHotComment=0x7f090308;

    public static final int layHotNum=0x7f090309;

    public static final int layImage3=0x7f09030a;

    public static final int layImages=0x7f09030c;

    public static final int layImages3=0x7f09030d;

    public static final int layIndustry=0x7f09030e;

    public static final int layInfo=0x7f09030f;

    public static final int layInstitution=0x7f090310;

    public static final int layIntegral=0x7f090311;

    public static final int layInvite=0x7f090312;

    public static final int layInviteCode=0x7f090313;

    public static final int layInviteUserList=0x7f090314;

    public static final int layItemContent=0x7f090315;

    public static final int layLL=0x7f090316;

    public static final int layLastComment=0x7f090317;

    public static final int layLeft=0x7f090318;

    public static final int layLikeMe=0x7f090319;

    public static final int layLikeSetting=0x7f09031a;

    public static final int layLink=0x7f09031b;

    public static final int layLoading=0x7f09031d;

    public static final int layManuscript=0x7f09031e;

    public static final int layMessage=0x7f09031f;

    public static final int layMessageSetting=0x7f090320;

    public static final int layMineHome=0x7f090321;

    public static final int layMoneyDetails=0x7f090322;

    public static final int layMore=0x7f090323;

    public static final int layMoreContent=0x7f090324;

    public static final int layMoreTask=0x7f090325;

    public static final int layNewCheck=0x7f090326;

    public static final int layNickname=0x7f090327;

    public static final int layNoDesign=0x7f090328;

    public static final int layNoFollowing=0x7f090329;

    public static final int layNoLogin=0x7f09032a;

    public static final int layNormalData=0x7f09032b;

    public static final int layOrder=0x7f09032c;

    public static final int layPanel=0x7f09032d;

    public static final int layPanelExtra=0x7f09032e;

    public static final int layParent=0x7f09032f;

    public static final int layPasteLink=0x7f090330;

    public static final int layPersonSet=0x7f090331;

    public static final int layPhotographer=0x7f090332;

    public static final int layPin=0x7f090333;

    public static final int layPlayProgress=0x7f090334;

    public static final int layPraiseCheck=0x7f090335;

    public static final int layPraised=0x7f090336;

    public static final int layPreView=0x7f090337;

    public static final int layPrivacyPolicy=0x7f090338;

    public static final int layProfile=0x7f090339;

    public static final int layProgram=0x7f09033a;

    public static final int layPublish=0x7f09033b;

    public static final int layPurse=0x7f09033c;

    public static final int layPwd=0x7f09033d;

    public static final int layRadio=0x7f09033e;

    public static final int layRadioItem=0x7f09033f;

    public static final int layRadioPause=0x7f090340;

    public static final int layRadioStart=0x7f090341;

    public static final int layReadCheck=0x7f090342;

    public static final int layRealName=0x7f090343;

    public static final int layRemark=0x7f090344;

    public static final int layReplyMe=0x7f090345;

    public static final int layReport=0x7f090346;

    public static final int layReportReason=0x7f090347;

    public static final int layReprint=0x7f090348;

    public static final int layResetPwd=0x7f090349;

    public static final int layReturn=0x7f09034a;

    public static final int layReturn2=0x7f09034b;

    public static final int layRight=0x7f09034c;

    public static final int laySearch=0x7f09034d;

    public static final int laySearchData=0x7f09034e;

    public static final int laySegment=0x7f09034f;

    public static final int layService=0x7f090350;

    public static final int laySetting=0x7f090351;

    public static final int layShare=0x7f090352;

    public static final int layShowCheck=0x7f090353;

    public static final int laySpace=0x7f090354;

    public static final int laySub1=0x7f090355;

    public static final int laySub2=0x7f090356;

    public static final int laySub3=0x7f090357;

    public static final int laySubTop=0x7f090358;

    public static final int laySubject=0x7f090359;

    public static final int laySubmit=0x7f09035a;

    public static final int laySubscribe=0x7f09035b;

    public static final int laySystemMessage=0x7f09035c;

    public static final int layTel=0x7f09035d;

    public static final int layTextSize=0x7f09035e;

    public static final int layTip=0x7f09035f;

    public static final int layTopAr=0x7f090360;

    public static final int layTopSeb=0x7f090361;

    public static final int layTopic=0x7f090362;

    public static final int layTotalCheck=0x7f090363;

    public static final int layType=0x7f090364;

    public static final int layUnable=0x7f090365;

    public static final int layUnable1=0x7f090366;

    public static final int layUnable2=0x7f090367;

    public static final int layUnable3=0x7f090368;

    public static final int layUser=0x7f090369;

    public static final int layUserAgreement=0x7f09036a;

    public static final int layUserViewMore=0x7f09036b;

    public static final int layVideo=0x7f09036c;

    public static final int layViewDetails=0x7f09036d;

    public static final int layViewMoreHot=0x7f09036e;

    public static final int layViewMoreRadio=0x7f09036f;

    public static final int layViewMoreSubject=0x7f090370;

    public static final int layWarning=0x7f090371;

    public static final int layWeiBo=0x7f090372;

    public static final int layWithdrawRecord=0x7f090373;

    public static final int layWx=0x7f090375;

    public static final int layWxCircle=0x7f090376;

    public static final int layYear=0x7f090377;

    public static final int likeNumber=0x7f09037e;

    public static final int line=0x7f09037f;

    public static final int line1=0x7f090380;

    public static final int line2=0x7f090381;

    public static final int lineChart=0x7f090383;

    public static final int musicProgressBar=0x7f0903eb;

    public static final int navigationBar=0x7f0903ed;

    public static final int onceLoading=0x7f09040a;

    public static final int parent=0x7f09041a;

    public static final int pin=0x7f090425;

    public static final int pin1=0x7f090426;

    public static final int pin2=0x7f090427;

    public static final int pin3=0x7f090428;

    public static final int pin4=0x7f090429;

    public static final int pin5=0x7f09042a;

    public static final int pin6=0x7f09042b;

    public static final int pinPurseIncome=0x7f09042c;

    public static final int pinPurseMoney=0x7f09042d;

    public static final int quickSideBarTipsView=0x7f09045b;

    public static final int quickSideBarView=0x7f09045c;

    public static final int recyclerView=0x7f090463;

    public static final int recyclerViewAll=0x7f090464;

    public static final int recyclerViewArticle=0x7f090465;

    public static final int recyclerViewEmotion=0x7f090466;

    public static final int recyclerViewEnterPraise=0x7f090467;

    public static final int recyclerViewEnterprise=0x7f090468;

    public static final int recyclerViewExample=0x7f090469;

    public static final int recyclerViewFollowingUser=0x7f09046a;

    public static final int recyclerViewHot=0x7f09046b;

    public static final int recyclerViewHotComment=0x7f09046c;

    public static final int recyclerViewLabels=0x7f09046d;

    public static final int recyclerViewMinChannel=0x7f09046e;

    public static final int recyclerViewMine=0x7f09046f;

    public static final int recyclerViewMineTag=0x7f090470;

    public static final int recyclerViewMore=0x7f090471;

    public static final int recyclerViewPin=0x7f090472;

    public static final int recyclerViewRec1=0x7f090473;

    public static final int recyclerViewRec2=0x7f090474;

    public static final int recyclerViewRec3=0x7f090475;

    public static final int recyclerViewRecommend=0x7f090476;

    public static final int recyclerViewSearch=0x7f090477;

    public static final int recyclerViewSpecial=0x7f090478;

    public static final int recyclerViewSubject=0x7f090479;

    public static final int recyclerViewSysChannel=0x7f09047a;

    public static final int recyclerViewSystemTag=0x7f09047b;

    public static final int recyclerViewTask=0x7f09047c;

    public static final int recyclerViewType=0x7f09047d;

    public static final int recyclerViewUser=0x7f09047e;

    public static final int saveArea=0x7f09049c;

    public static final int sbIsNtfEnable=0x7f0904a0;

    public static final int sbIsReprint=0x7f0904a1;

    public static final int segmentView=0x7f0904ba;

    public static final int smartRefreshLayout=0x7f0904d0;

    public static final int smart_list=0x7f0904d1;

    public static final int status=0x7f0904f4;

    public static final int status2=0x7f0904f5;

    public static final int tabLayout=0x7f090502;

    public static final int tagFlowLayoutHistory=0x7f090506;

    public static final int tagFlowLayoutHot=0x7f090507;

    public static final int temp1=0x7f090515;

    public static final int temp2=0x7f090516;

    public static final int title=0x7f090531;

    public static final int tv=0x7f090547;

    public static final int tvAccount=0x7f090548;

    public static final int tvAction=0x7f090549;

    public static final int tvActivity=0x7f09054a;

    public static final int tvActivitySub=0x7f09054b;

    public static final int tvAddComment=0x7f09054c;

    public static final int tvAdvertName=0x7f09054d;

    public static final int tvAgree=0x7f09054e;

    public static final int tvAll=0x7f09054f;

    public static final int tvArchitect=0x7f090550;

    public static final int tvArea=0x7f090551;

    public static final int tvArticleName=0x7f090552;

    public static final int tvArticleTitle=0x7f090553;

    public static final int tvAudioContent=0x7f090554;

    public static final int tvAudioTime=0x7f090555;

    public static final int tvAudioTitle=0x7f090556;

    public static final int tvAuthName=0x7f090557;

    public static final int tvAuthor=0x7f090558;

    public static final int tvAuthorName=0x7f090559;

    public static final int tvAutoInput=0x7f09055a;

    public static final int tvAveReadTimes=0x7f09055b;

    public static final int tvBio=0x7f09055c;

    public static final int tvBottomTip=0x7f09055d;

    public static final int tvCancel=0x7f09055e;

    public static final int tvCancelNum=0x7f09055f;

    public static final int tvCancelNumYes=0x7f090560;

    public static final int tvChangeEnterprise=0x7f090561;

    public static final int tvChangeFansRate=0x7f090562;

    public static final int tvChannelNames=0x7f090563;

    public static final int tvCity=0x7f090564;

    public static final int tvClickRate=0x7f090565;

    public static final int tvClickRateRank=0x7f090566;

    public static final int tvCodeLogin=0x7f090567;

    public static final int tvCollectNum=0x7f090568;

    public static final int tvCollectNumber=0x7f090569;

    public static final int tvComment=0x7f09056a;

    public static final int tvCommentNum=0x7f09056b;

    public static final int tvCommentNumYes=0x7f09056c;

    public static final int tvCommentNumber=0x7f09056d;

    public static final int tvCommentSetting=0x7f09056e;

    public static final int tvContactName=0x7f09056f;

    public static final int tvContent=0x7f090570;

    public static final int tvContentAction=0x7f090571;

    public static final int tvContentCollectNum=0x7f090572;

    public static final int tvContentCollectNumYes=0x7f090573;

    public static final int tvContentReadNum=0x7f090574;

    public static final int tvContentReadNumYes=0x7f090575;

    public static final int tvContentShowNum=0x7f090576;

    public static final int tvContentShowNumYes=0x7f090577;

    public static final int tvContext=0x7f090578;

    public static final int tvCopyLink=0x7f090579;

    public static final int tvCosOrExp=0x7f09057a;

    public static final int tvCurrentTime=0x7f09057b;

    public static final int tvDay=0x7f09057c;

    public static final int tvDay14=0x7f09057d;

    public static final int tvDay30=0x7f09057e;

    public static final int tvDay7=0x7f09057f;

    public static final int tvDealName=0x7f090580;

    public static final int tvDescribe=0x7f090582;

    public static final int tvDesignDescribe=0x7f090583;

    public static final int tvDraft=0x7f090584;

    public static final int tvDuration=0x7f090585;

    public static final int tvEnterpriseAll=0x7f090586;

    public static final int tvEssence=0x7f090588;

    public static final int tvExample=0x7f090589;

    public static final int tvExist=0x7f09058a;

    public static final int tvExpStatus=0x7f09058b;

    public static final int tvFanReads=0x7f09058c;

    public static final int tvFanShows=0x7f09058d;

    public static final int tvFans=0x7f09058e;

    public static final int tvFansAddNum=0x7f09058f;

    public static final int tvFansAddNumYes=0x7f090590;

    public static final int tvFansGrows=0x7f090591;

    public static final int tvFansInteractionsNum=0x7f090592;

    public static final int tvFansInteractionsNumYes=0x7f090593;

    public static final int tvFansNum=0x7f090594;

    public static final int tvFansNumYes=0x7f090595;

    public static final int tvFansTotalNum=0x7f090596;

    public static final int tvFansTotalNumYes=0x7f090597;

    public static final int tvFee=0x7f090598;

    public static final int tvFilterArea=0x7f090599;

    public static final int tvFilterDays=0x7f09059a;

    public static final int tvFilterType=0x7f09059b;

    public static final int tvFollowNum=0x7f09059c;

    public static final int tvFollowSetting=0x7f09059d;

    public static final int tvFollowing=0x7f09059e;

    public static final int tvForwardNum=0x7f09059f;

    public static final int tvGrowthsNum=0x7f0905a0;

    public static final int tvGrowthsNumYes=0x7f0905a1;

    public static final int tvHotNumber=0x7f0905a2;

    public static final int tvIncome=0x7f0905a4;

    public static final int tvIndustry=0x7f0905a5;

    public static final int tvInput=0x7f0905a6;

    public static final int tvInstitution=0x7f0905a7;

    public static final int tvInteractionsNum=0x7f0905a8;

    public static final int tvInteractionsNumYes=0x7f0905a9;

    public static final int tvInviteNumber=0x7f0905aa;

    public static final int tvItem1=0x7f0905ab;

    public static final int tvItem2=0x7f0905ac;

    public static final int tvItem3=0x7f0905ad;

    public static final int tvJiFen=0x7f0905ae;

    public static final int tvLabelName=0x7f0905af;

    public static final int tvLength=0x7f0905b1;

    public static final int tvLikeMeUnreadNum=0x7f0905b2;

    public static final int tvLikeNum=0x7f0905b3;

    public static final int tvLikeNumYes=0x7f0905b4;

    public static final int tvLikeNumber=0x7f0905b5;

    public static final int tvLikeSetting=0x7f0905b6;

    public static final int tvLink=0x7f0905b7;

    public static final int tvLite=0x7f0905b8;

    public static final int tvLoading=0x7f0905b9;

    public static final int tvLocation=0x7f0905bb;

    public static final int tvMessage=0x7f0905bc;

    public static final int tvMessageRecord=0x7f0905bd;

    public static final int tvMessageSetting=0x7f0905be;

    public static final int tvMoney=0x7f0905bf;

    public static final int tvMonth=0x7f0905c0;

    public static final int tvMoreNumber=0x7f0905c1;

    public static final int tvName=0x7f0905c3;

    public static final int tvNameT=0x7f0905c4;

    public static final int tvNew=0x7f0905c5;

    public static final int tvNewComment=0x7f0905c6;

    public static final int tvNext=0x7f0905c7;

    public static final int tvNickName=0x7f0905c8;

    public static final int tvNickName2=0x7f0905c9;

    public static final int tvNickname=0x7f0905ca;

    public static final int tvNumber=0x7f0905cb;

    public static final int tvOK=0x7f0905cc;

    public static final int tvOcc=0x7f0905cd;

    public static final int tvOk=0x7f0905ce;

    public static final int tvOtherLoginWay=0x7f0905cf;

    public static final int tvPName=0x7f0905d0;

    public static final int tvPcLink=0x7f0905d1;

    public static final int tvPdNum=0x7f0905d2;

    public static final int tvPhotographer=0x7f0905d3;

    public static final int tvPin=0x7f0905d4;

    public static final int tvPlayNum=0x7f0905d5;

    public static final int tvPraiseNum=0x7f0905d6;

    public static final int tvPraiseNumber=0x7f0905d7;

    public static final int tvPraisedNum=0x7f0905d8;

    public static final int tvPrice=0x7f0905d9;

    public static final int tvProfileArrow=0x7f0905da;

    public static final int tvProgramTitle=0x7f0905db;

    public static final int tvProgress=0x7f0905dc;

    public static final int tvPublishTime=0x7f0905dd;

    public static final int tvPwdLogin=0x7f0905de;

    public static final int tvRadioSpeed=0x7f0905df;

    public static final int tvRadioTitle=0x7f0905e0;

    public static final int tvReSend=0x7f0905e1;

    public static final int tvReadNum=0x7f0905e2;

    public static final int tvReadNumDescribe=0x7f0905e3;

    public static final int tvReads=0x7f0905e4;

    public static final int tvRecommend=0x7f0905e5;

    public static final int tvRecordType=0x7f0905e6;

    public static final int tvReply=0x7f0905e7;

    public static final int tvReplyMeUnreadNum=0x7f0905e8;

    public static final int tvReportReason=0x7f0905e9;

    public static final int tvReportType=0x7f0905ea;

    public static final int tvSave=0x7f0905ed;

    public static final int tvSearch=0x7f0905ef;

    public static final int tvShareNum=0x7f0905f0;

    public static final int tvShows=0x7f0905f1;

    public static final int tvSkip=0x7f0905f2;

    public static final int tvSortType=0x7f0905f3;

    public static final int tvSource=0x7f0905f4;

    public static final int tvStatus=0x7f0905f5;

    public static final int tvSubContent=0x7f0905f6;

    public static final int tvSubContent1=0x7f0905f7;

    public static final int tvSubContent2=0x7f0905f8;

    public static final int tvSubContent3=0x7f0905f9;

    public static final int tvSubLikeNumber1=0x7f0905fa;

    public static final int tvSubLikeNumber2=0x7f0905fb;

    public static final int tvSubLikeNumber3=0x7f0905fc;

    public static final int tvSubName=0x7f0905fd;

    public static final int tvSubName1=0x7f0905fe;

    public static final int tvSubName2=0x7f0905ff;

    public static final int tvSubName3=0x7f090600;

    public static final int tvSubPid=0x7f090601;

    public static final int tvSubPid1=0x7f090602;

    public static final int tvSubPid2=0x7f090603;

    public static final int tvSubPid3=0x7f090604;

    public static final int tvSubReply1=0x7f090605;

    public static final int tvSubReply2=0x7f090606;

    public static final int tvSubReply3=0x7f090607;

    public static final int tvSubTime1=0x7f090608;

    public static final int tvSubTime2=0x7f090609;

    public static final int tvSubTime3=0x7f09060a;

    public static final int tvSubTitle=0x7f09060b;

    public static final int tvSubject=0x7f09060c;

    public static final int tvSubjectName=0x7f09060d;

    public static final int tvSubjectTitle=0x7f09060e;

    public static final int tvSubmit=0x7f09060f;

    public static final int tvSubscribeNumber=0x7f090610;

    public static final int tvSystemMsgUnreadNum=0x7f090611;

    public static final int tvTag=0x7f090612;

    public static final int tvTag1=0x7f090613;

    public static final int tvTag2=0x7f090614;

    public static final int tvTag3=0x7f090615;

    public static final int tvTagRemain=0x7f090616;

    public static final int tvTel=0x7f090617;

    public static final int tvTime=0x7f090618;

    public static final int tvTimeA=0x7f090619;

    public static final int tvTimeDay=0x7f09061a;

    public static final int tvTip=0x7f09061b;

    public static final int tvTitle=0x7f09061c;

    public static final int tvTitle2=0x7f09061d;

    public static final int tvTools=0x7f09061e;

    public static final int tvTotalArticle=0x7f09061f;

    public static final int tvTotalFansNum=0x7f090620;

    public static final int tvTotalFansNumYes=0x7f090621;

    public static final int tvTotalIncome=0x7f090622;

    public static final int tvTotalMoney=0x7f090623;

    public static final int tvTotalNum=0x7f090624;

    public static final int tvTotalNumYes=0x7f090625;

    public static final int tvTotalTime=0x7f090626;

    public static final int tvTotalVideo=0x7f090627;

    public static final int tvTransactionId=0x7f090628;

    public static final int tvTransmitNumber=0x7f090629;

    public static final int tvType=0x7f09062a;

    public static final int tvUnreadNumber=0x7f09062b;

    public static final int tvUrl=0x7f09062c;

    public static final int tvUserDescribe=0x7f09062d;

    public static final int tvUserName=0x7f09062e;

    public static final int tvUserPhone=0x7f09062f;

    public static final int tvVersionName=0x7f090630;

    public static final int tvVideoAuthorName=0x7f090632;

    public static final int tvVideoDuration=0x7f090633;

    public static final int tvVideoTime=0x7f090634;

    public static final int tvVideoTitle=0x7f090635;

    public static final int tvViewDetails=0x7f090636;

    public static final int tvViewMore=0x7f090637;

    public static final int tvViewMoreTopic=0x7f090638;

    public static final int tvWarning=0x7f090639;

    public static final int tvWithDrawType=0x7f09063a;

    public static final int tvWithdrawMoney=0x7f09063b;

    public static final int tvWxBinding=0x7f09063c;

    public static final int tvWxUnBind=0x7f09063d;

    public static final int tvYear=0x7f09063e;

    public static final int videoCommentFrameLayout=0x7f09065f;

    public static final int videoView=0x7f090660;

    public static final int viewCheckedCircle=0x7f090663;

    public static final int viewDot=0x7f090664;

    public static final int viewGradient=0x7f090665;

    public static final int viewKc1=0x7f090666;

    public static final int viewKc2=0x7f090667;

    public static final int viewKc3=0x7f090668;

    public static final int viewKc4=0x7f090669;

    public static final int viewKe1=0x7f09066a;

    public static final int viewKe2=0x7f09066b;

    public static final int viewKe3=0x7f09066c;

    public static final int viewKe4=0x7f09066d;

    public static final int viewLine=0x7f09066e;

    public static final int viewPager=0x7f09066f;

    public static final int viewPager2=0x7f090670;

    public static final int viewSpace=0x7f090671;

    public static final int webView=0x7f09067d;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about_us=0x7f0c001c;

    public static final int activity_account_safety=0x7f0c001d;

    public static final int activity_article_data=0x7f0c001e;

    public static final int activity_article_loacl_details=0x7f0c001f;

    public static final int activity_article_manage=0x7f0c0020;

    public static final int activity_article_preview=0x7f0c0021;

    public static final int activity_bind_tel=0x7f0c0022;

    public static final int activity_blink=0x7f0c0023;

    public static final int activity_browser_warning=0x7f0c0025;

    public static final int activity_career_certification=0x7f0c0026;

    public static final int activity_career_info=0x7f0c0027;

    public static final int activity_certification_home=0x7f0c0028;

    public static final int activity_channel_article=0x7f0c0029;

    public static final int activity_channel_setting=0x7f0c002a;

    public static final int activity_chat=0x7f0c002b;

    public static final int activity_code_login=0x7f0c002e;

    public static final int activity_comment_list=0x7f0c002f;

    public static final int activity_creation_center=0x7f0c0030;

    public static final int activity_creation_certification=0x7f0c0031;

    public static final int activity_creation_info=0x7f0c0032;

    public static final int activity_data_tab=0x7f0c0033;

    public static final int activity_edit=0x7f0c0034;

    public static final int activity_edit_profile=0x7f0c0035;

    public static final int activity_edit_setting=0x7f0c0036;

    public static final int activity_empty=0x7f0c0038;

    public static final int activity_enterprise_all=0x7f0c003a;

    public static final int activity_enterprise_certification=0x7f0c003b;

    public static final int activity_enterprise_details=0x7f0c003c;

    public static final int activity_enterprise_info=0x7f0c003d;

    public static final int activity_fans_list=0x7f0c003e;

    public static final int activity_feedback=0x7f0c003f;

    public static final int activity_guid=0x7f0c0040;

    public static final int activity_guid_channel=0x7f0c0041;

    public static final int activity_guid_follow=0x7f0c0042;

    public static final int activity_image_store=0x7f0c0043;

    public static final int activity_institution_info=0x7f0c0044;

    public static final int activity_invite_code=0x7f0c0045;

    public static final int activity_launch=0x7f0c0046;

    public static final int activity_list=0x7f0c0047;

    public static final int activity_lock_details=0x7f0c0048;

    public static final int activity_login=0x7f0c0049;

    public static final int activity_login_confirm=0x7f0c004a;

    public static final int activity_login_first=0x7f0c004b;

    public static final int activity_main=0x7f0c004c;

    public static final int activity_message_details=0x7f0c004f;

    public static final int activity_message_home=0x7f0c0050;

    public static final int activity_mine_history=0x7f0c0051;

    public static final int activity_mine_home=0x7f0c0052;

    public static final int activity_mine_purse=0x7f0c0053;

    public static final int activity_moment_details=0x7f0c0054;

    public static final int activity_notification_setting=0x7f0c0055;

    public static final int activity_org_certification=0x7f0c0056;

    public static final int activity_person_set=0x7f0c0057;

    public static final int activity_publish=0x7f0c0058;

    public static final int activity_publish_moment=0x7f0c0059;

    public static final int activity_publish_setting=0x7f0c005a;

    public static final int activity_pwd_login=0x7f0c005b;

    public static final int activity_radio_details=0x7f0c005d;

    public static final int activity_radio_home=0x7f0c005e;

    public static final int activity_radio_list=0x7f0c005f;

    public static final int activity_real_name=0x7f0c0060;

    public static final int activity_real_name_result=0x7f0c0061;

    public static final int activity_record_details=0x7f0c0062;

    public static final int activity_register=0x7f0c0063;

    public static final int activity_report=0x7f0c0064;

    public static final int activity_search=0x7f0c0065;

    public static final int activity_set_new_pwd=0x7f0c0066;

    public static final int activity_setting=0x7f0c0067;

    public static final int activity_smart_list=0x7f0c0068;

    public static final int activity_subject_details=0x7f0c0069;

    public static final int activity_tab=0x7f0c006a;

    public static final int activity_tel_verify=0x7f0c006b;

    public static final int activity_test_web=0x7f0c006d;

    public static final int activity_text=0x7f0c006e;

    public static final int activity_topic_details=0x7f0c006f;

    public static final int activity_topic_manage=0x7f0c0070;

    public static final int activity_topic_select=0x7f0c0071;

    public static final int activity_user_home=0x7f0c0072;

    public static final int activity_user_publish_search=0x7f0c0073;

    public static final int activity_video_edit_setting=0x7f0c0074;

    public static final int activity_video_line=0x7f0c0075;

    public static final int activity_web=0x7f0c0076;

    public static final int activity_withdraw=0x7f0c0077;

    public static final int activity_withdraw_success=0x7f0c0078;

    public static final int chat_item_text_me=0x7f0c0084;

    public static final int chat_item_text_to=0x7f0c0085;

    public static final int dialog_add_user_tag=0x7f0c0098;

    public static final int dialog_article_share=0x7f0c009a;

    public static final int dialog_auth_tip=0x7f0c009b;

    public static final int dialog_bottom_list=0x7f0c009c;

    public static final int dialog_comment=0x7f0c009e;

    public static final int dialog_invite_share=0x7f0c00a0;

    public static final int dialog_ios_bottom_list=0x7f0c00a2;

    public static final int dialog_like=0x7f0c00a3;

    public static final int dialog_login_confirm=0x7f0c00a6;

    public static final int dialog_manuscript_more=0x7f0c00a7;

    public static final int dialog_qr_share=0x7f0c00a8;

    public static final int dialog_select_creation_type=0x7f0c00a9;

    public static final int dialog_select_item=0x7f0c00aa;

    public static final int dialog_select_text_size=0x7f0c00ab;

    public static final int dialog_tip=0x7f0c00ad;

    public static final int dialog_warning=0x7f0c00b0;

    public static final int dkplayer_layout_short_state_view=0x7f0c00b1;

    public static final int dkplayer_layout_short_video_controller=0x7f0c00b2;

    public static final int flow_feedback_text=0x7f0c00b3;

    public static final int flow_search_text=0x7f0c00b4;

    public static final int fragment_add_media=0x7f0c00b5;

    public static final int fragment_area_select=0x7f0c00b6;

    public static final int fragment_article_data=0x7f0c00b7;

    public static final int fragment_article_status=0x7f0c00b8;

    public static final int fragment_banner=0x7f0c00b9;

    public static final int fragment_base_information=0x7f0c00ba;

    public static final int fragment_bottom_tip=0x7f0c00bb;

    public static final int fragment_channel=0x7f0c00bc;

    public static final int fragment_edit=0x7f0c00bd;

    public static final int fragment_empty_recommend=0x7f0c00be;

    public static final int fragment_enterprise=0x7f0c00bf;

    public static final int fragment_fans_data=0x7f0c00c0;

    public static final int fragment_following=0x7f0c00c1;

    public static final int fragment_guid_page=0x7f0c00c2;

    public static final int fragment_history_keyword=0x7f0c00c3;

    public static final int fragment_hot=0x7f0c00c4;

    public static final int fragment_information=0x7f0c00c6;

    public static final int fragment_mine=0x7f0c00c8;

    public static final int fragment_mine_moment=0x7f0c00c9;

    public static final int fragment_mine_videos=0x7f0c00ca;

    public static final int fragment_moment=0x7f0c00cb;

    public static final int fragment_moment_data=0x7f0c00cc;

    public static final int fragment_payway_select=0x7f0c00cd;

    public static final int fragment_recommend=0x7f0c00cf;

    public static final int fragment_reprint=0x7f0c00d0;

    public static final int fragment_search_article=0x7f0c00d1;

    public static final int fragment_search_case=0x7f0c00d2;

    public static final int fragment_search_mixture=0x7f0c00d3;

    public static final int fragment_search_moment=0x7f0c00d4;

    public static final int fragment_tab=0x7f0c00d5;

    public static final int fragment_video=0x7f0c00d6;

    public static final int fragment_video_comment=0x7f0c00d8;

    public static final int fragment_video_data=0x7f0c00d9;

    public static final int header_article_details=0x7f0c00dc;

    public static final int header_article_preview=0x7f0c00dd;

    public static final int header_empty_recommend=0x7f0c00de;

    public static final int header_enterprise_home=0x7f0c00df;

    public static final int header_moment=0x7f0c00e0;

    public static final int header_moment_details=0x7f0c00e1;

    public static final int header_radio_details=0x7f0c00e2;

    public static final int home_following_header=0x7f0c00e3;

    public static final int home_recommend_header=0x7f0c00e4;

    public static final int item_advertise=0x7f0c00e7;

    public static final int item_app_label=0x7f0c00e8;

    public static final int item_app_label_view=0x7f0c00e9;

    public static final int item_article_0=0x7f0c00ea;

    public static final int item_article_1=0x7f0c00eb;

    public static final int item_article_100=0x7f0c00ec;

    public static final int item_article_2=0x7f0c00ed;

    public static final int item_article_comment_child=0x7f0c00ee;

    public static final int item_article_comment_group=0x7f0c00ef;

    public static final int item_article_comment_loading=0x7f0c00f0;

    public static final int item_article_dynamic=0x7f0c00f1;

    public static final int item_article_history=0x7f0c00f2;

    public static final int item_article_history_0=0x7f0c00f3;

    public static final int item_article_history_1=0x7f0c00f4;

    public static final int item_article_history_100=0x7f0c00f5;

    public static final int item_article_hot=0x7f0c00f6;

    public static final int item_article_mine_0=0x7f0c00f7;

    public static final int item_article_mine_1=0x7f0c00f8;

    public static final int item_article_mine_100=0x7f0c00f9;

    public static final int item_article_no_cover=0x7f0c00fa;

    public static final int item_article_with_cover=0x7f0c00fb;

    public static final int item_channel_mine=0x7f0c00fc;

    public static final int item_channel_system=0x7f0c00fd;

    public static final int item_comment=0x7f0c00ff;

    public static final int item_comment_like=0x7f0c0100;

    public static final int item_comment_reply=0x7f0c0101;

    public static final int item_comment_simple=0x7f0c0102;

    public static final int item_contact=0x7f0c0103;

    public static final int item_creation=0x7f0c0104;

    public static final int item_dot=0x7f0c0105;

    public static final int item_draft=0x7f0c0106;

    public static final int item_enterprise=0x7f0c0107;

    public static final int item_enterprise_2=0x7f0c0108;

    public static final int item_enterprise_3=0x7f0c0109;

    public static final int item_event=0x7f0c010a;

    public static final int item_fans=0x7f0c010b;

    public static final int item_feed_label=0x7f0c010c;

    public static final int item_following=0x7f0c010d;

    public static final int item_following_user=0x7f0c010e;

    public static final int item_gj_article=0x7f0c010f;

    public static final int item_guid_channel=0x7f0c0110;

    public static final int item_guid_user=0x7f0c0111;

    public static final int item_home_special=0x7f0c0112;

    public static final int item_hot_comment=0x7f0c0113;

    public static final int item_image=0x7f0c0114;

    public static final int item_mine_moment_0=0x7f0c0116;

    public static final int item_mine_moment_1=0x7f0c0117;

    public static final int item_mine_moment_100=0x7f0c0118;

    public static final int item_mine_moment_video=0x7f0c0119;

    public static final int item_mine_publish_0=0x7f0c011a;

    public static final int item_mine_publish_1=0x7f0c011b;

    public static final int item_mine_publish_100=0x7f0c011c;

    public static final int item_mine_publish_4=0x7f0c011d;

    public static final int item_mine_video=0x7f0c011e;

    public static final int item_moment=0x7f0c011f;

    public static final int item_moment_0=0x7f0c0120;

    public static final int item_moment_1=0x7f0c0121;

    public static final int item_moment_100=0x7f0c0122;

    public static final int item_moment_video=0x7f0c0123;

    public static final int item_money_record=0x7f0c0124;

    public static final int item_money_withdraw=0x7f0c0125;

    public static final int item_praise=0x7f0c0127;

    public static final int item_program=0x7f0c0128;

    public static final int item_radio=0x7f0c0129;

    public static final int item_radio_history=0x7f0c012a;

    public static final int item_subject=0x7f0c012b;

    public static final int item_subject_1=0x7f0c012c;

    public static final int item_subject_2=0x7f0c012d;

    public static final int item_system_message=0x7f0c012e;

    public static final int item_task=0x7f0c012f;

    public static final int item_text=0x7f0c0130;

    public static final int item_text_1=0x7f0c0131;

    public static final int item_text_2=0x7f0c0132;

    public static final int item_text_ios=0x7f0c0133;

    public static final int item_topic_1=0x7f0c0134;

    public static final int item_topic_2=0x7f0c0135;

    public static final int item_topic_3=0x7f0c0136;

    public static final int item_topic_4=0x7f0c0137;

    public static final int item_user_1=0x7f0c0138;

    public static final int item_user_publish_0=0x7f0c0139;

    public static final int item_user_publish_1=0x7f0c013a;

    public static final int item_user_publish_100=0x7f0c013b;

    public static final int item_user_publish_dynamic=0x7f0c013c;

    public static final int item_video=0x7f0c013d;

    public static final int item_video_1=0x7f0c013e;

    public static final int item_video_3=0x7f0c013f;

    public static final int item_video_comment_child=0x7f0c0140;

    public static final int item_video_comment_group=0x7f0c0141;

    public static final int item_video_history=0x7f0c0142;

    public static final int item_withdraw_pin=0x7f0c0143;

    public static final int item_zx_list=0x7f0c0144;

    public static final int item_zx_text=0x7f0c0145;

    public static final int item_zx_video_list=0x7f0c0146;

    public static final int permission_warning=0x7f0c01a7;

    public static final int pin_smart_list=0x7f0c01ab;

    public static final int simple_recyclerview=0x7f0c01b9;

    public static final int smart_list=0x7f0c01ba;

    public static final int tag_text_view=0x7f0c01bf;

    public static final int view_banner=0x7f0c01d0;

    public static final int view_header=0x7f0c01d5;

    public static final int view_mini_program=0x7f0c01d6;

    public static final int view_rec_header=0x7f0c01d7;

    public static final int view_segment=0x7f0c01d8;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int add_white=0x7f0d0000;

    public static final int app_icon=0x7f0d0003;

    public static final int app_selected=0x7f0d0004;

    public static final int app_un_select=0x7f0d0005;

    public static final int arrow_down=0x7f0d0006;

    public static final int arrow_down_black=0x7f0d0007;

    public static final int arrow_down_black_1=0x7f0d0008;

    public static final int arrow_down_blue_1=0x7f0d0009;

    public static final int arrow_down_left=0x7f0d000a;

    public static final int arrow_right_black_1=0x7f0d0011;

    public static final int arrow_top=0x7f0d0014;

    public static final int border_gray_radius_10=0x7f0d0016;

    public static final int btn_red_invite=0x7f0d0017;

    public static final int btn_shadow_round=0x7f0d0018;

    public static final int cell_add_4=0x7f0d0019;

    public static final int cha_cha_gray_1=0x7f0d001b;

    public static final int checked_purple=0x7f0d001c;

    public static final int circle_gray_1=0x7f0d001d;

    public static final int clear_gray=0x7f0d001e;

    public static final int collect_normal=0x7f0d001f;

    public static final int collect_select=0x7f0d0020;

    public static final int collect_white=0x7f0d0021;

    public static final int comment_1=0x7f0d0022;

    public static final int comment_black=0x7f0d0023;

    public static final int comment_blue=0x7f0d0024;

    public static final int comment_white_cc=0x7f0d0025;

    public static final int copy_cc=0x7f0d0026;

    public static final int cover_cer_info=0x7f0d0027;

    public static final int cover_green_round=0x7f0d0028;

    public static final int cover_shadow_white=0x7f0d0029;

    public static final int def_avatar=0x7f0d002a;

    public static final int def_cover=0x7f0d002b;

    public static final int def_qq=0x7f0d002c;

    public static final int def_qr_image=0x7f0d002d;

    public static final int def_zx=0x7f0d002e;

    public static final int delete_c=0x7f0d002f;

    public static final int design_camera=0x7f0d0030;

    public static final int design_date=0x7f0d0031;

    public static final int design_designer=0x7f0d0032;

    public static final int design_scale=0x7f0d0033;

    public static final int edit_black=0x7f0d0034;

    public static final int edit_c=0x7f0d0035;

    public static final int edit_white_1=0x7f0d0036;

    public static final int ej_cc=0x7f0d0037;

    public static final int email_us=0x7f0d0038;

    public static final int eye_gray=0x7f0d0039;

    public static final int favorite_cc=0x7f0d003a;

    public static final int font_cc=0x7f0d003b;

    public static final int gou_blue=0x7f0d003c;

    public static final int gou_green=0x7f0d003d;

    public static final int gou_white=0x7f0d003e;

    public static final int gray_more=0x7f0d003f;

    public static final int guid_1=0x7f0d0040;

    public static final int guid_2=0x7f0d0041;

    public static final int guid_3=0x7f0d0042;

    public static final int guid_next_btn=0x7f0d0043;

    public static final int guid_selected=0x7f0d0044;

    public static final int guid_un_select=0x7f0d0045;

    public static final int home_message=0x7f0d0046;

    public static final int home_more=0x7f0d0047;

    public static final int hot_cc=0x7f0d0048;

    public static final int hot_yellow_c=0x7f0d0049;

    public static final int ic_delete_gray=0x7f0d004d;

    public static final int ic_jia_red=0x7f0d0050;

    public static final int ic_launcher=0x7f0d0051;

    public static final int ic_launcher_round=0x7f0d0052;

    public static final int ic_like_1=0x7f0d0053;

    public static final int ic_send=0x7f0d0055;

    public static final int ic_send_color=0x7f0d0056;

    public static final int image_c2=0x7f0d005a;

    public static final int image_cc=0x7f0d005b;

    public static final int image_error=0x7f0d005c;

    public static final int invite_bg=0x7f0d005e;

    public static final int invite_gide=0x7f0d005f;

    public static final int jifen_small=0x7f0d0060;

    public static final int like_normal=0x7f0d0061;

    public static final int like_select=0x7f0d0062;

    public static final int like_white=0x7f0d0063;

    public static final int llysy=0x7f0d0064;

    public static final int localtion_us=0x7f0d0065;

    public static final int location_yellow=0x7f0d0066;

    public static final int logo_ali=0x7f0d0067;

    public static final int logo_login=0x7f0d0068;

    public static final int logo_wx=0x7f0d0069;

    public static final int manage_a=0x7f0d006a;

    public static final int message_1_cc=0x7f0d006b;

    public static final int message_2=0x7f0d006c;

    public static final int message_like_me=0x7f0d006d;

    public static final int message_reply_me=0x7f0d006e;

    public static final int message_sys_ntf=0x7f0d006f;

    public static final int message_to=0x7f0d0070;

    public static final int mine_action_1=0x7f0d0071;

    public static final int mine_action_2=0x7f0d0072;

    public static final int money_details=0x7f0d0073;

    public static final int more_black=0x7f0d0074;

    public static final int more_gray=0x7f0d0075;

    public static final int more_white=0x7f0d0076;

    public static final int music_cc=0x7f0d0077;

    public static final int next_15=0x7f0d0078;

    public static final int next_guid=0x7f0d0079;

    public static final int no_like_cc=0x7f0d007a;

    public static final int notify=0x7f0d007b;

    public static final int pause_1=0x7f0d007c;

    public static final int pause_short_video=0x7f0d007d;

    public static final int phone_cc=0x7f0d007e;

    public static final int play_3=0x7f0d007f;

    public static final int play_4=0x7f0d0080;

    public static final int play_5=0x7f0d0081;

    public static final int play_gray_1=0x7f0d0083;

    public static final int play_red=0x7f0d0084;

    public static final int play_red_1=0x7f0d0085;

    public static final int play_red_c2=0x7f0d0086;

    public static final int play_red_cc=0x7f0d0087;

    public static final int play_red_ts=0x7f0d0088;

    public static final int play_small=0x7f0d0089;

    public static final int praise_red=0x7f0d008b;

    public static final int preview_15=0x7f0d008c;

    public static final int question_black=0x7f0d008d;

    public static final int rank_1=0x7f0d008e;

    public static final int rank_2=0x7f0d008f;

    public static final int rank_3=0x7f0d0090;

    public static final int rec_right_black=0x7f0d0091;

    public static final int report_cc=0x7f0d0092;

    public static final int search_black=0x7f0d0095;

    public static final int search_gray=0x7f0d0096;

    public static final int search_white=0x7f0d0097;

    public static final int segment_cc=0x7f0d0098;

    public static final int send_cc=0x7f0d009b;

    public static final int setting=0x7f0d009c;

    public static final int share_black=0x7f0d009d;

    public static final int sqsj_c=0x7f0d00a0;

    public static final int symbol_rmb=0x7f0d00a2;

    public static final int tab_hot_checked=0x7f0d00a3;

    public static final int tab_hot_normal=0x7f0d00a4;

    public static final int tab_information_checked=0x7f0d00a5;

    public static final int tab_information_normal=0x7f0d00a6;

    public static final int tab_mine_action=0x7f0d00a7;

    public static final int tab_mine_checked=0x7f0d00a8;

    public static final int tab_mine_collect=0x7f0d00a9;

    public static final int tab_mine_content=0x7f0d00aa;

    public static final int tab_mine_creation=0x7f0d00ab;

    public static final int tab_mine_drafts=0x7f0d00ac;

    public static final int tab_mine_fans=0x7f0d00ad;

    public static final int tab_mine_following=0x7f0d00ae;

    public static final int tab_mine_history=0x7f0d00af;

    public static final int tab_mine_normal=0x7f0d00b0;

    public static final int tab_mine_order=0x7f0d00b1;

    public static final int tab_mine_purse=0x7f0d00b2;

    public static final int tab_moment_checked=0x7f0d00b3;

    public static final int tab_moment_normal=0x7f0d00b4;

    public static final int task_cc=0x7f0d00b5;

    public static final int tel_us=0x7f0d00b6;

    public static final int transmit_cc=0x7f0d00b7;

    public static final int tread_cc=0x7f0d00b8;

    public static final int tread_select=0x7f0d00b9;

    public static final int un_check_gray=0x7f0d00ba;

    public static final int unchecked_gray_b=0x7f0d00bb;

    public static final int undraw_search_engines=0x7f0d00bc;

    public static final int user_yellow=0x7f0d00bd;

    public static final int video_cc=0x7f0d00be;

    public static final int vip_blue=0x7f0d00bf;

    public static final int vip_blue_2=0x7f0d00c0;

    public static final int vip_red=0x7f0d00c1;

    public static final int warning_black=0x7f0d00c2;

    public static final int warning_gray_c=0x7f0d00c3;

    public static final int warning_white=0x7f0d00c4;

    public static final int wb_cc=0x7f0d00c5;

    public static final int wen_hao_gray=0x7f0d00c6;

    public static final int wen_hao_red=0x7f0d00c7;

    public static final int wenhao_1=0x7f0d00c8;

    public static final int withdraw_record=0x7f0d00c9;

    public static final int wx_cc=0x7f0d00ca;

    public static final int wx_fyq_cc=0x7f0d00cb;

    public static final int wx_gzh=0x7f0d00cc;

    public static final int wx_login_logo=0x7f0d00cd;

    public static final int xin_pink=0x7f0d00ce;

    public static final int zxing=0x7f0d00cf;
  }

  public static final class string {
    private string() {}

    public static final int agreementTip=0x7f100020;

    public static final int app_name=0x7f100024;

    public static final int digits_id_card=0x7f10003f;

    public static final int extra1=0x7f100052;

    public static final int extra2=0x7f100053;

    public static final int extra3=0x7f100054;

    public static final int extra4=0x7f100055;

    public static final int extra5=0x7f100056;

    public static final int press_exit_again=0x7f1000d9;

    public static final int test=0x7f1000f8;

    public static final int tipLogin=0x7f1000f9;

    public static final int tipPublishSetting=0x7f1000fa;
  }

  public static final class style {
    private style() {}

    public static final int AppLightTheme=0x7f110010;

    public static final int Base_Theme_Mnn=0x7f110082;

    public static final int Theme_Mnn=0x7f1102af;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules=0x7f130000;

    public static final int data_extraction_rules=0x7f130001;
  }
}
