package com.dortelor.sdk.ondevicecommon;

public final class R {

    public static final class attr {
        public static int alpha = 2130968633;
        public static int buttonSize = 2130968751;
        public static int circleCrop = 2130968820;
        public static int colorScheme = 2130968905;
        public static int coordinatorLayoutStyle = 2130968954;
        public static int font = 2130969191;
        public static int fontProviderAuthority = 2130969193;
        public static int fontProviderCerts = 2130969194;
        public static int fontProviderFetchStrategy = 2130969196;
        public static int fontProviderFetchTimeout = 2130969197;
        public static int fontProviderPackage = 2130969198;
        public static int fontProviderQuery = 2130969199;
        public static int fontStyle = 2130969201;
        public static int fontVariationSettings = 2130969202;
        public static int fontWeight = 2130969203;
        public static int imageAspectRatio = 2130969491;
        public static int imageAspectRatioAdjust = 2130969492;
        public static int keylines = 2130969553;
        public static int layout_anchor = 2130969571;
        public static int layout_anchorGravity = 2130969572;
        public static int layout_behavior = 2130969574;
        public static int layout_dodgeInsetEdges = 2130969624;
        public static int layout_insetEdge = 2130969641;
        public static int layout_keyline = 2130969642;
        public static int scopeUris = 2130970010;
        public static int statusBarBackground = 2130970117;
        public static int ttcIndex = 2130970336;
    }

    public static final class color {
        public static int common_google_signin_btn_text_dark = 2131099743;
        public static int common_google_signin_btn_text_dark_default = 2131099744;
        public static int common_google_signin_btn_text_dark_disabled = 2131099745;
        public static int common_google_signin_btn_text_dark_focused = 2131099746;
        public static int common_google_signin_btn_text_dark_pressed = 2131099747;
        public static int common_google_signin_btn_text_light = 2131099748;
        public static int common_google_signin_btn_text_light_default = 2131099749;
        public static int common_google_signin_btn_text_light_disabled = 2131099750;
        public static int common_google_signin_btn_text_light_focused = 2131099751;
        public static int common_google_signin_btn_text_light_pressed = 2131099752;
        public static int common_google_signin_btn_tint = 2131099753;
        public static int notification_action_color_filter = 2131100547;
        public static int notification_icon_bg_color = 2131100548;
        public static int ripple_material_light = 2131100570;
        public static int secondary_text_default_material_light = 2131100572;
    }

    public static final class dimen {

        public static int compat_button_inset_horizontal_material = 2131165308;
        public static int compat_button_inset_vertical_material = 2131165309;
        public static int compat_button_padding_horizontal_material = 2131165310;
        public static int compat_button_padding_vertical_material = 2131165311;
        public static int compat_control_corner_material = 2131165312;
        public static int compat_notification_large_icon_max_height = 2131165313;
        public static int compat_notification_large_icon_max_width = 2131165314;
        public static int notification_action_icon_size = 2131166104;
        public static int notification_action_text_size = 2131166105;
        public static int notification_big_circle_margin = 2131166107;
        public static int notification_content_margin_start = 2131166108;
        public static int notification_large_icon_height = 2131166114;
        public static int notification_large_icon_width = 2131166115;
        public static int notification_main_column_padding_top = 2131166116;
        public static int notification_media_narrow_margin = 2131166117;
        public static int notification_right_icon_size = 2131166118;
        public static int notification_right_side_padding_top = 2131166119;
        public static int notification_small_icon_background_padding = 2131166120;
        public static int notification_small_icon_size_as_large = 2131166121;
        public static int notification_subtext_size = 2131166122;
        public static int notification_top_pad = 2131166123;
        public static int notification_top_pad_large_text = 2131166124;
    }

