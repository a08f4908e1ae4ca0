package com.obrinia.qr;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int corner_color = 2130969132;
        public static final int frame_color = 2130969379;
        public static final int laser_color = 2130969532;
        public static final int mask_color = 2130969647;
        public static final int result_color = 2130970029;
        public static final int result_point_color = 2130970030;

        private attr() {
        }
    }

    public static final class color {
        public static final int app_bak_gray = 2131099678;
        public static final int app_light_gray = 2131099688;
        public static final int colorDarkRed = 2131099717;
        public static final int corner_color = 2131099727;
        public static final int laser_color = 2131099838;
        public static final int result_point_color = 2131100347;
        public static final int result_view = 2131100348;
        public static final int viewfinder_frame = 2131100391;
        public static final int viewfinder_mask = 2131100392;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_album_white = 2131230892;
        public static final int image_c1 = 2131230932;
        public static final int image_c2 = 2131230933;
        public static final int shape_oval_black = 2131231074;
        public static final int shape_oval_gray = 2131231075;

        private drawable() {
        }
    }

    public static final class id {
        public static final int actionLayout = 2131296367;
        public static final int auto_focus = 2131296442;
        public static final int decode = 2131296612;
        public static final int decode_failed = 2131296613;
        public static final int decode_succeeded = 2131296614;
        public static final int encode_failed = 2131296663;
        public static final int encode_succeeded = 2131296664;
        public static final int ivAlbum = 2131296821;
        public static final int ivAvatar = 2131296828;
        public static final int launch_product_query = 2131296953;
        public static final int layImageScan = 2131297035;
        public static final int layReturn = 2131297098;
        public static final int layWork = 2131297140;
        public static final int quit = 2131297373;
        public static final int restart_preview = 2131297409;
        public static final int return_scan_result = 2131297410;
        public static final int scanner_view = 2131297443;
        public static final int search_book_contents_failed = 2131297453;
        public static final int search_book_contents_succeeded = 2131297454;
        public static final int status = 2131297524;
        public static final int tvName = 2131297731;
        public static final int viewfinder_content = 2131297912;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_qr = 2131492956;

        private layout() {
        }
    }

    public static final class raw {
        public static final int beep = 2131689472;

        private raw() {
        }
    }

    public static final class string {
        public static final int The_QR_code_could_not_be_identified = 2131755011;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] ViewfinderView;
        public static final int ViewfinderView_corner_color = 0;
        public static final int ViewfinderView_frame_color = 1;
        public static final int ViewfinderView_laser_color = 2;
        public static final int ViewfinderView_mask_color = 3;
        public static final int ViewfinderView_result_color = 4;
        public static final int ViewfinderView_result_point_color = 5;

        static {
            ViewfinderView = new int[]{2130969132, 2130969379, 2130969532, 2130969647, 2130970029, 2130970030};
        }

        private styleable() {
        }
    }
}
