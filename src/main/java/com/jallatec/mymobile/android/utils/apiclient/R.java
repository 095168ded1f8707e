package com.jallatec.mymobile.android.utils.apiclient;

public final class R {
    public static final class anim {
        //noinspection ResourceType
        public static int generic_confirmation_generic_confirmation_animation = 2130771998;
        //noinspection ResourceType
        public static int generic_confirmation_icon_animation = 2130771999;
        //noinspection ResourceType
        public static int open_on_phone_arrow_animation = 2130772019;
        //noinspection ResourceType
        public static int open_on_phone_path_1_animation = 2130772020;
        //noinspection ResourceType
        public static int open_on_phone_path_2_animation = 2130772021;
    }

    public static final class animator {
        //noinspection ResourceType
        public static int circular_image_button_anim = 2130837505;
    }

    public static final class array {
        //noinspection ResourceType
        public static int progress_spinner_sequence = 2130903045;
    }

    public static final class attr {
        //noinspection ResourceType
        public static int action_menu = 2130968615;
        //noinspection ResourceType
        public static int alpha = 2130968633;
        //noinspection ResourceType
        public static int backgroundColor = 2130968663;
        //noinspection ResourceType
        public static int backgroundDrawable = 2130968664;
        //noinspection ResourceType
        public static int bezel_width = 2130968707;
        //noinspection ResourceType
        public static int borderColor = 2130968711;
        //noinspection ResourceType
        public static int borderDashGap = 2130968712;
        //noinspection ResourceType
        public static int borderDashWidth = 2130968713;
        //noinspection ResourceType
        public static int borderRadius = 2130968714;
        //noinspection ResourceType
        public static int borderStyle = 2130968717;
        //noinspection ResourceType
        public static int borderWidth = 2130968718;
        //noinspection ResourceType
        public static int buttonRippleColor = 2130968750;
        //noinspection ResourceType
        public static int buttonSize = 2130968751;
        //noinspection ResourceType
        public static int circleCrop = 2130968820;
        //noinspection ResourceType
        public static int circle_border_cap = 2130968822;
        //noinspection ResourceType
        public static int circle_border_color = 2130968823;
        //noinspection ResourceType
        public static int circle_border_width = 2130968824;
        //noinspection ResourceType
        public static int circle_color = 2130968825;
        //noinspection ResourceType
        public static int circle_padding = 2130968826;
        //noinspection ResourceType
        public static int circle_radius = 2130968827;
        //noinspection ResourceType
        public static int circle_radius_percent = 2130968828;
        //noinspection ResourceType
        public static int circle_radius_pressed = 2130968829;
        //noinspection ResourceType
        public static int circle_radius_pressed_percent = 2130968830;
        //noinspection ResourceType
        public static int circular_scrolling_gesture_enabled = 2130968832;
        //noinspection ResourceType
        public static int colorScheme = 2130968905;
        //noinspection ResourceType
        public static int color_sequence = 2130968926;
        //noinspection ResourceType
        public static int coordinatorLayoutStyle = 2130968954;
        //noinspection ResourceType
        public static int dialogIcon = 2130969024;
        //noinspection ResourceType
        public static int dialogMessage = 2130969026;
        //noinspection ResourceType
        public static int dialogTitle = 2130969030;
        //noinspection ResourceType
        public static int dotColor = 2130969044;
        //noinspection ResourceType
        public static int dotColorSelected = 2130969045;
        //noinspection ResourceType
        public static int dotFadeInDuration = 2130969046;
        //noinspection ResourceType
        public static int dotFadeOutDelay = 2130969047;
        //noinspection ResourceType
        public static int dotFadeOutDuration = 2130969048;
        //noinspection ResourceType
        public static int dotFadeWhenIdle = 2130969049;
        //noinspection ResourceType
        public static int dotRadius = 2130969050;
        //noinspection ResourceType
        public static int dotRadiusSelected = 2130969051;
        //noinspection ResourceType
        public static int dotShadowColor = 2130969052;
        //noinspection ResourceType
        public static int dotShadowDx = 2130969053;
        //noinspection ResourceType
        public static int dotShadowDy = 2130969054;
        //noinspection ResourceType
        public static int dotShadowRadius = 2130969055;
        //noinspection ResourceType
        public static int dotSpacing = 2130969056;
        //noinspection ResourceType
        public static int drawer_content = 2130969073;
        //noinspection ResourceType
        public static int drawer_title = 2130969074;
        //noinspection ResourceType
        public static int fastScrollEnabled = 2130969147;
        //noinspection ResourceType
        public static int fastScrollHorizontalThumbDrawable = 2130969148;
        //noinspection ResourceType
        public static int fastScrollHorizontalTrackDrawable = 2130969149;
        //noinspection ResourceType
        public static int fastScrollVerticalThumbDrawable = 2130969150;
        //noinspection ResourceType
        public static int fastScrollVerticalTrackDrawable = 2130969151;
        //noinspection ResourceType
        public static int font = 2130969191;
        //noinspection ResourceType
        public static int fontProviderAuthority = 2130969193;
        //noinspection ResourceType
        public static int fontProviderCerts = 2130969194;
        //noinspection ResourceType
        public static int fontProviderFetchStrategy = 2130969196;
        //noinspection ResourceType
        public static int fontProviderFetchTimeout = 2130969197;
        //noinspection ResourceType
        public static int fontProviderPackage = 2130969198;
        //noinspection ResourceType
        public static int fontProviderQuery = 2130969199;
        //noinspection ResourceType
        public static int fontStyle = 2130969201;
        //noinspection ResourceType
        public static int fontVariationSettings = 2130969202;
        //noinspection ResourceType
        public static int fontWeight = 2130969203;
        //noinspection ResourceType
        public static int highlightColor = 2130969240;
        //noinspection ResourceType
        public static int iconColor = 2130969270;
        //noinspection ResourceType
        public static int imageAspectRatio = 2130969491;
        //noinspection ResourceType
        public static int imageAspectRatioAdjust = 2130969492;
        //noinspection ResourceType
        public static int imageScaleMode = 2130969497;
        //noinspection ResourceType
        public static int image_circle_percentage = 2130969499;
        //noinspection ResourceType
        public static int image_horizontal_offcenter_percentage = 2130969500;
        //noinspection ResourceType
        public static int image_tint = 2130969501;
        //noinspection ResourceType
        public static int keylines = 2130969553;
        //noinspection ResourceType
        public static int layoutManager = 2130969569;
        //noinspection ResourceType
        public static int layout_anchor = 2130969571;
        //noinspection ResourceType
        public static int layout_anchorGravity = 2130969572;
        //noinspection ResourceType
        public static int layout_aspectRatio = 2130969573;
        //noinspection ResourceType
        public static int layout_behavior = 2130969574;
        //noinspection ResourceType
        public static int layout_box = 2130969575;
        //noinspection ResourceType
        public static int layout_dodgeInsetEdges = 2130969624;
        //noinspection ResourceType
        public static int layout_gravityRound = 2130969637;
        //noinspection ResourceType
        public static int layout_heightPercent = 2130969638;
        //noinspection ResourceType
        public static int layout_heightRound = 2130969639;
        //noinspection ResourceType
        public static int layout_insetEdge = 2130969641;
        //noinspection ResourceType
        public static int layout_keyline = 2130969642;
        //noinspection ResourceType
        public static int layout_marginBottomPercent = 2130969644;
        //noinspection ResourceType
        public static int layout_marginBottomRound = 2130969645;
        //noinspection ResourceType
        public static int layout_marginEndPercent = 2130969646;
        //noinspection ResourceType
        public static int layout_marginLeftPercent = 2130969647;
        //noinspection ResourceType
        public static int layout_marginLeftRound = 2130969648;
        //noinspection ResourceType
        public static int layout_marginPercent = 2130969649;
        //noinspection ResourceType
        public static int layout_marginRightPercent = 2130969650;
        //noinspection ResourceType
        public static int layout_marginRightRound = 2130969651;
        //noinspection ResourceType
        public static int layout_marginRound = 2130969652;
        //noinspection ResourceType
        public static int layout_marginStartPercent = 2130969653;
        //noinspection ResourceType
        public static int layout_marginTopPercent = 2130969654;
        //noinspection ResourceType
        public static int layout_marginTopRound = 2130969655;
        //noinspection ResourceType
        public static int layout_widthPercent = 2130969667;
        //noinspection ResourceType
        public static int layout_widthRound = 2130969668;
        //noinspection ResourceType
        public static int maxTextSize = 2130969785;
        //noinspection ResourceType
        public static int minTextSize = 2130969798;
        //noinspection ResourceType
        public static int navigation_style = 2130969861;
        //noinspection ResourceType
        public static int negativeButtonIcon = 2130969862;
        //noinspection ResourceType
        public static int neutralButtonIcon = 2130969867;
        //noinspection ResourceType
        public static int neutralButtonText = 2130969868;
        //noinspection ResourceType
        public static int pageIndicatorDotColor = 2130969894;
        //noinspection ResourceType
        public static int pageIndicatorDotColorSelected = 2130969895;
        //noinspection ResourceType
        public static int pageIndicatorDotFadeInDuration = 2130969896;
        //noinspection ResourceType
        public static int pageIndicatorDotFadeOutDelay = 2130969897;
        //noinspection ResourceType
        public static int pageIndicatorDotFadeOutDuration = 2130969898;
        //noinspection ResourceType
        public static int pageIndicatorDotFadeWhenIdle = 2130969899;
        //noinspection ResourceType
        public static int pageIndicatorDotRadius = 2130969900;
        //noinspection ResourceType
        public static int pageIndicatorDotRadiusSelected = 2130969901;
        //noinspection ResourceType
        public static int pageIndicatorDotShadowColor = 2130969902;
        //noinspection ResourceType
        public static int pageIndicatorDotShadowDx = 2130969903;
        //noinspection ResourceType
        public static int pageIndicatorDotShadowDy = 2130969904;
        //noinspection ResourceType
        public static int pageIndicatorDotShadowRadius = 2130969905;
        //noinspection ResourceType
        public static int pageIndicatorDotSpacing = 2130969906;
        //noinspection ResourceType
        public static int peek_view = 2130969923;
        //noinspection ResourceType
        public static int positiveButtonIcon = 2130969946;
        //noinspection ResourceType
        public static int pressedButtonTranslationZ = 2130969961;
        //noinspection ResourceType
        public static int rangedValuePrimaryColor = 2130969975;
        //noinspection ResourceType
        public static int rangedValueProgressHidden = 2130969976;
        //noinspection ResourceType
        public static int rangedValueRingWidth = 2130969977;
        //noinspection ResourceType
        public static int rangedValueSecondaryColor = 2130969978;
        //noinspection ResourceType
        public static int rectLayout = 2130969986;
        //noinspection ResourceType
        public static int reverseLayout = 2130969994;
        //noinspection ResourceType
        public static int roundLayout = 2130969998;
        //noinspection ResourceType
        public static int scopeUris = 2130970010;
        //noinspection ResourceType
        public static int scroll_degrees_per_screen = 2130970014;
        //noinspection ResourceType
        public static int shadow_width = 2130970030;
        //noinspection ResourceType
        public static int showDialogWhenTurningOff = 2130970048;
        //noinspection ResourceType
        public static int showDialogWhenTurningOn = 2130970049;
        //noinspection ResourceType
        public static int showNegativeDialogButton = 2130970056;
        //noinspection ResourceType
        public static int showPositiveDialogButton = 2130970058;
        //noinspection ResourceType
        public static int show_overflow_in_peek = 2130970062;
        //noinspection ResourceType
        public static int spanCount = 2130970079;
        //noinspection ResourceType
        public static int square_dimen = 2130970093;
        //noinspection ResourceType
        public static int stackFromEnd = 2130970097;
        //noinspection ResourceType
        public static int statusBarBackground = 2130970117;
        //noinspection ResourceType
        public static int textColor = 2130970226;
        //noinspection ResourceType
        public static int textSize = 2130970244;
        //noinspection ResourceType
        public static int textTypeface = 2130970246;
        //noinspection ResourceType
        public static int titleColor = 2130970284;
        //noinspection ResourceType
        public static int titleSize = 2130970293;
        //noinspection ResourceType
        public static int titleTypeface = 2130970299;
        //noinspection ResourceType
        public static int ttcIndex = 2130970336;
        //noinspection ResourceType
        public static int update_interval = 2130970346;
    }

