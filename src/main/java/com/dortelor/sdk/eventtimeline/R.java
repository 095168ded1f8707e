package com.dortelor.sdk.eventtimeline;

public final class R
{
	public static final class attr
	{
		public static int alpha = 0x7f040039;
		public static int buttonSize = 0x7f0400af;
		public static int circleCrop = 0x7f0400f4;
		public static int colorScheme = 0x7f040149;
		public static int coordinatorLayoutStyle = 0x7f04017a;
		public static int font = 0x7f040267;
		public static int fontProviderAuthority = 0x7f040269;
		public static int fontProviderCerts = 0x7f04026a;
		public static int fontProviderFetchStrategy = 0x7f04026c;
		public static int fontProviderFetchTimeout = 0x7f04026d;
		public static int fontProviderPackage = 0x7f04026e;
		public static int fontProviderQuery = 0x7f04026f;
		public static int fontStyle = 0x7f040271;
		public static int fontVariationSettings = 0x7f040272;
		public static int fontWeight = 0x7f040273;
		public static int imageAspectRatio = 0x7f040393;
		public static int imageAspectRatioAdjust = 0x7f040394;
		public static int keylines = 0x7f0403d1;
		public static int layout_anchor = 0x7f0403e3;
		public static int layout_anchorGravity = 0x7f0403e4;
		public static int layout_behavior = 0x7f0403e6;
		public static int layout_dodgeInsetEdges = 0x7f040418;
		public static int layout_insetEdge = 0x7f040429;
		public static int layout_keyline = 0x7f04042a;
		public static int scopeUris = 0x7f04059a;
		public static int statusBarBackground = 0x7f040605;
		public static int ttcIndex = 0x7f0406e0;
	}
	public static final class color
	{
		public static int common_google_signin_btn_text_dark = 0x7f06005f;
		public static int common_google_signin_btn_text_dark_default = 0x7f060060;
		public static int common_google_signin_btn_text_dark_disabled = 0x7f060061;
		public static int common_google_signin_btn_text_dark_focused = 0x7f060062;
		public static int common_google_signin_btn_text_dark_pressed = 0x7f060063;
		public static int common_google_signin_btn_text_light = 0x7f060064;
		public static int common_google_signin_btn_text_light_default = 0x7f060065;
		public static int common_google_signin_btn_text_light_disabled = 0x7f060066;
		public static int common_google_signin_btn_text_light_focused = 0x7f060067;
		public static int common_google_signin_btn_text_light_pressed = 0x7f060068;
		public static int common_google_signin_btn_tint = 0x7f060069;
		public static int notification_action_color_filter = 0x7f060383;
		public static int notification_icon_bg_color = 0x7f060384;
		public static int ripple_material_light = 0x7f06039a;
		public static int secondary_text_default_material_light = 0x7f06039c;
	}
	public static final class dimen
	{
		public static int compat_button_inset_horizontal_material = 0x7f07007c;
		public static int compat_button_inset_vertical_material = 0x7f07007d;
		public static int compat_button_padding_horizontal_material = 0x7f07007e;
		public static int compat_button_padding_vertical_material = 0x7f07007f;
		public static int compat_control_corner_material = 0x7f070080;
		public static int compat_notification_large_icon_max_height = 0x7f070081;
		public static int compat_notification_large_icon_max_width = 0x7f070082;
		public static int notification_action_icon_size = 0x7f070398;
		public static int notification_action_text_size = 0x7f070399;
		public static int notification_big_circle_margin = 0x7f07039b;
		public static int notification_content_margin_start = 0x7f07039c;
		public static int notification_large_icon_height = 0x7f0703a2;
		public static int notification_large_icon_width = 0x7f0703a3;
		public static int notification_main_column_padding_top = 0x7f0703a4;
		public static int notification_media_narrow_margin = 0x7f0703a5;
		public static int notification_right_icon_size = 0x7f0703a6;
		public static int notification_right_side_padding_top = 0x7f0703a7;
		public static int notification_small_icon_background_padding = 0x7f0703a8;
		public static int notification_small_icon_size_as_large = 0x7f0703a9;
		public static int notification_subtext_size = 0x7f0703aa;
		public static int notification_top_pad = 0x7f0703ab;
		public static int notification_top_pad_large_text = 0x7f0703ac;
	}
	public static final class drawable
	{
		public static int common_full_open_on_phone = 0x7f08009c;
		public static int common_google_signin_btn_icon_dark = 0x7f08009d;
		public static int common_google_signin_btn_icon_dark_focused = 0x7f08009e;
		public static int common_google_signin_btn_icon_dark_normal = 0x7f08009f;
		public static int common_google_signin_btn_icon_dark_normal_background = 0x7f0800a0;
		public static int common_google_signin_btn_icon_disabled = 0x7f0800a1;
		public static int common_google_signin_btn_icon_light = 0x7f0800a2;
		public static int common_google_signin_btn_icon_light_focused = 0x7f0800a3;
		public static int common_google_signin_btn_icon_light_normal = 0x7f0800a4;
		public static int common_google_signin_btn_icon_light_normal_background = 0x7f0800a5;
		public static int common_google_signin_btn_text_dark = 0x7f0800a6;
		public static int common_google_signin_btn_text_dark_focused = 0x7f0800a7;
		public static int common_google_signin_btn_text_dark_normal = 0x7f0800a8;
		public static int common_google_signin_btn_text_dark_normal_background = 0x7f0800a9;
		public static int common_google_signin_btn_text_disabled = 0x7f0800aa;
		public static int common_google_signin_btn_text_light = 0x7f0800ab;
		public static int common_google_signin_btn_text_light_focused = 0x7f0800ac;
		public static int common_google_signin_btn_text_light_normal = 0x7f0800ad;
		public static int common_google_signin_btn_text_light_normal_background = 0x7f0800ae;
		public static int googleg_disabled_color_18 = 0x7f0800bf;
		public static int googleg_standard_color_18 = 0x7f0800c0;
		public static int notification_action_background = 0x7f08016c;
		public static int notification_bg = 0x7f080170;
		public static int notification_bg_low = 0x7f080171;
		public static int notification_bg_low_normal = 0x7f080172;
		public static int notification_bg_low_pressed = 0x7f080173;
		public static int notification_bg_normal = 0x7f080174;
		public static int notification_bg_normal_pressed = 0x7f080175;
		public static int notification_icon_background = 0x7f080179;
		public static int notification_template_icon_bg = 0x7f080180;
		public static int notification_template_icon_low_bg = 0x7f080181;
		public static int notification_tile_bg = 0x7f080182;
		public static int notify_panel_notification_icon_bg = 0x7f080186;
	}
	public static final class id
	{
		public static int accessibility_action_clickable_span = 0x7f0b0028;
		public static int accessibility_custom_action_0 = 0x7f0b0029;
		public static int accessibility_custom_action_1 = 0x7f0b002a;
		public static int accessibility_custom_action_10 = 0x7f0b002b;
		public static int accessibility_custom_action_11 = 0x7f0b002c;
		public static int accessibility_custom_action_12 = 0x7f0b002d;
		public static int accessibility_custom_action_13 = 0x7f0b002e;
		public static int accessibility_custom_action_14 = 0x7f0b002f;
		public static int accessibility_custom_action_15 = 0x7f0b0030;
		public static int accessibility_custom_action_16 = 0x7f0b0031;
		public static int accessibility_custom_action_17 = 0x7f0b0032;
		public static int accessibility_custom_action_18 = 0x7f0b0033;
		public static int accessibility_custom_action_19 = 0x7f0b0034;
		public static int accessibility_custom_action_2 = 0x7f0b0035;
		public static int accessibility_custom_action_20 = 0x7f0b0036;
		public static int accessibility_custom_action_21 = 0x7f0b0037;
		public static int accessibility_custom_action_22 = 0x7f0b0038;
		public static int accessibility_custom_action_23 = 0x7f0b0039;
		public static int accessibility_custom_action_24 = 0x7f0b003a;
		public static int accessibility_custom_action_25 = 0x7f0b003b;
		public static int accessibility_custom_action_26 = 0x7f0b003c;
		public static int accessibility_custom_action_27 = 0x7f0b003d;
		public static int accessibility_custom_action_28 = 0x7f0b003e;
		public static int accessibility_custom_action_29 = 0x7f0b003f;
		public static int accessibility_custom_action_3 = 0x7f0b0040;
		public static int accessibility_custom_action_30 = 0x7f0b0041;
		public static int accessibility_custom_action_31 = 0x7f0b0042;
		public static int accessibility_custom_action_4 = 0x7f0b0043;
		public static int accessibility_custom_action_5 = 0x7f0b0044;
		public static int accessibility_custom_action_6 = 0x7f0b0045;
		public static int accessibility_custom_action_7 = 0x7f0b0046;
		public static int accessibility_custom_action_8 = 0x7f0b0047;
		public static int accessibility_custom_action_9 = 0x7f0b0048;
		public static int action_container = 0x7f0b0055;
		public static int action_divider = 0x7f0b0057;
		public static int action_image = 0x7f0b0058;
		public static int action_text = 0x7f0b0071;
		public static int actions = 0x7f0b007d;
		public static int adjust_height = 0x7f0b0080;
		public static int adjust_width = 0x7f0b0081;
		public static int async = 0x7f0b0096;
		public static int auto = 0x7f0b0097;
		public static int blocking = 0x7f0b00a5;
		public static int bottom = 0x7f0b00a7;
		public static int chronometer = 0x7f0b0108;
		public static int dark = 0x7f0b013e;
		public static int dialog_button = 0x7f0b0150;
		public static int end = 0x7f0b0175;
		public static int forever = 0x7f0b019d;
		public static int icon = 0x7f0b01c9;
		public static int icon_group = 0x7f0b01cc;
		public static int icon_only = 0x7f0b01cd;
		public static int info = 0x7f0b01e9;
		public static int italic = 0x7f0b01ef;
		public static int left = 0x7f0b020b;
		public static int light = 0x7f0b020f;
		public static int line1 = 0x7f0b0210;
		public static int line3 = 0x7f0b0211;
		public static int none = 0x7f0b027c;
		public static int normal = 0x7f0b027d;
		public static int notification_background = 0x7f0b0282;
		public static int notification_main_column = 0x7f0b0284;
		public static int notification_main_column_container = 0x7f0b0285;
		public static int right = 0x7f0b02c3;
		public static int right_icon = 0x7f0b02c5;
		public static int right_side = 0x7f0b02c6;
		public static int standard = 0x7f0b034a;
		public static int start = 0x7f0b034b;
		public static int tag_accessibility_actions = 0x7f0b037c;
		public static int tag_accessibility_clickable_spans = 0x7f0b037d;
		public static int tag_accessibility_heading = 0x7f0b037e;
		public static int tag_accessibility_pane_title = 0x7f0b037f;
		public static int tag_screen_reader_focusable = 0x7f0b0383;
		public static int tag_transition_group = 0x7f0b0385;
		public static int tag_unhandled_key_event_manager = 0x7f0b0386;
		public static int tag_unhandled_key_listeners = 0x7f0b0387;
		public static int text = 0x7f0b038b;
		public static int text2 = 0x7f0b038c;
		public static int time = 0x7f0b03cb;
		public static int title = 0x7f0b03d5;
		public static int top = 0x7f0b03dd;
		public static int wide = 0x7f0b0446;
	}
	public static final class integer
	{
		public static int google_play_services_version = 0x7f0c0016;
		public static int status_bar_notification_info_maxnum = 0x7f0c0053;
	}
	public static final class layout
	{
		public static int custom_dialog = 0x7f0e0042;
		public static int notification_action = 0x7f0e00a9;
		public static int notification_action_tombstone = 0x7f0e00aa;
		public static int notification_template_custom_big = 0x7f0e00b1;
		public static int notification_template_icon_group = 0x7f0e00b2;
		public static int notification_template_part_chronometer = 0x7f0e00b3;
		public static int notification_template_part_time = 0x7f0e00b4;
	}
	public static final class string
	{
		public static int com_dortelor_sdk_versionName = 0x7f140301;
		public static int common_google_play_services_enable_button = 0x7f140302;
		public static int common_google_play_services_enable_text = 0x7f140303;
		public static int common_google_play_services_enable_title = 0x7f140304;
		public static int common_google_play_services_install_button = 0x7f140305;
		public static int common_google_play_services_install_text = 0x7f140306;
		public static int common_google_play_services_install_title = 0x7f140307;
		public static int common_google_play_services_notification_channel_name = 0x7f140308;
		public static int common_google_play_services_notification_ticker = 0x7f140309;
		public static int common_google_play_services_unknown_issue = 0x7f14030a;
		public static int common_google_play_services_unsupported_text = 0x7f14030b;
		public static int common_google_play_services_update_button = 0x7f14030c;
		public static int common_google_play_services_update_text = 0x7f14030d;
		public static int common_google_play_services_update_title = 0x7f14030e;
		public static int common_google_play_services_updating_text = 0x7f14030f;
		public static int common_google_play_services_wear_update_text = 0x7f140310;
		public static int common_open_on_phone = 0x7f140311;
		public static int common_signin_button_text = 0x7f140312;
		public static int common_signin_button_text_long = 0x7f140313;
		public static int status_bar_notification_info_overflow = 0x7f140457;
	}
	public static final class style
	{
		public static int TextAppearance_Compat_Notification = 0x7f150217;
		public static int TextAppearance_Compat_Notification_Info = 0x7f150218;
		public static int TextAppearance_Compat_Notification_Line2 = 0x7f150219;
		public static int TextAppearance_Compat_Notification_Time = 0x7f15021a;
		public static int TextAppearance_Compat_Notification_Title = 0x7f15021b;
		public static int Widget_Compat_NotificationActionContainer = 0x7f1503b3;
		public static int Widget_Compat_NotificationActionText = 0x7f1503b4;
		public static int Widget_Support_CoordinatorLayout = 0x7f1504e9;
	}
	public static final class styleable
	{
		public static int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040039, 0x7f0403d2 };
		public static int ColorStateListItem_alpha = 0x00000003;
		public static int ColorStateListItem_android_alpha = 0x00000001;
		public static int ColorStateListItem_android_color = 0x00000000;
		public static int ColorStateListItem_android_lStar = 0x00000002;
		public static int ColorStateListItem_lStar = 0x00000004;
		public static int[] CoordinatorLayout = { 0x7f0403d1, 0x7f040605 };
		public static int[] CoordinatorLayout_Layout = { 0x010100b3, 0x7f0403e3, 0x7f0403e4, 0x7f0403e6, 0x7f040418,
				0x7f040429, 0x7f04042a };
		public static int CoordinatorLayout_Layout_android_layout_gravity = 0x00000000;
		public static int CoordinatorLayout_Layout_layout_anchor = 0x00000001;
		public static int CoordinatorLayout_Layout_layout_anchorGravity = 0x00000002;
		public static int CoordinatorLayout_Layout_layout_behavior = 0x00000003;
		public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00000004;
		public static int CoordinatorLayout_Layout_layout_insetEdge = 0x00000005;
		public static int CoordinatorLayout_Layout_layout_keyline = 0x00000006;
		public static int CoordinatorLayout_keylines = 0;
		public static int CoordinatorLayout_statusBarBackground = 0x00000001;
		public static int[] FontFamily = { 0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e,
				0x7f04026f, 0x7f040270 };
		public static int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040267,
				0x7f040271, 0x7f040272, 0x7f040273, 0x7f0406e0 };
		public static int FontFamilyFont_android_font = 0x00000000;
		public static int FontFamilyFont_android_fontStyle = 0x00000002;
		public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
		public static int FontFamilyFont_android_fontWeight = 0x00000001;
		public static int FontFamilyFont_android_ttcIndex = 0x00000003;
		public static int FontFamilyFont_font = 0x00000005;
		public static int FontFamilyFont_fontStyle = 0x00000006;
		public static int FontFamilyFont_fontVariationSettings = 0x00000007;
		public static int FontFamilyFont_fontWeight = 0x00000008;
		public static int FontFamilyFont_ttcIndex = 0x00000009;
		public static int FontFamily_fontProviderAuthority = 0;
		public static int FontFamily_fontProviderCerts = 0x00000001;
		public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
		public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
		public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
		public static int FontFamily_fontProviderPackage = 0x00000005;
		public static int FontFamily_fontProviderQuery = 0x00000006;
		public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
		public static int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4,
				0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
		public static int[] GradientColorItem = { 0x010101a5, 0x01010514 };
		public static int GradientColorItem_android_color = 0x00000000;
		public static int GradientColorItem_android_offset = 0x00000001;
		public static int GradientColor_android_centerColor = 0x00000007;
		public static int GradientColor_android_centerX = 0x00000003;
		public static int GradientColor_android_centerY = 0x00000004;
		public static int GradientColor_android_endColor = 0x00000001;
		public static int GradientColor_android_endX = 0x0000000a;
		public static int GradientColor_android_endY = 0x0000000b;
		public static int GradientColor_android_gradientRadius = 0x00000005;
		public static int GradientColor_android_startColor = 0;
		public static int GradientColor_android_startX = 0x00000008;
		public static int GradientColor_android_startY = 0x00000009;
		public static int GradientColor_android_tileMode = 0x00000006;
		public static int GradientColor_android_type = 0x00000002;
		public static int[] LoadingImageView = { 0x7f0400f4, 0x7f040393, 0x7f040394 };
		public static int LoadingImageView_circleCrop = 0x00000000;
		public static int LoadingImageView_imageAspectRatio = 0x00000001;
		public static int LoadingImageView_imageAspectRatioAdjust = 0x00000002;
		public static int[] SignInButton = { 0x7f0400af, 0x7f040149, 0x7f04059a };
		public static int SignInButton_buttonSize = 0;
		public static int SignInButton_colorScheme = 0x00000001;
		public static int SignInButton_scopeUris = 0x00000002;
	}
	public static final class xml
	{
		public static int backup_rules = 0x7f170000;
	}
}