    public static final class drawable {
        public static int common_full_open_on_phone = 2131230876;
        public static int common_google_signin_btn_icon_dark = 2131230877;
        public static int common_google_signin_btn_icon_dark_focused = 2131230878;
        public static int common_google_signin_btn_icon_dark_normal = 2131230879;
        public static int common_google_signin_btn_icon_dark_normal_background = 2131230880;
        public static int common_google_signin_btn_icon_disabled = 2131230881;
        public static int common_google_signin_btn_icon_light = 2131230882;
        public static int common_google_signin_btn_icon_light_focused = 2131230883;
        public static int common_google_signin_btn_icon_light_normal = 2131230884;
        public static int common_google_signin_btn_icon_light_normal_background = 2131230885;
        public static int common_google_signin_btn_text_dark = 2131230886;
        public static int common_google_signin_btn_text_dark_focused = 2131230887;
        public static int common_google_signin_btn_text_dark_normal = 2131230888;
        public static int common_google_signin_btn_text_dark_normal_background = 2131230889;
        public static int common_google_signin_btn_text_disabled = 2131230890;
        public static int common_google_signin_btn_text_light = 2131230891;
        public static int common_google_signin_btn_text_light_focused = 2131230892;
        public static int common_google_signin_btn_text_light_normal = 2131230893;
        public static int common_google_signin_btn_text_light_normal_background = 2131230894;
        public static int googleg_disabled_color_18 = 2131230911;
        public static int googleg_standard_color_18 = 2131230912;
        public static int notification_action_background = 2131231084;
        public static int notification_bg = 2131231088;
        public static int notification_bg_low = 2131231089;
        public static int notification_bg_low_normal = 2131231090;
        public static int notification_bg_low_pressed = 2131231091;
        public static int notification_bg_normal = 2131231092;
        public static int notification_bg_normal_pressed = 2131231093;
        public static int notification_icon_background = 2131231097;
        public static int notification_template_icon_bg = 2131231104;
        public static int notification_template_icon_low_bg = 2131231105;
        public static int notification_tile_bg = 2131231106;
        public static int notify_panel_notification_icon_bg = 2131231110;
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131427368;
        public static int accessibility_custom_action_0 = 2131427369;
        public static int accessibility_custom_action_1 = 2131427370;
        public static int accessibility_custom_action_10 = 2131427371;
        public static int accessibility_custom_action_11 = 2131427372;
        public static int accessibility_custom_action_12 = 2131427373;
        public static int accessibility_custom_action_13 = 2131427374;
        public static int accessibility_custom_action_14 = 2131427375;
        public static int accessibility_custom_action_15 = 2131427376;
        public static int accessibility_custom_action_16 = 2131427377;
        public static int accessibility_custom_action_17 = 2131427378;
        public static int accessibility_custom_action_18 = 2131427379;
        public static int accessibility_custom_action_19 = 2131427380;
        public static int accessibility_custom_action_2 = 2131427381;
        public static int accessibility_custom_action_20 = 2131427382;
        public static int accessibility_custom_action_21 = 2131427383;
        public static int accessibility_custom_action_22 = 2131427384;
        public static int accessibility_custom_action_23 = 2131427385;
        public static int accessibility_custom_action_24 = 2131427386;
        public static int accessibility_custom_action_25 = 2131427387;
        public static int accessibility_custom_action_26 = 2131427388;
        public static int accessibility_custom_action_27 = 2131427389;
        public static int accessibility_custom_action_28 = 2131427390;
        public static int accessibility_custom_action_29 = 2131427391;
        public static int accessibility_custom_action_3 = 2131427392;
        public static int accessibility_custom_action_30 = 2131427393;
        public static int accessibility_custom_action_31 = 2131427394;
        public static int accessibility_custom_action_4 = 2131427395;
        public static int accessibility_custom_action_5 = 2131427396;
        public static int accessibility_custom_action_6 = 2131427397;
        public static int accessibility_custom_action_7 = 2131427398;
        public static int accessibility_custom_action_8 = 2131427399;
        public static int accessibility_custom_action_9 = 2131427400;
        public static int action_container = 2131427413;
        public static int action_divider = 2131427415;
        public static int action_image = 2131427416;
        public static int action_text = 2131427441;
        public static int actions = 2131427453;
        public static int adjust_height = 2131427456;
        public static int adjust_width = 2131427457;
        public static int async = 2131427478;
        public static int auto = 2131427479;
        public static int blocking = 2131427493;
        public static int bottom = 2131427495;
        public static int chronometer = 2131427592;
        public static int dark = 2131427646;
        public static int dialog_button = 2131427664;
        public static int end = 2131427701;
        public static int forever = 2131427741;
        public static int icon = 2131427785;
        public static int icon_group = 2131427788;
        public static int icon_only = 2131427789;
        public static int info = 2131427817;
        public static int italic = 2131427823;
        public static int left = 2131427851;
        public static int light = 2131427855;
        public static int line1 = 2131427856;
        public static int line3 = 2131427857;
        public static int none = 2131427964;
        public static int normal = 2131427965;
        public static int notification_background = 2131427970;
        public static int notification_main_column = 2131427972;
        public static int notification_main_column_container = 2131427973;
        public static int right = 2131428035;
        public static int right_icon = 2131428037;
        public static int right_side = 2131428038;
        public static int standard = 2131428170;
        public static int start = 2131428171;
        public static int tag_accessibility_actions = 2131428220;
        public static int tag_accessibility_clickable_spans = 2131428221;
        public static int tag_accessibility_heading = 2131428222;
        public static int tag_accessibility_pane_title = 2131428223;
        public static int tag_screen_reader_focusable = 2131428227;
        public static int tag_transition_group = 2131428229;
        public static int tag_unhandled_key_event_manager = 2131428230;
        public static int tag_unhandled_key_listeners = 2131428231;
        public static int text = 2131428235;
        public static int text2 = 2131428236;
        public static int time = 2131428299;
        public static int title = 2131428309;
        public static int top = 2131428317;
        public static int wide = 2131428422;
    }