    public static final class bool {
        //noinspection ResourceType
        public static int action_choose_expand_selected = 2131034114;
        //noinspection ResourceType
        public static int action_choose_symmetrical_dimen = 2131034115;
    }

    public static final class color {
        //noinspection ResourceType
        public static int action_button_background = 2131099675;
        //noinspection ResourceType
        public static int ambient_mode_text = 2131099676;
        //noinspection ResourceType
        public static int black = 2131099689;
        //noinspection ResourceType
        public static int black_54p = 2131099691;
        //noinspection ResourceType
        public static int black_86p = 2131099692;
        //noinspection ResourceType
        public static int btn_colored_background_material = 2131099719;
        //noinspection ResourceType
        public static int button_icon_color = 2131099720;
        //noinspection ResourceType
        public static int card_default_background = 2131099726;
        //noinspection ResourceType
        public static int card_grey_text_color = 2131099727;
        //noinspection ResourceType
        public static int card_text_color = 2131099728;
        //noinspection ResourceType
        public static int circular_button = 2131099733;
        //noinspection ResourceType
        public static int circular_button_disabled = 2131099734;
        //noinspection ResourceType
        public static int circular_button_normal = 2131099735;
        //noinspection ResourceType
        public static int circular_button_pressed = 2131099736;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_dark = 2131099743;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_dark_default = 2131099744;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_dark_disabled = 2131099745;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_dark_focused = 2131099746;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_dark_pressed = 2131099747;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_light = 2131099748;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_light_default = 2131099749;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_light_disabled = 2131099750;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_light_focused = 2131099751;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_light_pressed = 2131099752;
        //noinspection ResourceType
        public static int common_google_signin_btn_tint = 2131099753;
        //noinspection ResourceType
        public static int complicationDrawable_backgroundColor = 2131099754;
        //noinspection ResourceType
        public static int complicationDrawable_borderColor = 2131099755;
        //noinspection ResourceType
        public static int complicationDrawable_highlightColor = 2131099756;
        //noinspection ResourceType
        public static int complicationDrawable_iconColor = 2131099757;
        //noinspection ResourceType
        public static int complicationDrawable_rangedValuePrimaryColor = 2131099758;
        //noinspection ResourceType
        public static int complicationDrawable_rangedValueSecondaryColor = 2131099759;
        //noinspection ResourceType
        public static int complicationDrawable_textColor = 2131099760;
        //noinspection ResourceType
        public static int complicationDrawable_titleColor = 2131099761;
        //noinspection ResourceType
        public static int config_scrim_color = 2131099766;
        //noinspection ResourceType
        public static int dark_blue = 2131099779;
        //noinspection ResourceType
        public static int dark_grey = 2131099780;
        //noinspection ResourceType
        public static int dark_red = 2131099781;
        //noinspection ResourceType
        public static int dialog_background = 2131099822;
        //noinspection ResourceType
        public static int dialog_shade_background = 2131099823;
        //noinspection ResourceType
        public static int disabled_text_light = 2131099828;
        //noinspection ResourceType
        public static int dismiss_close = 2131099830;
        //noinspection ResourceType
        public static int dismiss_close_pressed = 2131099831;
        //noinspection ResourceType
        public static int dismiss_overlay_bg = 2131099832;
        //noinspection ResourceType
        public static int green = 2131099874;
        //noinspection ResourceType
        public static int grey = 2131099875;
        //noinspection ResourceType
        public static int light_grey = 2131099885;
        //noinspection ResourceType
        public static int notification_action_color_filter = 2131100547;
        //noinspection ResourceType
        public static int notification_icon_bg_color = 2131100548;
        //noinspection ResourceType
        public static int orange = 2131100550;
        //noinspection ResourceType
        public static int primary_text_dark = 2131100561;
        //noinspection ResourceType
        public static int primary_text_default_material_dark = 2131100562;
        //noinspection ResourceType
        public static int primary_text_light = 2131100566;
        //noinspection ResourceType
        public static int ripple_material_light = 2131100570;
        //noinspection ResourceType
        public static int secondary_text_default_material_dark = 2131100571;
        //noinspection ResourceType
        public static int secondary_text_default_material_light = 2131100572;
        //noinspection ResourceType
        public static int secondary_text_light = 2131100575;
        //noinspection ResourceType
        public static int semitransparent_grey = 2131100579;
        //noinspection ResourceType
        public static int white = 2131100623;
    }

