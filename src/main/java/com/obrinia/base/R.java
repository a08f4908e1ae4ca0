package com.obrinia.base;

/**
 * 资源类
 */
@SuppressWarnings("all")
public final class R {
    private R() {}

    public static final class anim {
        public static final int finish_alpha = 2130772019;
        public static final int finish_bottom_exit = 2130772020;
        public static final int finish_bottom_exit_short = 2130772021;
        public static final int finish_right_enter = 2130772022;
        public static final int finish_right_exit = 2130772023;
        public static final int none = 2130772041;
        public static final int rotate = 2130772064;
        public static final int start_alpha = 2130772068;
        public static final int start_bottom_enter = 2130772069;
        public static final int start_bottom_enter_short = 2130772070;
        public static final int start_right_enter = 2130772071;
        public static final int start_right_exit = 2130772072;

        private anim() {}
    }

    public static final class attr {
        public static final int civ_border_color = 2130969009;
        public static final int civ_border_width = 2130969010;
        public static final int civ_corner_radius = 2130969011;
        public static final int civ_is_circle = 2130969015;
        public static final int civ_is_oval = 2130969016;
        public static final int civ_is_touch_select_mode_enabled = 2130969017;
        public static final int civ_selected_border_color = 2130969018;
        public static final int civ_selected_border_width = 2130969019;
        public static final int civ_selected_mask_color = 2130969020;
        public static final int colorWidthRate = 2130969089;
        public static final int emptyWidthRate = 2130969245;
        public static final int fadingBottom = 2130969310;
        public static final int fadingTop = 2130969311;
        public static final int left_bottom_radius = 2130969609;
        public static final int left_top_radius = 2130969610;
        public static final int right_bottom_radius = 2130970032;
        public static final int right_top_radius = 2130970033;
        public static final int slantRate = 2130970377;
        public static final int startWidthRate = 2130970478;

        private attr() {}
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
        public static final int transparent = 2131100390;
        public static final int white = 2131100393;

        private color() {}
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
        public static final int tab_layout_text_size = 2131165952;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_black_corner = 2131230821;
        public static final int cover_activity_splash_en = 2131230849;
        public static final int cover_activity_splash_zh = 2131230850;
        public static final int cover_black_alpha_corner_10 = 2131230860;
        public static final int cover_f5_round = 2131230862;
        public static final int cover_gray_cc_corner_10 = 2131230863;
        public static final int cover_gray_corner_5 = 2131230864;
        public static final int cover_gray_corner_top_15 = 2131230865;
        public static final int cover_gray_corner_top_15_1 = 2131230866;
        public static final int cover_gray_f7_corner_5 = 2131230867;
        public static final int cover_gray_round = 2131230869;
        public static final int cover_white_bottom_corner = 2131230872;
        public static final int cover_white_corner_10 = 2131230873;
        public static final int cover_white_corner_5 = 2131230874;
        public static final int cover_white_top_corner = 2131230879;
        public static final int selector_btn_white_selectable = 2131231024;
        public static final int splash_background = 2131231089;

        private drawable() {}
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
        public static final int flParent = 2131296714;
        public static final int ivCover = 2131296842;
        public static final int ivEmpty = 2131296848;
        public static final int ivPlay = 2131296874;
        public static final int layContent = 2131296993;
        public static final int layEmpty = 2131297010;
        public static final int layError = 2131297012;
        public static final int layLoadPanel = 2131297052;
        public static final int layReturn = 2131297098;
        public static final int photoView = 2131297316;
        public static final int recyclerView = 2131297379;
        public static final int smartRefreshLayout = 2131297488;
        public static final int status = 2131297524;
        public static final int tvContent = 2131297648;
        public static final int tvDescribe = 2131297666;
        public static final int tvError = 2131297671;
        public static final int tvImage = 2131297699;
        public static final int tvLeft = 2131297712;
        public static final int tvLoadingTxt = 2131297722;
        public static final int tvMsg = 2131297730;
        public static final int tvRight = 2131297772;
        public static final int tvTitle = 2131297820;
        public static final int tvVideo = 2131297841;

