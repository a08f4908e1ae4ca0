package com.obrinia.ui;

public final class R {
    private R() { }

    public static final class anim {
        public static final int appear_from_bottom = 2130771984;

        public static final int dialog_alpha_short_in = 2130772012;

        public static final int dialog_alpha_short_out = 2130772013;

        public static final int dialog_bottom_to_up = 2130772014;

        public static final int dialog_right_in = 2130772015;

        public static final int dialog_right_out = 2130772016;

        public static final int dialog_up_to_bottom = 2130772017;

        public static final int dismiss_to_bottom = 2130772018;

        private anim() { }
    }

    public static final class attr {
        public static final int CodeView_length = 2130968580;

        public static final int animationDuration = 2130968698;

        public static final int borderColor = 2130968816;

        public static final int borderWidth = 2130968819;

        public static final int civ_border_color = 2130969009;

        public static final int civ_border_width = 2130969010;

        public static final int civ_corner_radius = 2130969011;

        public static final int civ_is_circle = 2130969015;

        public static final int civ_is_oval = 2130969016;

        public static final int civ_is_touch_select_mode_enabled = 2130969017;

        public static final int civ_selected_border_color = 2130969018;

        public static final int civ_selected_border_width = 2130969019;

        public static final int civ_selected_mask_color = 2130969020;

        public static final int code = 2130969035;

        public static final int codeColor = 2130969036;

        public static final int colorWidthRate = 2130969089;

        public static final int dividerColor = 2130969206;

        public static final int dividerWidth = 2130969213;

        public static final int emptyWidthRate = 2130969245;

        public static final int fadingBottom = 2130969310;

        public static final int fadingTop = 2130969311;

        public static final int imgHeight = 2130969444;

        public static final int imgLength = 2130969445;

        public static final int imgWidth = 2130969446;

        public static final int isImgFirst = 2130969471;

        public static final int isRound = 2130969475;

        public static final int left_bottom_radius = 2130969609;

        public static final int left_top_radius = 2130969610;

        public static final int normalBackgroundColor = 2130969915;

        public static final int normalImgSrc = 2130969916;

        public static final int normalStrokeColor = 2130969917;

        public static final int normalStrokeWidth = 2130969918;

        public static final int normalTextColor = 2130969919;

        public static final int pointRadius = 2130969977;

        public static final int pressTextColor = 2130969988;

        public static final int pressedBackgroundColor = 2130969989;

        public static final int pressedImgSrc = 2130969990;

        public static final int pressedStrokeColor = 2130969991;

        public static final int pressedStrokeWidth = 2130969992;

        public static final int pressedTextColor = 2130969993;

        public static final int radius = 2130970006;

        public static final int right_bottom_radius = 2130970032;

        public static final int right_top_radius = 2130970033;

        public static final int showType = 2130970359;

        public static final int slantRate = 2130970377;

        public static final int startWidthRate = 2130970478;

        public static final int strokeDashGap = 2130970494;

        public static final int strokeDashWidth = 2130970495;

        public static final int textSize = 2130970687;

        public static final int unableBackgroundColor = 2130970810;

        public static final int unableImgSrc = 2130970811;

        public static final int unableStrokeColor = 2130970812;

        public static final int unableStrokeWidth = 2130970813;

        public static final int unableTextColor = 2130970814;

        private attr() { }
    }

    public static final class color {
        public static final int app_black_10 = 2131099680;

        public static final int app_color = 2131099681;

        public static final int app_color_alpha = 2131099682;

        public static final int app_color_deep = 2131099684;

        public static final int app_color_light = 2131099685;

        public static final int app_color_splash = 2131099686;

        public static final int app_hint = 2131099687;

        public static final int black = 2131099696;

        public static final int colorAccent = 2131099716;

        public static final int colorPrimary = 2131099718;

        public static final int colorPrimaryDark = 2131099719;

        public static final int divider = 2131099790;

        public static final int grayDC = 2131099821;

        public static final int grayEE = 2131099822;

        public static final int grayF5 = 2131099823;