    public static final class dimen {
        //noinspection ResourceType
        public static int action_chooser_base_radius_percent = 2131165265;
        //noinspection ResourceType
        public static int action_chooser_bounce_in_percent = 2131165266;
        //noinspection ResourceType
        public static int action_chooser_icon_height_percent = 2131165267;
        //noinspection ResourceType
        public static int action_chooser_max_radius_percent = 2131165268;
        //noinspection ResourceType
        public static int action_chooser_min_drag_select_percent = 2131165269;
        //noinspection ResourceType
        public static int action_chooser_min_swipe_select_percent = 2131165270;
        //noinspection ResourceType
        public static int action_drawer_expand_icon_top_margin = 2131165271;
        //noinspection ResourceType
        public static int action_drawer_item_bottom_padding = 2131165272;
        //noinspection ResourceType
        public static int action_drawer_item_icon_padding = 2131165273;
        //noinspection ResourceType
        public static int action_drawer_item_icon_right_margin = 2131165274;
        //noinspection ResourceType
        public static int action_drawer_item_icon_size = 2131165275;
        //noinspection ResourceType
        public static int action_drawer_item_text_size = 2131165276;
        //noinspection ResourceType
        public static int action_drawer_item_top_padding = 2131165277;
        //noinspection ResourceType
        public static int action_drawer_peek_top_padding = 2131165278;
        //noinspection ResourceType
        public static int action_drawer_peek_view_height = 2131165279;
        //noinspection ResourceType
        public static int blank_config_dash_gap = 2131165292;
        //noinspection ResourceType
        public static int blank_config_dash_width = 2131165293;
        //noinspection ResourceType
        public static int card_content_padding_rect_top = 2131165300;
        //noinspection ResourceType
        public static int circular_button_elevation = 2131165304;
        //noinspection ResourceType
        public static int circular_button_elevation_pressed = 2131165305;
        //noinspection ResourceType
        public static int close_button_diameter = 2131165307;
        //noinspection ResourceType
        public static int compat_button_inset_horizontal_material = 2131165308;
        //noinspection ResourceType
        public static int compat_button_inset_vertical_material = 2131165309;
        //noinspection ResourceType
        public static int compat_button_padding_horizontal_material = 2131165310;
        //noinspection ResourceType
        public static int compat_button_padding_vertical_material = 2131165311;
        //noinspection ResourceType
        public static int compat_control_corner_material = 2131165312;
        //noinspection ResourceType
        public static int compat_notification_large_icon_max_height = 2131165313;
        //noinspection ResourceType
        public static int compat_notification_large_icon_max_width = 2131165314;
        //noinspection ResourceType
        public static int complicationDrawable_borderDashGap = 2131165315;
        //noinspection ResourceType
        public static int complicationDrawable_borderDashWidth = 2131165316;
        //noinspection ResourceType
        public static int complicationDrawable_borderRadius = 2131165317;
        //noinspection ResourceType
        public static int complicationDrawable_borderWidth = 2131165318;
        //noinspection ResourceType
        public static int complicationDrawable_rangedValueRingWidth = 2131165319;
        //noinspection ResourceType
        public static int complicationDrawable_textSize = 2131165320;
        //noinspection ResourceType
        public static int complicationDrawable_titleSize = 2131165321;
        //noinspection ResourceType
        public static int config_margin = 2131165327;
        //noinspection ResourceType
        public static int confirmation_overlay_image_size = 2131165328;
        //noinspection ResourceType
        public static int confirmation_overlay_text_size = 2131165329;
        //noinspection ResourceType
        public static int diag_button_bottom_padding = 2131165418;
        //noinspection ResourceType
        public static int diag_button_bottom_padding_round = 2131165419;
        //noinspection ResourceType
        public static int diag_button_padding_bottom = 2131165420;
        //noinspection ResourceType
        public static int diag_button_padding_horizontal = 2131165421;
        //noinspection ResourceType
        public static int diag_button_side_padding_right_round = 2131165422;
        //noinspection ResourceType
        public static int diag_button_size = 2131165423;
        //noinspection ResourceType
        public static int diag_content_bottom_padding = 2131165424;
        //noinspection ResourceType
        public static int diag_content_side_padding = 2131165425;
        //noinspection ResourceType
        public static int diag_content_side_padding_round = 2131165426;
        //noinspection ResourceType
        public static int diag_content_top_padding = 2131165427;
        //noinspection ResourceType
        public static int diag_content_top_padding_round = 2131165428;
        //noinspection ResourceType
        public static int diag_floating_height = 2131165429;
        //noinspection ResourceType
        public static int diag_icon_margin_top = 2131165430;
        //noinspection ResourceType
        public static int diag_preferred_padding = 2131165431;
        //noinspection ResourceType
        public static int diag_shade_height_rect = 2131165432;
        //noinspection ResourceType
        public static int diag_shade_height_round = 2131165433;
        //noinspection ResourceType
        public static int dismiss_padding = 2131165436;
        //noinspection ResourceType
        public static int drawer_view_edge_size = 2131165442;
        //noinspection ResourceType
        public static int fastscroll_default_thickness = 2131165447;
        //noinspection ResourceType
        public static int fastscroll_margin = 2131165448;
        //noinspection ResourceType
        public static int fastscroll_minimum_range = 2131165449;
        //noinspection ResourceType
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165464;
        //noinspection ResourceType
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165465;
        //noinspection ResourceType
        public static int item_touch_helper_swipe_escape_velocity = 2131165466;
        //noinspection ResourceType
        public static int nav_drawer_single_page_circle_radius = 2131166100;
        //noinspection ResourceType
        public static int nav_drawer_single_page_icon_padding = 2131166101;
        //noinspection ResourceType
        public static int nav_drawer_single_page_icon_size = 2131166102;
        //noinspection ResourceType
        public static int nav_drawer_text_size = 2131166103;
        //noinspection ResourceType
        public static int notification_action_icon_size = 2131166104;
        //noinspection ResourceType
        public static int notification_action_text_size = 2131166105;
        //noinspection ResourceType
        public static int notification_big_circle_margin = 2131166107;
        //noinspection ResourceType
        public static int notification_content_margin_start = 2131166108;
        //noinspection ResourceType
        public static int notification_large_icon_height = 2131166114;
        //noinspection ResourceType
        public static int notification_large_icon_width = 2131166115;
        //noinspection ResourceType
        public static int notification_main_column_padding_top = 2131166116;
        //noinspection ResourceType
        public static int notification_media_narrow_margin = 2131166117;
        //noinspection ResourceType
        public static int notification_right_icon_size = 2131166118;
        //noinspection ResourceType
        public static int notification_right_side_padding_top = 2131166119;
        //noinspection ResourceType
        public static int notification_small_icon_background_padding = 2131166120;
        //noinspection ResourceType
        public static int notification_small_icon_size_as_large = 2131166121;
        //noinspection ResourceType
        public static int notification_subtext_size = 2131166122;
        //noinspection ResourceType
        public static int notification_top_pad = 2131166123;
        //noinspection ResourceType
        public static int notification_top_pad_large_text = 2131166124;
        //noinspection ResourceType
        public static int peek_view_bottom_padding = 2131166125;
        //noinspection ResourceType
        public static int peek_view_icon_size = 2131166126;
        //noinspection ResourceType
        public static int peek_view_top_padding = 2131166127;
        //noinspection ResourceType
        public static int screen_percentage_05 = 2131166133;
        //noinspection ResourceType
        public static int screen_percentage_10 = 2131166134;
        //noinspection ResourceType
        public static int screen_percentage_12 = 2131166135;
        //noinspection ResourceType
        public static int screen_percentage_15 = 2131166136;
        //noinspection ResourceType
        public static int wearable_drawer_view_elevation = 2131166167;
        //noinspection ResourceType
        public static int wrv_curve_default_x_offset = 2131166175;
    }

    public static final class drawable {
        //noinspection ResourceType
        public static int accept_deny_dialog_negative_bg = 2131230839;
        //noinspection ResourceType
        public static int accept_deny_dialog_positive_bg = 2131230840;
        //noinspection ResourceType
        public static int action_item_background = 2131230841;
        //noinspection ResourceType
        public static int action_item_icon_background = 2131230842;
        //noinspection ResourceType
        public static int card_background = 2131230871;
        //noinspection ResourceType
        public static int card_frame = 2131230872;
        //noinspection ResourceType
        public static int card_frame_pressed = 2131230873;
        //noinspection ResourceType
        public static int close_button = 2131230875;
        //noinspection ResourceType
        public static int common_full_open_on_phone = 2131230876;
        //noinspection ResourceType
        public static int common_google_signin_btn_icon_dark = 2131230877;
        //noinspection ResourceType
        public static int common_google_signin_btn_icon_dark_focused = 2131230878;
        //noinspection ResourceType
        public static int common_google_signin_btn_icon_dark_normal = 2131230879;
        //noinspection ResourceType
        public static int common_google_signin_btn_icon_dark_normal_background = 2131230880;
        //noinspection ResourceType
        public static int common_google_signin_btn_icon_disabled = 2131230881;
        //noinspection ResourceType
        public static int common_google_signin_btn_icon_light = 2131230882;
        //noinspection ResourceType
        public static int common_google_signin_btn_icon_light_focused = 2131230883;
        //noinspection ResourceType
        public static int common_google_signin_btn_icon_light_normal = 2131230884;
        //noinspection ResourceType
        public static int common_google_signin_btn_icon_light_normal_background = 2131230885;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_dark = 2131230886;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_dark_focused = 2131230887;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_dark_normal = 2131230888;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_dark_normal_background = 2131230889;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_disabled = 2131230890;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_light = 2131230891;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_light_focused = 2131230892;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_light_normal = 2131230893;
        //noinspection ResourceType
        public static int common_google_signin_btn_text_light_normal_background = 2131230894;
        //noinspection ResourceType
        public static int generic_confirmation = 2131230909;
        //noinspection ResourceType
        public static int generic_confirmation_animation = 2131230910;
        //noinspection ResourceType
        public static int googleg_disabled_color_18 = 2131230911;
        //noinspection ResourceType
        public static int googleg_standard_color_18 = 2131230912;
        //noinspection ResourceType
        public static int ic_add_white_24dp = 2131230916;
        //noinspection ResourceType
        public static int ic_cc_checkmark = 2131230945;
        //noinspection ResourceType
        public static int ic_cc_clear = 2131230946;
        //noinspection ResourceType
        public static int ic_cc_settings_button_bottom = 2131230947;
        //noinspection ResourceType
        public static int ic_cc_settings_button_center = 2131230948;
        //noinspection ResourceType
        public static int ic_cc_settings_button_e = 2131230949;
        //noinspection ResourceType
        public static int ic_cc_settings_button_top = 2131230950;
        //noinspection ResourceType
        public static int ic_expand_less_white_22 = 2131230966;
        //noinspection ResourceType
        public static int ic_expand_more_white_22 = 2131230967;
        //noinspection ResourceType
        public static int ic_full_cancel = 2131230968;
        //noinspection ResourceType
        public static int ic_full_sad = 2131230969;
        //noinspection ResourceType
        public static int ic_more_horiz_24dp_wht = 2131230989;
        //noinspection ResourceType
        public static int ic_more_vert_24dp_wht = 2131230990;
        //noinspection ResourceType
        public static int notification_action_background = 2131231084;
        //noinspection ResourceType
        public static int notification_bg = 2131231088;
        //noinspection ResourceType
        public static int notification_bg_low = 2131231089;
        //noinspection ResourceType
        public static int notification_bg_low_normal = 2131231090;
        //noinspection ResourceType
        public static int notification_bg_low_pressed = 2131231091;
        //noinspection ResourceType
        public static int notification_bg_normal = 2131231092;
        //noinspection ResourceType
        public static int notification_bg_normal_pressed = 2131231093;
        //noinspection ResourceType
        public static int notification_icon_background = 2131231097;
        //noinspection ResourceType
        public static int notification_template_icon_bg = 2131231104;
        //noinspection ResourceType
        public static int notification_template_icon_low_bg = 2131231105;
        //noinspection ResourceType
        public static int notification_tile_bg = 2131231106;
        //noinspection ResourceType
        public static int notify_panel_notification_icon_bg = 2131231110;
        //noinspection ResourceType
        public static int open_on_phone = 2131231111;
        //noinspection ResourceType
        public static int open_on_phone_animation = 2131231112;
        //noinspection ResourceType
        public static int preference_wrapped_icon = 2131231115;
    }

