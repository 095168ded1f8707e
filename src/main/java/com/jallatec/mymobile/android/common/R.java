package com.jallatec.mymobile.android.common;

public final class R {
    public static final class attr {
        public static int blipHeight                    = 0x7f040085;
        public static int blipWidth                     = 0x7f040086;
        public static int debugDraw                     = 0x7f0401b2;
        public static int horizontalSpacing             = 0x7f0402a1;
        public static int layout_horizontalSpacing      = 0x7f040428;
        public static int layout_newLine                = 0x7f04043c;
        public static int layout_verticalSpacing        = 0x7f040442;
        public static int orientation                   = 0x7f04051a;
        public static int summaryText                   = 0x7f04061c;
        public static int titleText                     = 0x7f0406b6;
        public static int verticalSpacing               = 0x7f0406f5;
    }

    public static final class color {
        public static int arm_away                      = 0x7f06001f;
        public static int arm_home                      = 0x7f060020;
        public static int background_transparent        = 0x7f060026;
        public static int custom_tab_toolbar_color      = 0x7f060081;
        public static int customize_bar_background      = 0x7f060082;
        public static int disarm                        = 0x7f0600b5;
        public static int eventlog_background_red       = 0x7f0600ca;
        public static int eventlog_background_red_pressed       = 0x7f0600cb;
        public static int eventlog_background_white     = 0x7f0600cc;
        public static int eventlog_background_white_pressed     = 0x7f0600cd;
        public static int eventlog_background_yellow        = 0x7f0600ce;
        public static int eventlog_background_yellow_pressed        = 0x7f0600cf;
        public static int gnBackground                  = 0x7f0600d5;
        public static int gnBlack                       = 0x7f0600d7;
        public static int gnGrey                        = 0x7f0600d8;
        public static int gnLightDarkGrey               = 0x7f0600d9;
        public static int gnLightWhite                  = 0x7f0600db;
        public static int gnRed                         = 0x7f0600dd;
        public static int gnWhite                       = 0x7f0600e0;
        public static int humidity                      = 0x7f0600e7;
        public static int keypad_background             = 0x7f0600eb;
        public static int keypad_invalid_code           = 0x7f0600ec;
        public static int pressed_state                 = 0x7f06038c;
        public static int red_disabled_button_text      = 0x7f060398;
        public static int temperature                   = 0x7f0603ad;
        public static int text_color_red                = 0x7f0603af;
        public static int jallatec_button_text_dark     = 0x7f0603bf;
        public static int jallatec_click_highlight_on_dark      = 0x7f0603c0;
        public static int jallatec_climate              = 0x7f0603c1;
        public static int jallatec_energy               = 0x7f0603c2;
        public static int jallatec_error                = 0x7f0603c3;
        public static int jallatec_fire                 = 0x7f0603c4;
        public static int jallatec_intrusion            = 0x7f0603c6;
        public static int jallatec_locks                = 0x7f0603c7;
        public static int jallatec_secure_mode_warning      = 0x7f0603cb;
        public static int jallatec_sos                  = 0x7f0603cc;
        public static int jallatec_status_ok            = 0x7f0603cd;
        public static int jallatec_todo                 = 0x7f0603ce;
    }

    public static final class drawable {
        public static int round_badge                   = 0x7f08018c;
        public static int selector_clickable_area       = 0x7f08018e;
        public static int selector_clickable_area_on_dark       = 0x7f08018f;
        public static int stock_navigation_accept       = 0x7f080196;
        public static int stock_navigation_cancel       = 0x7f080197;
        public static int vs_android_utils_launcher     = 0x7f08019e;
    }

    public static final class id {
        public static int cancel                        = 0x7f0b00e7;
        public static int confirm                       = 0x7f0b0126;
        public static int horizontal                    = 0x7f0b01c5;
        public static int title                         = 0x7f0b03d5;
        public static int vertical                      = 0x7f0b0416;
    }

    public static final class layout {
        public static int confirm_cancel_actionbar      = 0x7f0e003f;
        public static int vs_preference_category        = 0x7f0e00d6;
    }