        public static final int grayF7 = 2131099824;

        public static final int grayStatusBarBelowM = 2131099825;

        public static final int green = 2131099828;

        public static final int ios_alert_btn_blue = 2131099833;

        public static final int ios_alert_content_text_color_def = 2131099834;

        public static final int ios_alert_title_text_color_def = 2131099835;

        public static final int red = 2131100346;

        public static final int splash_color = 2131100358;

        public static final int transparent = 2131100390;

        public static final int white = 2131100393;

        private color() { }
    }

    public static final class dimen {
        public static final int app_status_height_def = 2131165269;

        public static final int app_submit_btn_height = 2131165270;

        public static final int app_title_text_size = 2131165271;

        public static final int blank_title_height = 2131165273;

        public static final int blank_title_text_size = 2131165274;

        public static final int ic_arrow_length = 2131165495;

        public static final int ic_return_length = 2131165496;

        public static final int mine_item_height = 2131165719;

        public static final int mine_text_size = 2131165720;

        public static final int status_bar_default_height = 2131165943;

        private dimen() { }
    }

    public static final class drawable {
        public static final int bg_black_corner = 2131230821;

        public static final int cover_aa_corner_10 = 2131230847;

        public static final int cover_activity_splash = 2131230848;

        public static final int cover_add_image_delete = 2131230851;

        public static final int cover_deep_radius_bottom_right = 2131230861;

        public static final int cover_gray_radius_bottom_left = 2131230868;

        public static final int cover_white_corner_10 = 2131230873;

        public static final int cover_white_corner_5 = 2131230874;

        public static final int cover_white_corner_top = 2131230876;

        public static final int cover_white_dash = 2131230878;

        public static final int ic_arrow_down_gray = 2131230893;

        public static final int ic_check_box_false = 2131230896;

        public static final int ic_check_box_true = 2131230897;

        public static final int ic_check_box_true_disabled = 2131230898;

        public static final int keyboard_background = 2131230948;

        public static final int selector_check_box = 2131231025;

        private drawable() { }
    }

    public static final class id {
        public static final int TAG_BLN = 2131296313;

        public static final int TAG_CHILD_POSITION = 2131296314;

        public static final int TAG_GROUP_POSITION = 2131296315;

        public static final int TAG_IMAGE_VIEW = 2131296316;

        public static final int TAG_KEY = 2131296317;

        public static final int TAG_KEY_ID = 2131296318;

        public static final int TAG_POSITION = 2131296319;

        public static final int TAG_TEXT_VIEW = 2131296320;

        public static final int TAG_VIEW = 2131296321;

        public static final int TAG_VIEW_HOLDER = 2131296322;

        public static final int avLoading = 2131296443;

        public static final int btnCancel = 2131296494;

        public static final int btnConfirm = 2131296499;

        public static final int itemParent = 2131296807;

        public static final int ivEmpty = 2131296848;

        public static final int ivImage = 2131296856;

        public static final int ivSelectStatus = 2131296893;

        public static final int keyboard_0 = 2131296939;

        public static final int keyboard_1 = 2131296940;

        public static final int keyboard_2 = 2131296941;

        public static final int keyboard_3 = 2131296942;

        public static final int keyboard_4 = 2131296943;

        public static final int keyboard_5 = 2131296944;

        public static final int keyboard_6 = 2131296945;

        public static final int keyboard_7 = 2131296946;

        public static final int keyboard_8 = 2131296947;

        public static final int keyboard_9 = 2131296948;

        public static final int keyboard_delete = 2131296949;

        public static final int keyboard_hide = 2131296950;

        public static final int layContainer = 2131296992;

        public static final int layEmpty = 2131297010;

        public static final int layError = 2131297012;

        public static final int layLoadPanel = 2131297052;

        public static final int layLoading = 2131297053;

        public static final int layParent = 2131297071;

        public static final int miniLoadingView = 2131297221;

        public static final int password = 2131297310;

        public static final int progressView = 2131297334;

        public static final int recyclerView = 2131297379;