    public static final class fraction {
        //noinspection ResourceType
        public static int action_drawer_item_first_item_top_padding = 2131361792;
        //noinspection ResourceType
        public static int action_drawer_item_last_item_bottom_padding = 2131361793;
        //noinspection ResourceType
        public static int action_drawer_item_left_padding = 2131361794;
        //noinspection ResourceType
        public static int action_drawer_item_right_padding = 2131361795;
        //noinspection ResourceType
        public static int confirmation_overlay_margin_above_text = 2131361796;
        //noinspection ResourceType
        public static int confirmation_overlay_margin_side = 2131361797;
        //noinspection ResourceType
        public static int nav_drawer_margin_2_items = 2131361798;
        //noinspection ResourceType
        public static int nav_drawer_margin_3_items = 2131361799;
        //noinspection ResourceType
        public static int nav_drawer_margin_4_items_horizontal = 2131361800;
        //noinspection ResourceType
        public static int nav_drawer_margin_4_items_vertical = 2131361801;
        //noinspection ResourceType
        public static int nav_drawer_margin_5_items_horizontal_middle_row = 2131361802;
        //noinspection ResourceType
        public static int nav_drawer_margin_5_items_horizontal_outer_rows = 2131361803;
        //noinspection ResourceType
        public static int nav_drawer_margin_5_items_vertical = 2131361804;
        //noinspection ResourceType
        public static int nav_drawer_margin_6_items_horizontal = 2131361805;
        //noinspection ResourceType
        public static int nav_drawer_margin_6_items_vertical = 2131361806;
        //noinspection ResourceType
        public static int nav_drawer_margin_7_items_horizontal_middle_row = 2131361807;
        //noinspection ResourceType
        public static int nav_drawer_margin_7_items_horizontal_outer_rows = 2131361808;
        //noinspection ResourceType
        public static int nav_drawer_margin_7_items_vertical = 2131361809;
        //noinspection ResourceType
        public static int nav_drawer_text_margin = 2131361810;
    }

    public static final class id {
        //noinspection ResourceType
        public static int action_container = 2131427413;
        //noinspection ResourceType
        public static int action_divider = 2131427415;
        //noinspection ResourceType
        public static int action_image = 2131427416;
        //noinspection ResourceType
        public static int action_text = 2131427441;
        //noinspection ResourceType
        public static int actions = 2131427453;
        //noinspection ResourceType
        public static int adjust_height = 2131427456;
        //noinspection ResourceType
        public static int adjust_width = 2131427457;
        //noinspection ResourceType
        public static int alertTitle = 2131427459;
        //noinspection ResourceType
        public static int all = 2131427461;
        //noinspection ResourceType
        public static int animatedWrapperContainer = 2131427468;
        //noinspection ResourceType
        public static int async = 2131427478;
        //noinspection ResourceType
        public static int auto = 2131427479;
        //noinspection ResourceType
        public static int blocking = 2131427493;
        //noinspection ResourceType
        public static int bottom = 2131427495;
        //noinspection ResourceType
        public static int butt = 2131427538;
        //noinspection ResourceType
        public static int buttonPanel = 2131427546;
        //noinspection ResourceType
        public static int center = 2131427578;
        //noinspection ResourceType
        public static int center_horizontal = 2131427581;
        //noinspection ResourceType
        public static int center_vertical = 2131427582;
        //noinspection ResourceType
        public static int chronometer = 2131427592;
        //noinspection ResourceType
        public static int clip_horizontal = 2131427598;
        //noinspection ResourceType
        public static int clip_vertical = 2131427599;
        //noinspection ResourceType
        public static int configView = 2131427621;
        //noinspection ResourceType
        public static int dark = 2131427646;
        //noinspection ResourceType
        public static int dashed = 2131427647;
        //noinspection ResourceType
        public static int dismiss_overlay_button = 2131427673;
        //noinspection ResourceType
        public static int dismiss_overlay_explain = 2131427674;
        //noinspection ResourceType
        public static int end = 2131427701;
        //noinspection ResourceType
        public static int fill = 2131427716;
        //noinspection ResourceType
        public static int fill_horizontal = 2131427720;
        //noinspection ResourceType
        public static int fill_vertical = 2131427721;
        //noinspection ResourceType
        public static int fit = 2131427727;
        //noinspection ResourceType
        public static int forever = 2131427741;
        //noinspection ResourceType
        public static int height = 2131427773;
        //noinspection ResourceType
        public static int icon = 2131427785;
        //noinspection ResourceType
        public static int icon_group = 2131427788;
        //noinspection ResourceType
        public static int icon_only = 2131427789;
        //noinspection ResourceType
        public static int info = 2131427817;
        //noinspection ResourceType
        public static int italic = 2131427823;
        //noinspection ResourceType
        public static int item_touch_helper_previous_elevation = 2131427824;
        //noinspection ResourceType
        public static int left = 2131427851;
        //noinspection ResourceType
        public static int light = 2131427855;
        //noinspection ResourceType
        public static int line1 = 2131427856;
        //noinspection ResourceType
        public static int line3 = 2131427857;
        //noinspection ResourceType
        public static int multi_page = 2131427943;
        //noinspection ResourceType
        public static int nested_icon = 2131427955;
        //noinspection ResourceType
        public static int none = 2131427964;
        //noinspection ResourceType
        public static int normal = 2131427965;
        //noinspection ResourceType
        public static int notification_background = 2131427970;
        //noinspection ResourceType
        public static int notification_main_column = 2131427972;
        //noinspection ResourceType
        public static int notification_main_column_container = 2131427973;
        //noinspection ResourceType
        public static int parentPanel = 2131428003;
        //noinspection ResourceType
        public static int right = 2131428035;
        //noinspection ResourceType
        public static int right_icon = 2131428037;
        //noinspection ResourceType
        public static int right_side = 2131428038;
        //noinspection ResourceType
        public static int round = 2131428043;
        //noinspection ResourceType
        public static int single_page = 2131428096;
        //noinspection ResourceType
        public static int solid = 2131428109;
        //noinspection ResourceType
        public static int spacer = 2131428154;
        //noinspection ResourceType
        public static int square = 2131428165;
        //noinspection ResourceType
        public static int standard = 2131428170;
        //noinspection ResourceType
        public static int start = 2131428171;
        //noinspection ResourceType
        public static int status_bar_latest_event_content = 2131428185;
        //noinspection ResourceType
        public static int tag_accessibility_heading = 2131428222;
        //noinspection ResourceType
        public static int tag_accessibility_pane_title = 2131428223;
        //noinspection ResourceType
        public static int tag_screen_reader_focusable = 2131428227;
        //noinspection ResourceType
        public static int tag_transition_group = 2131428229;
        //noinspection ResourceType
        public static int tag_unhandled_key_event_manager = 2131428230;
        //noinspection ResourceType
        public static int tag_unhandled_key_listeners = 2131428231;
        //noinspection ResourceType
        public static int text = 2131428235;
        //noinspection ResourceType
        public static int text2 = 2131428236;
        //noinspection ResourceType
        public static int time = 2131428299;
        //noinspection ResourceType
        public static int title = 2131428309;
        //noinspection ResourceType
        public static int top = 2131428317;
        //noinspection ResourceType
        public static int wearable_support_action_drawer_expand_icon = 2131428387;
        //noinspection ResourceType
        public static int wearable_support_action_drawer_item_icon = 2131428388;
        //noinspection ResourceType
        public static int wearable_support_action_drawer_item_text = 2131428389;
        //noinspection ResourceType
        public static int wearable_support_action_drawer_peek_action_icon = 2131428390;
        //noinspection ResourceType
        public static int wearable_support_action_drawer_title = 2131428391;
        //noinspection ResourceType
        public static int wearable_support_confirmation_overlay_image = 2131428392;
        //noinspection ResourceType
        public static int wearable_support_confirmation_overlay_message = 2131428393;
        //noinspection ResourceType
        public static int wearable_support_drawer_view_peek_container = 2131428394;
        //noinspection ResourceType
        public static int wearable_support_drawer_view_peek_icon = 2131428395;
        //noinspection ResourceType
        public static int wearable_support_nav_drawer_icon_0 = 2131428396;
        //noinspection ResourceType
        public static int wearable_support_nav_drawer_icon_1 = 2131428397;
        //noinspection ResourceType
        public static int wearable_support_nav_drawer_icon_2 = 2131428398;
        //noinspection ResourceType
        public static int wearable_support_nav_drawer_icon_3 = 2131428399;
        //noinspection ResourceType
        public static int wearable_support_nav_drawer_icon_4 = 2131428400;
        //noinspection ResourceType
        public static int wearable_support_nav_drawer_icon_5 = 2131428401;
        //noinspection ResourceType
        public static int wearable_support_nav_drawer_icon_6 = 2131428402;
        //noinspection ResourceType
        public static int wearable_support_nav_drawer_text = 2131428403;
        //noinspection ResourceType
        public static int wearable_support_navigation_drawer_item_icon = 2131428404;
        //noinspection ResourceType
        public static int wearable_support_navigation_drawer_item_text = 2131428405;
        //noinspection ResourceType
        public static int wearable_support_navigation_drawer_page_indicator = 2131428406;
        //noinspection ResourceType
        public static int wearable_support_navigation_drawer_view_pager = 2131428407;
        //noinspection ResourceType
        public static int wearable_support_overlay_confirmation = 2131428408;
        //noinspection ResourceType
        public static int wide = 2131428422;
        //noinspection ResourceType
        public static int width = 2131428426;
    }