    public static final class integer {
        public static int google_play_services_version = 2131492886;
        public static int status_bar_notification_info_maxnum = 2131492947;
    }

    public static final class layout {

        public static int custom_dialog = 2131624002;

        public static int notification_action = 2131624105;
        public static int notification_action_tombstone = 2131624106;

        public static int notification_template_custom_big = 2131624113;
        public static int notification_template_icon_group = 2131624114;
        public static int notification_template_part_chronometer = 2131624115;
        public static int notification_template_part_time = 2131624116;
    }

    public static final class string {
        public static int com_dortelor_sdk_versionName = 2132017921;
        public static int common_google_play_services_enable_button = 2132017922;
        public static int common_google_play_services_enable_text = 2132017923;
        public static int common_google_play_services_enable_title = 2132017924;
        public static int common_google_play_services_install_button = 2132017925;
        public static int common_google_play_services_install_text = 2132017926;
        public static int common_google_play_services_install_title = 2132017927;
        public static int common_google_play_services_notification_channel_name = 2132017928;
        public static int common_google_play_services_notification_ticker = 2132017929;
        public static int common_google_play_services_unknown_issue = 2132017930;
        public static int common_google_play_services_unsupported_text = 2132017931;
        public static int common_google_play_services_update_button = 2132017932;
        public static int common_google_play_services_update_text = 2132017933;
        public static int common_google_play_services_update_title = 2132017934;
        public static int common_google_play_services_updating_text = 2132017935;
        public static int common_google_play_services_wear_update_text = 2132017936;
        public static int common_open_on_phone = 2132017937;
        public static int common_signin_button_text = 2132017938;
        public static int common_signin_button_text_long = 2132017939;
        public static int status_bar_notification_info_overflow = 2132018263;
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083223;
        public static int TextAppearance_Compat_Notification_Info = 2132083224;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083225;
        public static int TextAppearance_Compat_Notification_Time = 2132083226;
        public static int TextAppearance_Compat_Notification_Title = 2132083227;
        public static int Widget_Compat_NotificationActionContainer = 2132083635;
        public static int Widget_Compat_NotificationActionText = 2132083636;
        public static int Widget_Support_CoordinatorLayout = 2132083945;
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int LoadingImageView_circleCrop = 0;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 2;
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;
        public static int[] ColorStateListItem = new int[]{
                16843173, 16843551, 16844359, 2130968633, 2130969554};
        public static int[] CoordinatorLayout = new int[]{2130969553, 2130970117};
        public static int[] CoordinatorLayout_Layout = new int[]{
                16842931, 2130969571, 2130969572, 2130969574,
                2130969624, 2130969641, 2130969642};
        public static int[] FontFamily = new int[]{
                2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969200};
        public static int[] FontFamilyFont = new int[]{
                16844082, 16844083, 16844095, 16844143,
                16844144, 2130969191, 2130969201, 2130969202,
                2130969203, 2130970336};
        public static int[] GradientColor = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171,
                16843172, 16843265, 16843275, 16844048, 16844049,
                16844050, 16844051};
        public static int[] GradientColorItem = new int[]{16843173, 16844052};
        public static int[] LoadingImageView = new int[]{2130968820, 2130969491, 2130969492};
        public static int[] SignInButton = new int[]{2130968751, 2130968905, 2130970010};
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
    }

}