        public static final int root = 2131297421;

        public static final int smartRefreshLayout = 2131297488;

        public static final int tvContent = 2131297648;

        public static final int tvDelete = 2131297665;

        public static final int tvDescribe = 2131297666;

        public static final int tvError = 2131297671;

        public static final int tvLoadingTxt = 2131297722;

        public static final int tvName = 2131297731;

        public static final int tvProgress = 2131297756;

        public static final int tvSubTitle = 2131297803;

        public static final int tvTitle = 2131297820;

        public static final int word = 2131297921;

        private id() { }
    }

    public static final class layout {
        public static final int dialog_bottom_multi_select = 2131493021;

        public static final int dialog_download_apk = 2131493023;

        public static final int dialog_loading_default = 2131493028;

        public static final int dialog_text_tip = 2131493036;

        public static final int dialog_video_download = 2131493038;

        public static final int dialog_video_upload = 2131493039;

        public static final int item_media_add = 2131493141;

        public static final int item_multi_select = 2131493158;

        public static final int layout_pwd_keyboard = 2131493196;

        public static final int view_empty_default = 2131493330;

        public static final int view_empty_loading = 2131493331;

        private layout() { }
    }

    public static final class mipmap {
        public static final int app_empty_data = 2131558402;

        public static final int app_selected = 2131558404;

        public static final int app_un_select = 2131558405;

        public static final int cha_cha_gray = 2131558426;

        public static final int ic_add_gray = 2131558474;

        public static final int ic_cha_cancel = 2131558476;

        public static final int ic_empty_order = 2131558479;

        public static final int ic_splash = 2131558487;

        public static final int id_cha_cha = 2131558489;

        public static final int img_kb_delete = 2131558493;

        public static final int play_black_a = 2131558530;

        public static final int play_white_a = 2131558538;

        public static final int splash_bottom_text = 2131558558;

        public static final int splash_top_logo = 2131558559;

        public static final int start_white_a = 2131558561;

        private mipmap() { }
    }

    public static final class string {
        public static final int Loading = 2131755008;

        public static final int cancel = 2131755062;

        public static final int digits_id_card = 2131755071;

        public static final int digits_numbers_and_letters = 2131755072;

        public static final int digits_pass_verify = 2131755073;

        public static final int download_apk_progress_str = 2131755074;

        public static final int download_apk_sub_title = 2131755075;

        public static final int download_error = 2131755076;

        public static final int empty_text = 2131755078;

        public static final int install_new_version = 2131755120;

        public static final int new_version_update = 2131755208;

        public static final int no_update_address = 2131755209;

        public static final int permission_denied = 2131755215;

        public static final int press_exit_again = 2131755225;

        public static final int re_download = 2131755228;

        private string() { }
    }

    public static final class style {
        public static final int AlphaShort = 2131820552;

        public static final int AppTheme = 2131820561;

        public static final int CheckBoxTheme = 2131820855;

        public static final int Keyboard = 2131820880;

        public static final int MineDialog = 2131820912;

        public static final int MineDialog_CenterDialog = 2131820913;

        public static final int PasswordStyle = 2131820917;

        public static final int ThemeSplash = 2131821330;

        public static final int TransparentTheme = 2131821334;

        public static final int bottomAnim = 2131821713;

        public static final int bottom_dialog = 2131821714;

        public static final int dialog = 2131821717;

        public static final int dialog_no_animate = 2131821718;

        public static final int rightInAnim = 2131821722;

        public static final int right_in_dialog = 2131821723;

        private style() { }
    }

    public static final class styleable {
        public static final int CodeView_CodeView_length = 0;

        public static final int CodeView_borderColor = 1;

        public static final int CodeView_borderWidth = 2;

        public static final int CodeView_code = 3;

        public static final int CodeView_codeColor = 4;

        public static final int CodeView_dividerColor = 5;

        public static final int CodeView_dividerWidth = 6;

        public static final int CodeView_pointRadius = 7;

        public static final int CodeView_showType = 8;

        public static final int CodeView_textSize = 9;