    public static final class integer {
        //noinspection ResourceType
        public static int action_choose_expand_full_duration = 2131492866;
        //noinspection ResourceType
        public static int action_chooser_anim_duration = 2131492867;
        //noinspection ResourceType
        public static int action_chooser_bounce_delay = 2131492868;
        //noinspection ResourceType
        public static int action_chooser_confirmation_duration = 2131492869;
        //noinspection ResourceType
        public static int cancel_button_image_alpha = 2131492872;
        //noinspection ResourceType
        public static int complicationDrawable_borderStyle = 2131492873;
        //noinspection ResourceType
        public static int complicationDrawable_highlightDurationMs = 2131492874;
        //noinspection ResourceType
        public static int google_play_services_version = 2131492886;
        //noinspection ResourceType
        public static int status_bar_notification_info_maxnum = 2131492947;
    }

    public static final class interpolator {
        //noinspection ResourceType
        public static int generic_confirmation_animation_interpolator_0 = 2131558407;
        //noinspection ResourceType
        public static int generic_confirmation_animation_interpolator_1 = 2131558408;
        //noinspection ResourceType
        public static int generic_confirmation_animation_interpolator_2 = 2131558409;
        //noinspection ResourceType
        public static int generic_confirmation_animation_interpolator_3 = 2131558410;
        //noinspection ResourceType
        public static int open_on_phone_animation_interpolator_0 = 2131558422;
        //noinspection ResourceType
        public static int open_on_phone_animation_interpolator_1 = 2131558423;
    }

    public static final class layout {
        //noinspection ResourceType
        public static int accept_deny_dialog = 2131623981;
        //noinspection ResourceType
        public static int action_drawer_item_view = 2131623982;
        //noinspection ResourceType
        public static int action_drawer_peek_view = 2131623983;
        //noinspection ResourceType
        public static int action_drawer_title_view = 2131623984;
        //noinspection ResourceType
        public static int alert_dialog_wearable = 2131623985;
        //noinspection ResourceType
        public static int decomposition_config_activity = 2131624005;
        //noinspection ResourceType
        public static int dismiss_overlay = 2131624024;
        //noinspection ResourceType
        public static int navigation_drawer_item_view = 2131624102;
        //noinspection ResourceType
        public static int navigation_drawer_view = 2131624103;
        //noinspection ResourceType
        public static int notification_action = 2131624105;
        //noinspection ResourceType
        public static int notification_action_tombstone = 2131624106;
        //noinspection ResourceType
        public static int notification_template_custom_big = 2131624113;
        //noinspection ResourceType
        public static int notification_template_icon_group = 2131624114;
        //noinspection ResourceType
        public static int notification_template_part_chronometer = 2131624115;
        //noinspection ResourceType
        public static int notification_template_part_time = 2131624116;
        //noinspection ResourceType
        public static int overlay_confirmation = 2131624117;
        //noinspection ResourceType
        public static int single_page_nav_drawer_1_item = 2131624138;
        //noinspection ResourceType
        public static int single_page_nav_drawer_2_item = 2131624139;
        //noinspection ResourceType
        public static int single_page_nav_drawer_3_item = 2131624140;
        //noinspection ResourceType
        public static int single_page_nav_drawer_4_item = 2131624141;
        //noinspection ResourceType
        public static int single_page_nav_drawer_5_item = 2131624142;
        //noinspection ResourceType
        public static int single_page_nav_drawer_6_item = 2131624143;
        //noinspection ResourceType
        public static int single_page_nav_drawer_7_item = 2131624144;
        //noinspection ResourceType
        public static int single_page_nav_drawer_peek_view = 2131624145;
        //noinspection ResourceType
        public static int watch_card_content = 2131624151;
        //noinspection ResourceType
        public static int wearable_drawer_view = 2131624152;
    }

    public static final class plurals {
        //noinspection ResourceType
        public static int time_difference_short_days = 2131886081;
        //noinspection ResourceType
        public static int time_difference_short_hours = 2131886082;
        //noinspection ResourceType
        public static int time_difference_short_minutes = 2131886083;
        //noinspection ResourceType
        public static int time_difference_words_days = 2131886084;
        //noinspection ResourceType
        public static int time_difference_words_hours = 2131886085;
        //noinspection ResourceType
        public static int time_difference_words_minutes = 2131886086;
    }

    public static final class string {
        //noinspection ResourceType
        public static int a11y_no_data = 2132017763;
        //noinspection ResourceType
        public static int a11y_no_permission = 2132017764;
        //noinspection ResourceType
        public static int a11y_template_range = 2132017765;
        //noinspection ResourceType
        public static int buttons_rect_bottom_center = 2132017879;
        //noinspection ResourceType
        public static int buttons_rect_bottom_left = 2132017880;
        //noinspection ResourceType
        public static int buttons_rect_bottom_right = 2132017881;
        //noinspection ResourceType
        public static int buttons_rect_left_bottom = 2132017882;
        //noinspection ResourceType
        public static int buttons_rect_left_center = 2132017883;
        //noinspection ResourceType
        public static int buttons_rect_left_top = 2132017884;
        //noinspection ResourceType
        public static int buttons_rect_right_bottom = 2132017885;
        //noinspection ResourceType
        public static int buttons_rect_right_center = 2132017886;
        //noinspection ResourceType
        public static int buttons_rect_right_top = 2132017887;
        //noinspection ResourceType
        public static int buttons_rect_top_center = 2132017888;
        //noinspection ResourceType
        public static int buttons_rect_top_left = 2132017889;
        //noinspection ResourceType
        public static int buttons_rect_top_right = 2132017890;
        //noinspection ResourceType
        public static int buttons_round_bottom_center = 2132017891;
        //noinspection ResourceType
        public static int buttons_round_bottom_left = 2132017892;
        //noinspection ResourceType
        public static int buttons_round_bottom_left_lower = 2132017893;
        //noinspection ResourceType
        public static int buttons_round_bottom_left_upper = 2132017894;
        //noinspection ResourceType
        public static int buttons_round_bottom_right = 2132017895;
        //noinspection ResourceType
        public static int buttons_round_bottom_right_lower = 2132017896;
        //noinspection ResourceType
        public static int buttons_round_bottom_right_upper = 2132017897;
        //noinspection ResourceType
        public static int buttons_round_center_left = 2132017898;
        //noinspection ResourceType
        public static int buttons_round_center_right = 2132017899;
        //noinspection ResourceType
        public static int buttons_round_top_center = 2132017900;
        //noinspection ResourceType
        public static int buttons_round_top_left = 2132017901;
        //noinspection ResourceType
        public static int buttons_round_top_left_lower = 2132017902;
        //noinspection ResourceType
        public static int buttons_round_top_left_upper = 2132017903;
        //noinspection ResourceType
        public static int buttons_round_top_right = 2132017904;
        //noinspection ResourceType
        public static int buttons_round_top_right_lower = 2132017905;
        //noinspection ResourceType
        public static int buttons_round_top_right_upper = 2132017906;
        //noinspection ResourceType
        public static int common_google_play_services_enable_button = 2132017922;
        //noinspection ResourceType
        public static int common_google_play_services_enable_text = 2132017923;
        //noinspection ResourceType
        public static int common_google_play_services_enable_title = 2132017924;
        //noinspection ResourceType
        public static int common_google_play_services_install_button = 2132017925;
        //noinspection ResourceType
        public static int common_google_play_services_install_text = 2132017926;
        //noinspection ResourceType
        public static int common_google_play_services_install_title = 2132017927;
        //noinspection ResourceType
        public static int common_google_play_services_notification_channel_name = 2132017928;
        //noinspection ResourceType
        public static int common_google_play_services_notification_ticker = 2132017929;
        //noinspection ResourceType
        public static int common_google_play_services_unknown_issue = 2132017930;
        //noinspection ResourceType
        public static int common_google_play_services_unsupported_text = 2132017931;
        //noinspection ResourceType
        public static int common_google_play_services_update_button = 2132017932;
        //noinspection ResourceType
        public static int common_google_play_services_update_text = 2132017933;
        //noinspection ResourceType
        public static int common_google_play_services_update_title = 2132017934;
        //noinspection ResourceType
        public static int common_google_play_services_updating_text = 2132017935;
        //noinspection ResourceType
        public static int common_google_play_services_wear_update_text = 2132017936;
        //noinspection ResourceType
        public static int common_open_on_phone = 2132017937;
        //noinspection ResourceType
        public static int common_signin_button_text = 2132017938;
        //noinspection ResourceType
        public static int common_signin_button_text_long = 2132017939;
        //noinspection ResourceType
        public static int complicationDrawable_noDataText = 2132017940;
        //noinspection ResourceType
        public static int complicationDrawable_textTypeface = 2132017941;
        //noinspection ResourceType
        public static int complicationDrawable_titleTypeface = 2132017942;
        //noinspection ResourceType
        public static int dismiss_overlay_button_label = 2132017956;
        //noinspection ResourceType
        public static int generic_cancel = 2132017978;
        //noinspection ResourceType
        public static int generic_yes = 2132017982;
        //noinspection ResourceType
        public static int navigation_drawer_content_description = 2132018189;
        //noinspection ResourceType
        public static int status_bar_notification_info_overflow = 2132018263;
        //noinspection ResourceType
        public static int time_difference_now = 2132018272;
        //noinspection ResourceType
        public static int time_difference_short_days_and_hours = 2132018273;
        //noinspection ResourceType
        public static int time_difference_short_hours_and_minutes = 2132018274;
    }