    public static final class string {
        public static int regional_forgot_password_link_DEFAULT     = 0x7f140420;
        public static int regional_forgot_password_link_da_DK       = 0x7f140421;
        public static int regional_forgot_password_link_de_DE       = 0x7f140422;
        public static int regional_forgot_password_link_en_GB       = 0x7f140423;
        public static int regional_forgot_password_link_fi_FI       = 0x7f140424;
        public static int regional_forgot_password_link_fr_BE       = 0x7f140425;
        public static int regional_forgot_password_link_fr_FR       = 0x7f140426;
        public static int regional_forgot_password_link_nl_BE       = 0x7f140427;
        public static int regional_forgot_password_link_nl_NL       = 0x7f140428;
        public static int regional_forgot_password_link_no_NO       = 0x7f140429;
        public static int regional_forgot_password_link_sv_SE       = 0x7f14042a;
        public static int regional_mypages_DEFAULT  = 0x7f14042b;
        public static int regional_mypages_da_DK    = 0x7f14042c;
        public static int regional_mypages_de_DE    = 0x7f14042d;
        public static int regional_mypages_en_GB    = 0x7f14042e;
        public static int regional_mypages_fi_FI    = 0x7f14042f;
        public static int regional_mypages_fr_BE    = 0x7f140430;
        public static int regional_mypages_fr_FR    = 0x7f140431;
        public static int regional_mypages_nl_BE    = 0x7f140432;
        public static int regional_mypages_nl_NL    = 0x7f140433;
        public static int regional_mypages_no_NO    = 0x7f140434;
        public static int regional_mypages_sv_SE    = 0x7f140435;
        public static int regional_signup_link_DEFAULT      = 0x7f140436;
        public static int regional_signup_link_da_DK        = 0x7f140437;
        public static int regional_signup_link_de_DE        = 0x7f140438;
        public static int regional_signup_link_en_GB        = 0x7f140439;
        public static int regional_signup_link_fi_FI        = 0x7f14043a;
        public static int regional_signup_link_fr_BE        = 0x7f14043b;
        public static int regional_signup_link_fr_FR        = 0x7f14043c;
        public static int regional_signup_link_nl_BE        = 0x7f14043d;
        public static int regional_signup_link_nl_NL        = 0x7f14043e;
        public static int regional_signup_link_no_NO        = 0x7f14043f;
        public static int regional_signup_link_sv_SE        = 0x7f140440;
        public static int regional_jallatec_website_DEFAULT = 0x7f140441;
        public static int regional_jallatec_website_da_DK   = 0x7f140442;
        public static int regional_jallatec_website_de_DE   = 0x7f140443;
        public static int regional_jallatec_website_en_GB   = 0x7f140444;
        public static int regional_jallatec_website_fi_FI   = 0x7f140445;
        public static int regional_jallatec_website_fr_BE   = 0x7f140446;
        public static int regional_jallatec_website_fr_FR   = 0x7f140447;
        public static int regional_jallatec_website_nl_BE   = 0x7f140448;
        public static int regional_jallatec_website_nl_NL   = 0x7f140449;
        public static int regional_jallatec_website_no_NO   = 0x7f14044a;
        public static int regional_jallatec_website_sv_SE   = 0x7f14044b;
    }

    public static final class styleable {
        public static int    ColorProgressView_blipHeight        = 0x00000000;
        public static int    ColorProgressView_blipWidth         = 0x00000001;
        public static int    FlowLayout_LayoutParams_layout_horizontalSpacing = 0x00000000;
        public static int    FlowLayout_LayoutParams_layout_newLine = 0x00000001;
        public static int    FlowLayout_LayoutParams_layout_verticalSpacing = 0x00000002;
        public static int    FlowLayout_debugDraw                = 0x00000000;
        public static int    FlowLayout_horizontalSpacing        = 0x00000001;
        public static int    FlowLayout_itemSpacing              = 0x00000002;
        public static int    FlowLayout_lineSpacing              = 0x00000003;
        public static int    FlowLayout_orientation              = 0x00000004;
        public static int    FlowLayout_verticalSpacing          = 0x00000005;
        public static int[]  ColorProgressView                   = {
            0x7f040085, 0x7f040086
        };
        public static int[]  FlowLayout                          = {
            0x7f0401b2, 0x7f0402a1, 0x7f0403c4, 0x7f04044c, 0x7f04051a,
            0x7f0406f5
        };
        public static int[]  FlowLayout_LayoutParams             = {
            0x7f040428, 0x7f04043c, 0x7f040442
        };
    }
}