        public static final int CornerImageView_civ_border_color = 0;

        public static final int CornerImageView_civ_border_width = 1;

        public static final int CornerImageView_civ_corner_radius = 2;

        public static final int CornerImageView_civ_is_circle = 3;

        public static final int CornerImageView_civ_is_oval = 4;

        public static final int CornerImageView_civ_is_touch_select_mode_enabled = 5;

        public static final int CornerImageView_civ_selected_border_color = 6;

        public static final int CornerImageView_civ_selected_border_width = 7;

        public static final int CornerImageView_civ_selected_mask_color = 8;

        public static final int CornerImageView_left_bottom_radius = 9;

        public static final int CornerImageView_left_top_radius = 10;

        public static final int CornerImageView_right_bottom_radius = 11;

        public static final int CornerImageView_right_top_radius = 12;

        public static final int[] CodeView = { 2130968580, 2130968816, 2130968819, 2130969035, 2130969036, 2130969206, 2130969213, 2130969977, 2130970359, 2130970687 };

        public static final int[] CornerImageView = { 2130969009, 2130969010, 2130969011, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969609, 2130969610, 2130970032, 2130970033 };

        public static final int ElementView_android_gravity = 1;

        public static final int ElementView_android_orientation = 2;

        public static final int ElementView_android_spacing = 3;

        public static final int ElementView_android_text = 4;

        public static final int ElementView_android_textSize = 0;

        public static final int ElementView_imgHeight = 5;

        public static final int ElementView_imgLength = 6;

        public static final int ElementView_imgWidth = 7;

        public static final int ElementView_isImgFirst = 8;

        public static final int ElementView_normalImgSrc = 9;

        public static final int ElementView_normalTextColor = 10;

        public static final int ElementView_pressTextColor = 11;

        public static final int ElementView_pressedImgSrc = 12;

        public static final int ElementView_unableImgSrc = 13;

        public static final int ElementView_unableTextColor = 14;

        public static final int[] ElementView = { 16842901, 16842927, 16842948, 16843027, 16843087, 2130969444, 2130969445, 2130969446, 2130969471, 2130969916, 2130969919, 2130969988, 2130969990, 2130970811, 2130970814 };

        public static final int FadingRecyclerView_fadingBottom = 0;

        public static final int FadingRecyclerView_fadingTop = 1;

        public static final int[] FadingRecyclerView = { 2130969310, 2130969311 };

        public static final int MailLineView_colorWidthRate = 0;

        public static final int MailLineView_emptyWidthRate = 1;

        public static final int MailLineView_slantRate = 2;

        public static final int MailLineView_startWidthRate = 3;

        public static final int[] MailLineView = { 2130969089, 2130969245, 2130970377, 2130970478 };

        public static final int StateButton_animationDuration = 0;

        public static final int StateButton_isRound = 1;

        public static final int StateButton_normalBackgroundColor = 2;

        public static final int StateButton_normalStrokeColor = 3;

        public static final int StateButton_normalStrokeWidth = 4;

        public static final int StateButton_normalTextColor = 5;

        public static final int StateButton_pressedBackgroundColor = 6;

        public static final int StateButton_pressedStrokeColor = 7;

        public static final int StateButton_pressedStrokeWidth = 8;

        public static final int StateButton_pressedTextColor = 9;

        public static final int StateButton_radius = 10;

        public static final int StateButton_strokeDashGap = 11;

        public static final int StateButton_strokeDashWidth = 12;

        public static final int StateButton_unableBackgroundColor = 13;

        public static final int StateButton_unableStrokeColor = 14;

        public static final int StateButton_unableStrokeWidth = 15;

        public static final int StateButton_unableTextColor = 16;

        public static final int[] StateButton = { 2130968698, 2130969475, 2130969915, 2130969917, 2130969918, 2130969919, 2130969989, 2130969991, 2130969992, 2130969993, 2130970006, 2130970494, 2130970495, 2130970810, 2130970812, 2130970813, 2130970814 };

        private styleable() { }
    }
}