    public static final class style {
        //noinspection ResourceType
        public static int CardText = 2132082976;
        //noinspection ResourceType
        public static int CardTextBase = 2132082977;
        //noinspection ResourceType
        public static int CardTitle = 2132082978;
        //noinspection ResourceType
        public static int CardTitleBase = 2132082979;
        //noinspection ResourceType
        public static int ConfirmationActivity = 2132082986;
        //noinspection ResourceType
        public static int DismissOverlayText = 2132083005;
        //noinspection ResourceType
        public static int DotsPageIndicatorStyle = 2132083006;
        //noinspection ResourceType
        public static int PageIndicatorViewStyle = 2132083043;
        //noinspection ResourceType
        public static int SinglePageNavDrawerIconStyle = 2132083172;
        //noinspection ResourceType
        public static int SinglePageNavDrawerTextStyle = 2132083173;
        //noinspection ResourceType
        public static int TextAppearance_Compat_Notification = 2132083223;
        //noinspection ResourceType
        public static int TextAppearance_Compat_Notification_Info = 2132083224;
        //noinspection ResourceType
        public static int TextAppearance_Compat_Notification_Line2 = 2132083225;
        //noinspection ResourceType
        public static int TextAppearance_Compat_Notification_Time = 2132083226;
        //noinspection ResourceType
        public static int TextAppearance_Compat_Notification_Title = 2132083227;
        //noinspection ResourceType
        public static int TextAppearance_WearDiag = 2132083308;
        //noinspection ResourceType
        public static int TextAppearance_WearDiag_Button = 2132083309;
        //noinspection ResourceType
        public static int TextAppearance_WearDiag_Message = 2132083310;
        //noinspection ResourceType
        public static int TextAppearance_WearDiag_Title = 2132083311;
        //noinspection ResourceType
        public static int TextAppearance_Wearable_Large = 2132083312;
        //noinspection ResourceType
        public static int TextAppearance_Wearable_Medium = 2132083313;
        //noinspection ResourceType
        public static int TextAppearance_Wearable_Small = 2132083314;
        //noinspection ResourceType
        public static int TextView_Large = 2132083318;
        //noinspection ResourceType
        public static int TextView_Large_Light = 2132083319;
        //noinspection ResourceType
        public static int TextView_Medium = 2132083320;
        //noinspection ResourceType
        public static int TextView_Medium_Light = 2132083321;
        //noinspection ResourceType
        public static int TextView_Small = 2132083322;
        //noinspection ResourceType
        public static int TextView_Small_Light = 2132083323;
        //noinspection ResourceType
        public static int Theme_WearDiag = 2132083430;
        //noinspection ResourceType
        public static int Theme_Wearable = 2132083431;
        //noinspection ResourceType
        public static int Theme_Wearable_Modal = 2132083432;
        //noinspection ResourceType
        public static int WearableActionDrawerItemText = 2132083558;
        //noinspection ResourceType
        public static int WearableActionDrawerTitleText = 2132083559;
        //noinspection ResourceType
        public static int WearableWatchFaceSettings = 2132083560;
        //noinspection ResourceType
        public static int Widget_ActionPage = 2132083561;
        //noinspection ResourceType
        public static int Widget_Compat_NotificationActionContainer = 2132083635;
        //noinspection ResourceType
        public static int Widget_Compat_NotificationActionText = 2132083636;
        //noinspection ResourceType
        public static int Widget_Support_CoordinatorLayout = 2132083945;
        //noinspection ResourceType
        public static int Widget_WearDiag_Button = 2132083946;
        //noinspection ResourceType
        public static int Widget_WearDiag_TextView = 2132083947;
        //noinspection ResourceType
        public static int Widget_WearDiag_TextView_Message = 2132083948;
        //noinspection ResourceType
        public static int Widget_WearDiag_TextView_Title = 2132083949;
    }

