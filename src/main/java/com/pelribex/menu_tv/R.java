package com.pelribex.menu_tv;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int borderWidth = 0x7f040064;
        public static final int stv_strokeColor = 0x7f04033e;
        public static final int stv_strokeIs = 0x7f04033f;
        public static final int stv_strokeNumColor = 0x7f040340;
        public static final int stv_strokeTextColor = 0x7f040341;
        public static final int stv_strokeWidth = 0x7f040342;
    }

    public static final class color {
        private color() {}

        public static final int black = 0x7f060021;
        public static final int colorBackground = 0x7f060031;
        public static final int colorPressed = 0x7f060032;
        public static final int colorSelected = 0x7f060035;
        public static final int color_14181F = 0x7f060036;
        public static final int color_1b1f29 = 0x7f060037;
        public static final int color_222222 = 0x7f060038;
        public static final int color_415262 = 0x7f060039;
        public static final int color_888888 = 0x7f06003a;
        public static final int color_EDEDED = 0x7f06003b;
        public static final int color_F3B92E = 0x7f06003c;
        public static final int color_d4ba8b = 0x7f06003d;
        public static final int color_f3ff0c = 0x7f06003e;
        public static final int color_ff292f3d = 0x7f06003f;
        public static final int color_ffcccccc = 0x7f060040;
        public static final int color_ffe33e33 = 0x7f060041;
        public static final int purple_200 = 0x7f0600da;
        public static final int purple_500 = 0x7f0600db;
        public static final int purple_700 = 0x7f0600dc;
        public static final int teal_200 = 0x7f0600eb;
        public static final int teal_700 = 0x7f0600ec;
        public static final int white = 0x7f0600f1;
    }

    public static final class drawable {
        private drawable() {}

        public static final int app_logo = 0x7f080055;
        public static final int bg_dialog = 0x7f080058;
        public static final int key_bg = 0x7f0800be;
        public static final int key_del = 0x7f0800bf;
        public static final int key_left = 0x7f0800c0;
        public static final int key_right = 0x7f0800c1;
        public static final int key_selecor = 0x7f0800c2;
        public static final int key_selecor_black = 0x7f0800c3;
        public static final int key_selecor_blue = 0x7f0800c4;
        public static final int key_selecor_red = 0x7f0800c5;
        public static final int key_shape_black = 0x7f0800c6;
        public static final int key_shape_black_border = 0x7f0800c7;
        public static final int key_shape_blue = 0x7f0800c8;
        public static final int key_shape_blue_border = 0x7f0800c9;
        public static final int key_shape_gray = 0x7f0800ca;
        public static final int key_shape_gray_border = 0x7f0800cb;
        public static final int key_shape_red = 0x7f0800cc;
        public static final int key_shape_red_border = 0x7f0800cd;
        public static final int selector_blue_selected = 0x7f0800f0;
        public static final int selector_btn_selected = 0x7f0800f1;
        public static final int selector_view_selected = 0x7f0800f2;
        public static final int selector_view_selected_border = 0x7f0800f3;
        public static final int shape_black_radius4 = 0x7f0800f4;
        public static final int shape_grady_radius4 = 0x7f0800f5;
        public static final int shape_grady_radius8 = 0x7f0800f6;
        public static final int shape_grady_radius8_border = 0x7f0800f7;
        public static final int shape_green_radius4 = 0x7f0800f8;
        public static final int shape_white_bt_radius4 = 0x7f0800f9;
        public static final int shape_white_radius4 = 0x7f0800fa;
        public static final int shape_xianliang = 0x7f0800fb;
        public static final int shape_xianliang_tv = 0x7f0800fc;
        public static final int shape_yellow_radius3 = 0x7f0800fd;
        public static final int shape_yellow_radius4 = 0x7f0800fe;
        public static final int shape_yellow_radius8 = 0x7f0800ff;
    }

    public static final class id {
        private id() {}

        public static final int btm_ll = 0x7f0a0067;
        public static final int btn_cancel = 0x7f0a0068;
        public static final int btn_connect = 0x7f0a0069;
        public static final int btn_ok = 0x7f0a006a;
        public static final int btn_setting = 0x7f0a006b;
        public static final int circularProgress = 0x7f0a007e;
        public static final int cl = 0x7f0a007f;
        public static final int et_input = 0x7f0a00b9;
        public static final int et_input_ll = 0x7f0a00ba;
        public static final int exception_setting_clear_storage_iv = 0x7f0a00bb;
        public static final int exception_setting_clear_storage_ll = 0x7f0a00bc;
        public static final int exception_setting_clear_storage_tv = 0x7f0a00bd;
        public static final int exception_setting_download_iv = 0x7f0a00be;
        public static final int exception_setting_download_ll = 0x7f0a00bf;
        public static final int exception_setting_download_tv = 0x7f0a00c0;
        public static final int exception_setting_upload_iv = 0x7f0a00c1;
        public static final int exception_setting_upload_ll = 0x7f0a00c2;
        public static final int exception_setting_upload_tv = 0x7f0a00c3;
        public static final int fragment_rv = 0x7f0a0104;
        public static final int fragment_setting_about_address_tv = 0x7f0a0105;
        public static final int fragment_setting_about_company1_tv = 0x7f0a0106;
        public static final int fragment_setting_about_company_tv = 0x7f0a0107;
        public static final int fragment_setting_about_name_tv = 0x7f0a0108;
        public static final int fragment_setting_about_ver_tv = 0x7f0a0109;
        public static final int home_empty_ll = 0x7f0a011a;
        public static final int home_fl = 0x7f0a011b;
        public static final int item_iv = 0x7f0a0127;
        public static final int item_menu_btm_view = 0x7f0a0128;
        public static final int item_menu_empty_ll = 0x7f0a0129;
        public static final int item_name = 0x7f0a012a;
        public static final int item_price = 0x7f0a012b;
        public static final int item_shi_jia_iv = 0x7f0a012c;
        public static final int item_shouqing_bg = 0x7f0a012d;
        public static final int item_shouqing_iv = 0x7f0a012e;
        public static final int item_tuijian_iv = 0x7f0a0130;
        public static final int item_unit = 0x7f0a0131;
        public static final int item_video = 0x7f0a0132;
        public static final int item_vip_price = 0x7f0a0133;
        public static final int item_vip_price_ll = 0x7f0a0134;
        public static final int item_xinpin_iv = 0x7f0a0135;
        public static final int item_xl_ll = 0x7f0a0136;
        public static final int item_xl_tv = 0x7f0a0137;
        public static final int item_zhao_pai_iv = 0x7f0a0138;
        public static final int net_fragment_device_id_tv = 0x7f0a0190;
        public static final int net_fragment_et = 0x7f0a0191;
        public static final int net_fragment_et_tips = 0x7f0a0192;
        public static final int net_fragment_tips = 0x7f0a0193;
        public static final int net_fragment_tips1_tv = 0x7f0a0194;
        public static final int net_fragment_tips_tv = 0x7f0a0195;
        public static final int net_fragment_view_line = 0x7f0a0196;
        public static final int setting_about_iv = 0x7f0a01d9;
        public static final int setting_about_ll = 0x7f0a01da;
        public static final int setting_about_tv = 0x7f0a01db;
        public static final int setting_error_iv = 0x7f0a01dc;
        public static final int setting_error_ll = 0x7f0a01dd;
        public static final int setting_error_tv = 0x7f0a01de;
        public static final int setting_fragment = 0x7f0a01df;
        public static final int setting_net_iv = 0x7f0a01e0;
        public static final int setting_net_ll = 0x7f0a01e1;
        public static final int setting_net_tv = 0x7f0a01e2;
        public static final int setting_title_tv = 0x7f0a01e3;
        public static final int setting_top_view = 0x7f0a01e4;
        public static final int tv_1 = 0x7f0a0243;
        public static final int tv_10 = 0x7f0a0244;
        public static final int tv_11 = 0x7f0a0245;
        public static final int tv_12 = 0x7f0a0246;
        public static final int tv_13 = 0x7f0a0247;
        public static final int tv_14 = 0x7f0a0248;
        public static final int tv_15 = 0x7f0a0249;
        public static final int tv_16 = 0x7f0a024a;
        public static final int tv_2 = 0x7f0a024b;
        public static final int tv_3 = 0x7f0a024c;
        public static final int tv_4 = 0x7f0a024d;
        public static final int tv_5 = 0x7f0a024e;
        public static final int tv_6 = 0x7f0a024f;
        public static final int tv_7 = 0x7f0a0250;
        public static final int tv_8 = 0x7f0a0251;
        public static final int tv_9 = 0x7f0a0252;
        public static final int tv_tip = 0x7f0a0256;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_home = 0x7f0d001d;
        public static final int activity_setting = 0x7f0d001e;
        public static final int activity_splash = 0x7f0d001f;
        public static final int dialog_confirm_cancel = 0x7f0d0031;
        public static final int dialog_down = 0x7f0d0032;
        public static final int dialog_loading = 0x7f0d0033;
        public static final int fragment_recycler_view_layout = 0x7f0d003f;
        public static final int fragment_setting_about = 0x7f0d0040;
        public static final int fragment_setting_exception = 0x7f0d0041;
        public static final int fragment_setting_net = 0x7f0d0042;
        public static final int item_menu_layout = 0x7f0d0043;
        public static final int item_style_six_layout = 0x7f0d0044;
        public static final int keyboard_number = 0x7f0d0045;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int about = 0x7f0e0000;
        public static final int about_black = 0x7f0e0001;
        public static final int back = 0x7f0e0002;
        public static final int clear = 0x7f0e0003;
        public static final int clear_yellow = 0x7f0e0004;
        public static final int download = 0x7f0e0005;
        public static final int download_select = 0x7f0e0006;
        public static final int empty = 0x7f0e0007;
        public static final int error = 0x7f0e0008;
        public static final int error_black = 0x7f0e0009;
        public static final int home_empty = 0x7f0e000a;
        public static final int ic_launcher = 0x7f0e000b;
        public static final int ic_launcher_round = 0x7f0e000c;
        public static final int input_tips = 0x7f0e000d;
        public static final int net = 0x7f0e000e;
        public static final int net_black = 0x7f0e000f;
        public static final int shijia = 0x7f0e0010;
        public static final int shou_qing = 0x7f0e0011;
        public static final int splash_bg = 0x7f0e0012;
        public static final int splash_logo = 0x7f0e0013;
        public static final int tui_jian = 0x7f0e0014;
        public static final int upload = 0x7f0e0015;
        public static final int upload_yellow = 0x7f0e0016;
        public static final int xian_liang = 0x7f0e0017;
        public static final int xin_pin = 0x7f0e0018;
        public static final int zhao_pai = 0x7f0e0019;
    }

    public static final class string {
        private string() {}

        public static final int Xing = 0x7f100000;
        public static final int about_address = 0x7f100024;
        public static final int about_company = 0x7f100025;
        public static final int about_company1 = 0x7f100026;
        public static final int about_empty_menu = 0x7f100027;
        public static final int about_empty_menu_img = 0x7f100028;
        public static final int about_name = 0x7f100029;
        public static final int app_name = 0x7f10002b;
        public static final int cancel = 0x7f100033;
        public static final int check_app = 0x7f100037;
        public static final int clear_storage = 0x7f100039;
        public static final int content_test = 0x7f10003b;
        public static final int device_id = 0x7f10003c;
        public static final int device_number = 0x7f10003d;
        public static final int device_number_input = 0x7f10003e;
        public static final int device_number_input_tips = 0x7f10003f;
        public static final int key_0 = 0x7f10007c;
        public static final int key_1 = 0x7f10007d;
        public static final int key_2 = 0x7f10007e;
        public static final int key_3 = 0x7f10007f;
        public static final int key_4 = 0x7f100080;
        public static final int key_5 = 0x7f100081;
        public static final int key_6 = 0x7f100082;
        public static final int key_7 = 0x7f100083;
        public static final int key_8 = 0x7f100084;
        public static final int key_9 = 0x7f100085;
        public static final int key_clear = 0x7f100086;
        public static final int key_clear_value = 0x7f100087;
        public static final int key_del_value = 0x7f100088;
        public static final int key_finish = 0x7f100089;
        public static final int key_finish_value = 0x7f10008a;
        public static final int key_left_value = 0x7f10008b;
        public static final int key_right_value = 0x7f10008c;
        public static final int key_symbol_1 = 0x7f10008d;
        public static final int ok = 0x7f1000c9;
        public static final int service_ip = 0x7f1000d0;
        public static final int setting_item1 = 0x7f1000d1;
        public static final int setting_item2 = 0x7f1000d2;
        public static final int setting_item3 = 0x7f1000d3;
        public static final int setting_title = 0x7f1000d4;
        public static final int upload_log = 0x7f1000f1;
    }

    public static final class style {
        private style() {}

        public static final int Theme_Menu_tv = 0x7f1101f8;
        public static final int et_server = 0x7f1102f8;
        public static final int key_base = 0x7f1102f9;
        public static final int key_base_black = 0x7f1102fa;
        public static final int setting_ll = 0x7f1102fb;
        public static final int text_choose = 0x7f1102fc;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CircularProgress = { attr.borderWidth };
        public static final int CircularProgress_borderWidth = 0;
        public static final int[] StrokeTextView = { attr.stv_strokeColor, attr.stv_strokeIs, attr.stv_strokeNumColor, attr.stv_strokeTextColor, attr.stv_strokeWidth };
        public static final int StrokeTextView_stv_strokeColor = 0;
        public static final int StrokeTextView_stv_strokeIs = 1;
        public static final int StrokeTextView_stv_strokeNumColor = 2;
        public static final int StrokeTextView_stv_strokeTextColor = 3;
        public static final int StrokeTextView_stv_strokeWidth = 4;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 0x7f130000;
        public static final int network_security_config = 0x7f130001;
    }
}