        private id() {}
    }

    public static final class layout {
        public static final int app_status_bar = 2131492986;
        public static final int app_status_bar_s = 2131492987;
        public static final int app_title_bar = 2131492988;
        public static final int app_title_bar_dark = 2131492989;
        public static final int app_title_bar_new = 2131492990;
        public static final int app_title_bar_white = 2131492991;
        public static final int dialog_ios_alert = 2131493025;
        public static final int dialog_ios_bottom_list = 2131493026;
        public static final int dialog_loading_r = 2131493029;
        public static final int fragment_image_browse = 2131493061;
        public static final int fragment_video_browse = 2131493079;
        public static final int view_empty = 2131493329;
        public static final int view_empty_new = 2131493332;

        private layout() {}
    }

    public static final class mipmap {
        public static final int arrow_left_black = 2131558411;
        public static final int arrow_left_black_bold = 2131558412;
        public static final int arrow_left_gray = 2131558413;
        public static final int arrow_left_red = 2131558414;
        public static final int arrow_left_white = 2131558415;
        public static final int arrow_right_black = 2131558416;
        public static final int arrow_right_blue = 2131558418;
        public static final int arrow_right_gray = 2131558419;
        public static final int arrow_up_gray = 2131558421;
        public static final int ic_cancel = 2131558475;
        public static final int ic_empty_data = 2131558478;
        public static final int ic_empty_order = 2131558479;
        public static final int ic_loading_r = 2131558484;
        public static final int icon_play_white_1 = 2131558488;
        public static final int play_white_a = 2131558538;
        public static final int return_left_black = 2131558547;
        public static final int return_left_gray = 2131558548;

        private mipmap() {}
    }

    public static final class string {
        public static final int NoData = 2131755009;
        public static final int Rmb = 2131755010;
        public static final int _Rmb = 2131755012;
        public static final int digits_id_card = 2131755071;
        public static final int digits_numbers_and_letters = 2131755072;
        public static final int digits_pass_verify = 2131755073;
        public static final int empty_search_text = 2131755077;
        public static final int empty_text = 2131755078;
        public static final int loading = 2131755126;
        public static final int permission_denied = 2131755215;
        public static final int press_exit_again = 2131755225;

        private string() {}
    }

    public static final class style {
        public static final int AlphaShort = 2131820552;
        public static final int AppTheme = 2131820561;
        public static final int AppThemeSplash = 2131820563;
        public static final int CheckBoxTheme = 2131820855;
        public static final int MineDialog = 2131820912;
        public static final int MineDialog_CenterDialog = 2131820913;
        public static final int TabLayoutTextStyle = 2131821005;
        public static final int bottomAnim = 2131821713;
        public static final int bottom_dialog = 2131821714;
        public static final int bottom_dialog_no_animation = 2131821715;
        public static final int dialog = 2131821717;
        public static final int dialog_no_animate = 2131821718;
        public static final int rightInAnim = 2131821722;
        public static final int right_in_dialog = 2131821723;

        private style() {}
    }

    public static final class styleable {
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
        public static final int[] CornerImageView = {2130969009, 2130969010, 2130969011, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969609, 2130969610, 2130970032, 2130970033};
        public static final int FadingRecyclerView_fadingBottom = 0;
        public static final int FadingRecyclerView_fadingTop = 1;
        public static final int[] FadingRecyclerView = {2130969310, 2130969311};
        public static final int MailLineView_colorWidthRate = 0;

        public static final int MailLineView_emptyWidthRate = 1;
        public static final int MailLineView_slantRate = 2;
        public static final int MailLineView_startWidthRate = 3;
        public static final int[] MailLineView = {2130969089, 2130969245, 2130970377, 2130970478};

        private styleable() {}
    }

    public static final class xml {
        public static final int file_provider_paths = 2131951618;
        public static final int network_security_config = 2131951620;

        private xml() {}
    }
}