    public static final class styleable {
        //noinspection ResourceType
        public static int AcceptDenyDialogPreference_dialogIcon = 0;
        //noinspection ResourceType
        public static int AcceptDenyDialogPreference_dialogMessage = 1;
        //noinspection ResourceType
        public static int AcceptDenyDialogPreference_dialogTitle = 2;
        //noinspection ResourceType
        public static int AcceptDenyDialogPreference_showNegativeDialogButton = 3;
        //noinspection ResourceType
        public static int AcceptDenyDialogPreference_showPositiveDialogButton = 4;
        //noinspection ResourceType
        public static int AcceptDenySwitchPreference_dialogIcon = 0;
        //noinspection ResourceType
        public static int AcceptDenySwitchPreference_dialogMessage = 1;
        //noinspection ResourceType
        public static int AcceptDenySwitchPreference_dialogTitle = 2;
        //noinspection ResourceType
        public static int AcceptDenySwitchPreference_showDialogWhenTurningOff = 3;
        //noinspection ResourceType
        public static int AcceptDenySwitchPreference_showDialogWhenTurningOn = 4;
        //noinspection ResourceType
        public static int AcceptDenySwitchPreference_showNegativeDialogButton = 5;
        //noinspection ResourceType
        public static int AcceptDenySwitchPreference_showPositiveDialogButton = 6;
        //noinspection ResourceType
        public static int ActionLabel_android_fontFamily = 8;
        //noinspection ResourceType
        public static int ActionLabel_android_gravity = 3;
        //noinspection ResourceType
        public static int ActionLabel_android_lineSpacingExtra = 6;
        //noinspection ResourceType
        public static int ActionLabel_android_lineSpacingMultiplier = 7;
        //noinspection ResourceType
        public static int ActionLabel_android_maxLines = 5;
        //noinspection ResourceType
        public static int ActionLabel_android_text = 4;
        //noinspection ResourceType
        public static int ActionLabel_android_textColor = 2;
        //noinspection ResourceType
        public static int ActionLabel_android_textStyle = 1;
        //noinspection ResourceType
        public static int ActionLabel_android_typeface = 0;
        //noinspection ResourceType
        public static int ActionLabel_maxTextSize = 9;
        //noinspection ResourceType
        public static int ActionLabel_minTextSize = 10;
        //noinspection ResourceType
        public static int ActionPage_android_color = 7;
        //noinspection ResourceType
        public static int ActionPage_android_elevation = 11;
        //noinspection ResourceType
        public static int ActionPage_android_fontFamily = 10;
        //noinspection ResourceType
        public static int ActionPage_android_gravity = 3;
        //noinspection ResourceType
        public static int ActionPage_android_lineSpacingExtra = 8;
        //noinspection ResourceType
        public static int ActionPage_android_lineSpacingMultiplier = 9;
        //noinspection ResourceType
        public static int ActionPage_android_maxLines = 6;
        //noinspection ResourceType
        public static int ActionPage_android_src = 4;
        //noinspection ResourceType
        public static int ActionPage_android_stateListAnimator = 12;
        //noinspection ResourceType
        public static int ActionPage_android_text = 5;
        //noinspection ResourceType
        public static int ActionPage_android_textColor = 2;
        //noinspection ResourceType
        public static int ActionPage_android_textStyle = 1;
        //noinspection ResourceType
        public static int ActionPage_android_typeface = 0;
        //noinspection ResourceType
        public static int ActionPage_buttonRippleColor = 13;
        //noinspection ResourceType
        public static int ActionPage_imageScaleMode = 14;
        //noinspection ResourceType
        public static int ActionPage_maxTextSize = 15;
        //noinspection ResourceType
        public static int ActionPage_minTextSize = 16;
        //noinspection ResourceType
        public static int ActionPage_pressedButtonTranslationZ = 17;
        //noinspection ResourceType
        public static int BoxInsetLayout_Layout_layout_box = 0;
        //noinspection ResourceType
        public static int CircledImageView_android_src = 0;
        //noinspection ResourceType
        public static int CircledImageView_circle_border_cap = 1;
        //noinspection ResourceType
        public static int CircledImageView_circle_border_color = 2;
        //noinspection ResourceType
        public static int CircledImageView_circle_border_width = 3;
        //noinspection ResourceType
        public static int CircledImageView_circle_color = 4;
        //noinspection ResourceType
        public static int CircledImageView_circle_padding = 5;
        //noinspection ResourceType
        public static int CircledImageView_circle_radius = 6;
        //noinspection ResourceType
        public static int CircledImageView_circle_radius_percent = 7;
        //noinspection ResourceType
        public static int CircledImageView_circle_radius_pressed = 8;
        //noinspection ResourceType
        public static int CircledImageView_circle_radius_pressed_percent = 9;
        //noinspection ResourceType
        public static int CircledImageView_image_circle_percentage = 10;
        //noinspection ResourceType
        public static int CircledImageView_image_horizontal_offcenter_percentage = 11;
        //noinspection ResourceType
        public static int CircledImageView_image_tint = 12;
        //noinspection ResourceType
        public static int CircledImageView_shadow_width = 13;
        //noinspection ResourceType
        public static int CircledImageView_square_dimen = 14;
        //noinspection ResourceType
        public static int CircularButton_android_clickable = 0;
        //noinspection ResourceType
        public static int CircularButton_android_color = 2;
        //noinspection ResourceType
        public static int CircularButton_android_elevation = 3;
        //noinspection ResourceType
        public static int CircularButton_android_src = 1;
        //noinspection ResourceType
        public static int CircularButton_android_stateListAnimator = 4;
        //noinspection ResourceType
        public static int CircularButton_buttonRippleColor = 5;
        //noinspection ResourceType
        public static int CircularButton_imageScaleMode = 6;
        //noinspection ResourceType
        public static int CircularButton_pressedButtonTranslationZ = 7;
        //noinspection ResourceType
        public static int ColorStateListItem_android_color = 0;
        //noinspection ResourceType
        public static int ColorStateListItem_android_alpha = 1;
        //noinspection ResourceType
        public static int ColorStateListItem_android_lStar = 2;
        //noinspection ResourceType
        public static int ColorStateListItem_alpha = 3;
        //noinspection ResourceType
        public static int ColorStateListItem_lStar = 4;
        //noinspection ResourceType
        public static int ComplicationDrawable_backgroundColor = 0;
        //noinspection ResourceType
        public static int ComplicationDrawable_backgroundDrawable = 1;
        //noinspection ResourceType
        public static int ComplicationDrawable_borderColor = 2;
        //noinspection ResourceType
        public static int ComplicationDrawable_borderDashGap = 3;
        //noinspection ResourceType
        public static int ComplicationDrawable_borderDashWidth = 4;
        //noinspection ResourceType
        public static int ComplicationDrawable_borderRadius = 5;
        //noinspection ResourceType
        public static int ComplicationDrawable_borderStyle = 6;
        //noinspection ResourceType
        public static int ComplicationDrawable_borderWidth = 7;
        //noinspection ResourceType
        public static int ComplicationDrawable_highlightColor = 8;
        //noinspection ResourceType
        public static int ComplicationDrawable_iconColor = 9;
        //noinspection ResourceType
        public static int ComplicationDrawable_rangedValuePrimaryColor = 10;
        //noinspection ResourceType
        public static int ComplicationDrawable_rangedValueProgressHidden = 11;
        //noinspection ResourceType
        public static int ComplicationDrawable_rangedValueRingWidth = 12;
        //noinspection ResourceType
        public static int ComplicationDrawable_rangedValueSecondaryColor = 13;
        //noinspection ResourceType
        public static int ComplicationDrawable_textColor = 14;
        //noinspection ResourceType
        public static int ComplicationDrawable_textSize = 15;
        //noinspection ResourceType
        public static int ComplicationDrawable_textTypeface = 16;
        //noinspection ResourceType
        public static int ComplicationDrawable_titleColor = 17;
        //noinspection ResourceType
        public static int ComplicationDrawable_titleSize = 18;
        //noinspection ResourceType
        public static int ComplicationDrawable_titleTypeface = 19;
        //noinspection ResourceType
        public static int CoordinatorLayout_keylines = 0;
        //noinspection ResourceType
        public static int CoordinatorLayout_statusBarBackground = 1;
        //noinspection ResourceType
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        //noinspection ResourceType
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        //noinspection ResourceType
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        //noinspection ResourceType
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        //noinspection ResourceType
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        //noinspection ResourceType
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        //noinspection ResourceType
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        //noinspection ResourceType
        public static int DelayedConfirmationView_update_interval = 0;
        //noinspection ResourceType
        public static int DotsPageIndicator_dotColor = 0;
        //noinspection ResourceType
        public static int DotsPageIndicator_dotColorSelected = 1;
        //noinspection ResourceType
        public static int DotsPageIndicator_dotFadeInDuration = 2;
        //noinspection ResourceType
        public static int DotsPageIndicator_dotFadeOutDelay = 3;
        //noinspection ResourceType
        public static int DotsPageIndicator_dotFadeOutDuration = 4;
        //noinspection ResourceType
        public static int DotsPageIndicator_dotFadeWhenIdle = 5;
        //noinspection ResourceType
        public static int DotsPageIndicator_dotRadius = 6;
        //noinspection ResourceType
        public static int DotsPageIndicator_dotRadiusSelected = 7;
        //noinspection ResourceType
        public static int DotsPageIndicator_dotShadowColor = 8;
        //noinspection ResourceType
        public static int DotsPageIndicator_dotShadowDx = 9;
        //noinspection ResourceType
        public static int DotsPageIndicator_dotShadowDy = 10;
        //noinspection ResourceType
        public static int DotsPageIndicator_dotShadowRadius = 11;
        //noinspection ResourceType
        public static int DotsPageIndicator_dotSpacing = 12;
        //noinspection ResourceType
        public static int FontFamilyFont_android_font = 0;
        //noinspection ResourceType
        public static int FontFamilyFont_android_fontWeight = 1;
        //noinspection ResourceType
        public static int FontFamilyFont_android_fontStyle = 2;
        //noinspection ResourceType
        public static int FontFamilyFont_android_ttcIndex = 3;
        //noinspection ResourceType
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        //noinspection ResourceType
        public static int FontFamilyFont_font = 5;
        //noinspection ResourceType
        public static int FontFamilyFont_fontStyle = 6;
        //noinspection ResourceType
        public static int FontFamilyFont_fontVariationSettings = 7;
        //noinspection ResourceType
        public static int FontFamilyFont_fontWeight = 8;
        //noinspection ResourceType
        public static int FontFamilyFont_ttcIndex = 9;
        //noinspection ResourceType
        public static int FontFamily_fontProviderAuthority = 0;
        //noinspection ResourceType
        public static int FontFamily_fontProviderCerts = 1;
        //noinspection ResourceType
        public static int FontFamily_fontProviderFallbackQuery = 2;
        //noinspection ResourceType
        public static int FontFamily_fontProviderFetchStrategy = 3;
        //noinspection ResourceType
        public static int FontFamily_fontProviderFetchTimeout = 4;
        //noinspection ResourceType
        public static int FontFamily_fontProviderPackage = 5;
        //noinspection ResourceType
        public static int FontFamily_fontProviderQuery = 6;
        //noinspection ResourceType
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        //noinspection ResourceType
        public static int GradientColorItem_android_color = 0;
        //noinspection ResourceType
        public static int GradientColorItem_android_offset = 1;
        //noinspection ResourceType
        public static int GradientColor_android_startColor = 0;
        //noinspection ResourceType
        public static int GradientColor_android_endColor = 1;
        //noinspection ResourceType
        public static int GradientColor_android_type = 2;
        //noinspection ResourceType
        public static int GradientColor_android_centerX = 3;
        //noinspection ResourceType
        public static int GradientColor_android_centerY = 4;
        //noinspection ResourceType
        public static int GradientColor_android_gradientRadius = 5;
        //noinspection ResourceType
        public static int GradientColor_android_tileMode = 6;
        //noinspection ResourceType
        public static int GradientColor_android_centerColor = 7;
        //noinspection ResourceType
        public static int GradientColor_android_startX = 8;
        //noinspection ResourceType
        public static int GradientColor_android_startY = 9;
        //noinspection ResourceType
        public static int GradientColor_android_endX = 10;
        //noinspection ResourceType
        public static int GradientColor_android_endY = 11;
        //noinspection ResourceType
        public static int LoadingImageView_circleCrop = 0;
        //noinspection ResourceType
        public static int LoadingImageView_imageAspectRatio = 1;
        //noinspection ResourceType
        public static int LoadingImageView_imageAspectRatioAdjust = 2;
        //noinspection ResourceType
        public static int PageIndicatorView_pageIndicatorDotColor = 0;
        //noinspection ResourceType
        public static int PageIndicatorView_pageIndicatorDotColorSelected = 1;
        //noinspection ResourceType
        public static int PageIndicatorView_pageIndicatorDotFadeInDuration = 2;
        //noinspection ResourceType
        public static int PageIndicatorView_pageIndicatorDotFadeOutDelay = 3;
        //noinspection ResourceType
        public static int PageIndicatorView_pageIndicatorDotFadeOutDuration = 4;
        //noinspection ResourceType
        public static int PageIndicatorView_pageIndicatorDotFadeWhenIdle = 5;
        //noinspection ResourceType
        public static int PageIndicatorView_pageIndicatorDotRadius = 6;
        //noinspection ResourceType
        public static int PageIndicatorView_pageIndicatorDotRadiusSelected = 7;
        //noinspection ResourceType
        public static int PageIndicatorView_pageIndicatorDotShadowColor = 8;
        //noinspection ResourceType
        public static int PageIndicatorView_pageIndicatorDotShadowDx = 9;
        //noinspection ResourceType
        public static int PageIndicatorView_pageIndicatorDotShadowDy = 10;
        //noinspection ResourceType
        public static int PageIndicatorView_pageIndicatorDotShadowRadius = 11;
        //noinspection ResourceType
        public static int PageIndicatorView_pageIndicatorDotSpacing = 12;
        //noinspection ResourceType
        public static int PercentLayout_Layout_layout_aspectRatio = 0;
        //noinspection ResourceType
        public static int PercentLayout_Layout_layout_heightPercent = 1;
        //noinspection ResourceType
        public static int PercentLayout_Layout_layout_marginBottomPercent = 2;
        //noinspection ResourceType
        public static int PercentLayout_Layout_layout_marginEndPercent = 3;
        //noinspection ResourceType
        public static int PercentLayout_Layout_layout_marginLeftPercent = 4;
        //noinspection ResourceType
        public static int PercentLayout_Layout_layout_marginPercent = 5;
        //noinspection ResourceType
        public static int PercentLayout_Layout_layout_marginRightPercent = 6;
        //noinspection ResourceType
        public static int PercentLayout_Layout_layout_marginStartPercent = 7;
        //noinspection ResourceType
        public static int PercentLayout_Layout_layout_marginTopPercent = 8;
        //noinspection ResourceType
        public static int PercentLayout_Layout_layout_widthPercent = 9;
        //noinspection ResourceType
        public static int ProgressSpinner_color_sequence = 0;
        //noinspection ResourceType
        public static int RecyclerView_android_orientation = 0;
        //noinspection ResourceType
        public static int RecyclerView_android_clipToPadding = 1;
        //noinspection ResourceType
        public static int RecyclerView_android_descendantFocusability = 2;
        //noinspection ResourceType
        public static int RecyclerView_fastScrollEnabled = 3;
        //noinspection ResourceType
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        //noinspection ResourceType
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        //noinspection ResourceType
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        //noinspection ResourceType
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        //noinspection ResourceType
        public static int RecyclerView_layoutManager = 8;
        //noinspection ResourceType
        public static int RecyclerView_reverseLayout = 9;
        //noinspection ResourceType
        public static int RecyclerView_spanCount = 10;
        //noinspection ResourceType
        public static int RecyclerView_stackFromEnd = 11;
        //noinspection ResourceType
        public static int SignInButton_buttonSize = 0;
        //noinspection ResourceType
        public static int SignInButton_colorScheme = 1;
        //noinspection ResourceType
        public static int SignInButton_scopeUris = 2;
        //noinspection ResourceType
        public static int WatchViewStub_rectLayout = 0;
        //noinspection ResourceType
        public static int WatchViewStub_roundLayout = 1;
        //noinspection ResourceType
        public static int WearableActionDrawer_action_menu = 0;
        //noinspection ResourceType
        public static int WearableActionDrawer_drawer_title = 1;
        //noinspection ResourceType
        public static int WearableActionDrawer_show_overflow_in_peek = 2;
        //noinspection ResourceType
        public static int WearableDialogPreference_negativeButtonIcon = 0;
        //noinspection ResourceType
        public static int WearableDialogPreference_neutralButtonIcon = 1;
        //noinspection ResourceType
        public static int WearableDialogPreference_neutralButtonText = 2;
        //noinspection ResourceType
        public static int WearableDialogPreference_positiveButtonIcon = 3;
        //noinspection ResourceType
        public static int WearableDrawerView_drawer_content = 0;
        //noinspection ResourceType
        public static int WearableDrawerView_peek_view = 1;
        //noinspection ResourceType
        public static int WearableFrameLayout_android_foreground = 0;
        //noinspection ResourceType
        public static int WearableFrameLayout_android_measureAllChildren = 1;
        //noinspection ResourceType
        public static int WearableFrameLayout_android_foregroundGravity = 2;
        //noinspection ResourceType
        public static int WearableFrameLayout_android_foregroundTint = 3;
        //noinspection ResourceType
        public static int WearableFrameLayout_layout_gravityRound = 4;
        //noinspection ResourceType
        public static int WearableFrameLayout_layout_heightRound = 5;
        //noinspection ResourceType
        public static int WearableFrameLayout_layout_marginBottomRound = 6;
        //noinspection ResourceType
        public static int WearableFrameLayout_layout_marginLeftRound = 7;
        //noinspection ResourceType
        public static int WearableFrameLayout_layout_marginRightRound = 8;
        //noinspection ResourceType
        public static int WearableFrameLayout_layout_marginRound = 9;
        //noinspection ResourceType
        public static int WearableFrameLayout_layout_marginTopRound = 10;
        //noinspection ResourceType
        public static int WearableFrameLayout_layout_widthRound = 11;
        //noinspection ResourceType
        public static int WearableNavigationDrawer_navigation_style = 0;
        //noinspection ResourceType
        public static int WearableRecyclerView_bezel_width = 0;
        //noinspection ResourceType
        public static int WearableRecyclerView_circular_scrolling_gesture_enabled = 1;
        //noinspection ResourceType
        public static int WearableRecyclerView_scroll_degrees_per_screen = 2;

        //noinspection ResourceType
        public static int[] AcceptDenyDialogPreference = new int[]{
            2130969024,
            2130969026,
            2130969030,
            2130970056,
            2130970058
        };
        //noinspection ResourceType
        public static int[] AcceptDenySwitchPreference = new int[]{
            2130969024,
            2130969026,
            2130969030,
            2130970048,
            2130970049,
            2130970056,
            2130970058
        };
        //noinspection ResourceType
        public static int[] ActionLabel = new int[]{
            16842902,
            16842903,
            16842904,
            16842927,
            16843087,
            16843091,
            16843287,
            16843288,
            16843692,
            2130969785,
            2130969798
        };
        //noinspection ResourceType
        public static int[] ActionPage = new int[]{
            16842902,
            16842903,
            16842904,
            16842927,
            16843033,
            16843087,
            16843091,
            16843173,
            16843287,
            16843288,
            16843692,
            16843840,
            16843848,
            2130968750,
            2130969497,
            2130969785,
            2130969798,
            2130969961
        };
        //noinspection ResourceType
        public static int[] BoxInsetLayout_Layout = new int[]{
            2130969575
        };
        //noinspection ResourceType
        public static int[] CircledImageView = new int[]{
            16843033,
            2130968822,
            2130968823,
            2130968824,
            2130968825,
            2130968826,
            2130968827,
            2130968828,
            2130968829,
            2130968830,
            2130969499,
            2130969500,
            2130969501,
            2130970030,
            2130970093
        };
        //noinspection ResourceType
        public static int[] CircularButton = new int[]{
            16842981,
            16843033,
            16843173,
            16843840,
            16843848,
            2130968750,
            2130969497,
            2130969961
        };
        //noinspection ResourceType
        public static int[] ColorStateListItem = new int[]{
            16843173,
            16843551,
            16844359,
            2130968633,
            2130969554
        };
        //noinspection ResourceType
        public static int[] ComplicationDrawable = new int[]{
            2130968663,
            2130968664,
            2130968711,
            2130968712,
            2130968713,
            2130968714,
            2130968717,
            2130968718,
            2130969240,
            2130969270,
            2130969975,
            2130969976,
            2130969977,
            2130969978,
            2130970226,
            2130970244,
            2130970246,
            2130970284,
            2130970293,
            2130970299
        };
        //noinspection ResourceType
        public static int[] CoordinatorLayout = new int[]{
            2130969553,
            2130970117
        };
        //noinspection ResourceType
        public static int[] CoordinatorLayout_Layout = new int[]{
            16842931,
            2130969571,
            2130969572,
            2130969574,
            2130969624,
            2130969641,
            2130969642
        };
        //noinspection ResourceType
        public static int[] DelayedConfirmationView = new int[]{
            2130970346
        };
        //noinspection ResourceType
        public static int[] DotsPageIndicator = new int[]{
            2130969044,
            2130969045,
            2130969046,
            2130969047,
            2130969048,
            2130969049,
            2130969050,
            2130969051,
            2130969052,
            2130969053,
            2130969054,
            2130969055,
            2130969056
        };
        //noinspection ResourceType
        public static int[] FontFamily = new int[]{
            2130969193,
            2130969194,
            2130969195,
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200
        };
        //noinspection ResourceType
        public static int[] FontFamilyFont = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969191,
            2130969201,
            2130969202,
            2130969203,
            2130970336
        };
        //noinspection ResourceType
        public static int[] GradientColor = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
        };
        //noinspection ResourceType
        public static int[] GradientColorItem = new int[]{
            16843173,
            16844052
        };
        //noinspection ResourceType
        public static int[] LoadingImageView = new int[]{
            2130968820,
            2130969491,
            2130969492
        };
        //noinspection ResourceType
        public static int[] PageIndicatorView = new int[]{
            2130969894,
            2130969895,
            2130969896,
            2130969897,
            2130969898,
            2130969899,
            2130969900,
            2130969901,
            2130969902,
            2130969903,
            2130969904,
            2130969905,
            2130969906
        };
        //noinspection ResourceType
        public static int[] PercentLayout_Layout = new int[]{
            2130969573,
            2130969638,
            2130969644,
            2130969646,
            2130969647,
            2130969649,
            2130969650,
            2130969653,
            2130969654,
            2130969667
        };
        //noinspection ResourceType
        public static int[] ProgressSpinner = new int[]{
            2130968926
        };
        //noinspection ResourceType
        public static int[] RecyclerView = new int[]{
            16842948,
            16842987,
            16842993,
            2130969147,
            2130969148,
            2130969149,
            2130969150,
            2130969151,
            2130969569,
            2130969994,
            2130970079,
            2130970097
        };
        //noinspection ResourceType
        public static int[] SignInButton = new int[]{
            2130968751,
            2130968905,
            2130970010
        };
        //noinspection ResourceType
        public static int[] WatchViewStub = new int[]{
            2130969986,
            2130969998
        };
        //noinspection ResourceType
        public static int[] WearableActionDrawer = new int[]{
            2130968615,
            2130969074,
            2130970062
        };
        //noinspection ResourceType
        public static int[] WearableDialogPreference = new int[]{
            2130969862,
            2130969867,
            2130969868,
            2130969946
        };
        //noinspection ResourceType
        public static int[] WearableDrawerView = new int[]{
            2130969073,
            2130969923
        };
        //noinspection ResourceType
        public static int[] WearableFrameLayout = new int[]{
            16843017,
            16843018,
            16843264,
            16843885,
            2130969637,
            2130969639,
            2130969645,
            2130969648,
            2130969651,
            2130969652,
            2130969655,
            2130969668
        };
        //noinspection ResourceType
        public static int[] WearableNavigationDrawer = new int[]{
            2130969861
        };
        //noinspection ResourceType
        public static int[] WearableRecyclerView = new int[]{
            2130968707,
            2130968832,
            2130970014
        };
    }
}
