package com.torlavio.unfold.library.design;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int alpha_slide_in_bottom = 2130771980;

        public static int alpha_slide_out_bottom = 2130771981;

        public static int fade_in = 2130772002;

        public static int fade_out = 2130772003;

        public static int slide_down = 2130772020;

        public static int slide_left = 2130772021;

        public static int slide_right = 2130772022;

        public static int slide_to_left = 2130772023;

        public static int slide_to_right = 2130772024;

        public static int slide_to_up = 2130772025;

        public static int slide_up = 2130772026;

        private anim() {
        }
    }

    public static final class attr {
        public static int badgeMode = 2130968686;

        public static int borderColor = 2130968722;

        public static int borderSize = 2130968725;

        public static int bottomEndRadiusValue = 2130968729;

        public static int bottomRadiusValue = 2130968732;

        public static int bottomStartRadiusValue = 2130968736;

        public static int bpv_buttonStyle = 2130968748;

        public static int caption = 2130968829;

        public static int captionDrawableStart = 2130968830;

        public static int ccb_circleColor = 2130968850;

        public static int ccb_hasSelection = 2130968851;

        public static int ccb_hasStroke = 2130968852;

        public static int ccb_selectionColor = 2130968853;

        public static int ccb_selectionWidth = 2130968854;

        public static int ccb_strokeColor = 2130968855;

        public static int ccb_strokeWidth = 2130968856;

        public static int isEnabled = 2130969436;

        public static int leftIcon = 2130969565;

        public static int lockColor = 2130969589;

        public static int modalCaptionTextColor = 2130969708;

        public static int modalTitleTextColor = 2130969709;

        public static int optionCardElevation = 2130969786;

        public static int placeholderOptionBorder = 2130969821;

        public static int progressDrawable = 2130969854;

        public static int rightIcon = 2130969887;

        public static int scheduledPostDeleteIconTint = 2130969909;

        public static int selectedBorderStrokeWidth = 2130969929;

        public static int smallLeftIcon = 2130969990;

        public static int src = 2130970014;

        public static int subText = 2130970045;

        public static int text = 2130970107;

        public static int themeAnnouncementBackground = 2130970190;

        public static int themeButtonAccentDisabled = 2130970191;

        public static int themeButtonAccentNormal = 2130970192;

        public static int themeButtonAccentPressed = 2130970193;

        public static int themeButtonAccentText = 2130970194;

        public static int themeButtonAccentTextDisabled = 2130970195;

        public static int themeButtonBaseDefaultBackground = 2130970196;

        public static int themeButtonBaseDefaultText = 2130970197;

        public static int themeButtonBaseInactiveBackground = 2130970198;

        public static int themeButtonBaseInactiveText = 2130970199;

        public static int themeButtonBasePressedBackground = 2130970200;

        public static int themeButtonBasePressedText = 2130970201;

        public static int themeButtonChipsNormal = 2130970202;

        public static int themeButtonChipsPressed = 2130970203;

        public static int themeButtonChipsText = 2130970204;

        public static int themeButtonFillDynamicBackground = 2130970210;

        public static int themeButtonFillDynamicText = 2130970211;

        public static int themeButtonGhostNormal = 2130970212;

        public static int themeButtonGhostPressed = 2130970213;

        public static int themeButtonGrayNormal = 2130970214;

        public static int themeButtonGrayPressed = 2130970215;

        public static int themeButtonGraySelected = 2130970216;

        public static int themeButtonGrayText = 2130970217;

        public static int themeButtonGrayTextSelected = 2130970218;

        public static int themeButtonIconNormal = 2130970219;

        public static int themeButtonInactiveNormal = 2130970220;

        public static int themeButtonInactiveText = 2130970221;

        public static int themeButtonLoadingNormal = 2130970222;

        public static int themeButtonLoadingProgress = 2130970223;

        public static int themeButtonLoadingText = 2130970224;

        public static int themeButtonOutlineDynamicBackground = 2130970225;

        public static int themeButtonOutlineDynamicText = 2130970226;

        public static int themeButtonOutlineGrayDynamicBackground = 2130970227;

        public static int themeButtonOutlineGrayDynamicText = 2130970228;

        public static int themeButtonOutlined = 2130970229;

        public static int themeButtonOutlined2 = 2130970230;

        public static int themeButtonOutlinedPressed = 2130970231;

        public static int themeButtonOutlinedPressed2 = 2130970232;

        public static int themeButtonOutlinedText = 2130970233;

        public static int themeButtonOutlinedText2 = 2130970234;

        public static int themeButtonOutlinedTextDisabled = 2130970235;

        public static int themeButtonOutlinedTextDisabled2 = 2130970236;

        public static int themeCardBackground = 2130970237;

        public static int themeCardCheckMarkBg = 2130970238;

        public static int themeCardCheckMarkColor = 2130970239;

        public static int themeCardOutline = 2130970240;

        public static int themeCarouselPositionIndicatorSelected = 2130970241;

        public static int themeCarouselPositionIndicatorUnselected = 2130970242;

        public static int themeChooserImageButton = 2130970243;

        public static int themeChooserImageButtonElevation = 2130970244;

        public static int themeChooserImageButtonImageTint = 2130970245;

        public static int themeChooserImageButtonOutline = 2130970246;

        public static int themeChooserImageButtonOutlineSize = 2130970247;

        public static int themeColorAccent = 2130970248;

        public static int themeColorBottomSheetDragLine = 2130970249;

        public static int themeColorBrandItem = 2130970250;

        public static int themeColorButton = 2130970251;

        public static int themeColorButtonPressed = 2130970252;

        public static int themeColorButtonRipple = 2130970253;

        public static int themeColorButtonText = 2130970254;

        public static int themeColorButtonTextDisabled = 2130970255;

        /**
         * Top section divider for home list item and divider lines in card
         * section
         */
        public static int themeColorDivider = 2130970256;

        public static int themeColorEditText = 2130970257;

        public static int themeColorHint = 2130970258;

        public static int themeColorIcon = 2130970259;

        public static int themeColorLightButton = 2130970260;

        public static int themeColorLightButtonStroke = 2130970261;

        public static int themeColorLightButtonText = 2130970262;

        public static int themeColorPrimary = 2130970263;

        public static int themeColorReplaceBtn = 2130970264;

        public static int themeColorRestore = 2130970265;

        public static int themeColorSearch = 2130970266;

        public static int themeColorSearchBarDivider = 2130970267;

        public static int themeColorSearchBarFilterDialogBackground = 2130970268;

        public static int themeColorSeparator = 2130970269;

        public static int themeColorShadowBottomBar = 2130970270;

        public static int themeColorShadowRadioButton = 2130970271;

        public static int themeColorShadowStory = 2130970272;

        public static int themeColorSwitchUnselected = 2130970273;

        public static int themeColorTemplateFilterUncheckedOption = 2130970274;

        public static int themeColorText = 2130970275;

        public static int themeColorThumbnailPlaceholder = 2130970276;

        /**
         * Setup button for templates and name badge in project editor
         */
        public static int themeContainerBackground = 2130970277;

        public static int themeContentBackground = 2130970278;

        public static int themeDateTimePickerButtonBorderColor = 2130970279;

        public static int themeDateTimePickerButtonContentTint = 2130970280;

        public static int themeDateTimePickerButtonIconTint = 2130970281;

        public static int themeDateTimePickerButtonSelectedContentTint = 2130970282;

        public static int themeDateTimePickerButtonSelectedFillColor = 2130970283;

        public static int themeDateTimePickerButtonTextTint = 2130970284;

        public static int themeDevicePreview = 2130970285;

        public static int themeEditButtonsState = 2130970286;

        public static int themeEditColorDivider = 2130970287;

        public static int themeEditorProEmptyBackground = 2130970288;

        public static int themeEditorProEmptyTint = 2130970289;

        public static int themeHomeSectionSubtitle = 2130970290;

        public static int themeHomeSectionTitle = 2130970291;

        public static int themeHorizontalDivider = 2130970292;

        public static int themeIconButtonDefaultBackground = 2130970293;

        public static int themeIconButtonDefaultTint = 2130970294;

        public static int themeIconButtonInactiveBackground = 2130970295;

        public static int themeIconButtonInactiveTint = 2130970296;

        public static int themeIconButtonOutlineDefaultBackground = 2130970297;

        public static int themeIconButtonOutlineDefaultTint = 2130970298;

        public static int themeIconButtonOutlineInactiveBackground = 2130970299;

        public static int themeIconButtonOutlineInactiveTint = 2130970300;

        public static int themeIconButtonOutlinePressedBackground = 2130970301;

        public static int themeIconButtonOutlinePressedTint = 2130970302;

        public static int themeIconButtonPressedBackground = 2130970303;

        public static int themeIconButtonPressedTint = 2130970304;

        public static int themeIconButtonTransparentDefaultBackground = 2130970305;

        public static int themeIconButtonTransparentDefaultTint = 2130970306;

        public static int themeIconButtonTransparentInactiveTint = 2130970307;

        public static int themeIconButtonTransparentPressedTint = 2130970308;

        public static int themeIconState = 2130970309;

        public static int themeImageryBackgroundStroke = 2130970310;

        public static int themeInputBackground = 2130970311;

        public static int themeListItemBackground = 2130970312;

        public static int themePanelButtonSelectedBackground = 2130970313;

        public static int themePanelButtonSelectedText = 2130970314;

        public static int themePanelButtonUnselectedBackground = 2130970315;

        public static int themePanelButtonUnselectedStroke = 2130970316;

        public static int themePanelButtonUnselectedText = 2130970317;

        public static int themePanelDivider = 2130970318;

        /**
         * Backgrounds
         */
        public static int themePrimaryBackground = 2130970319;

        public static int themePrimaryButton = 2130970320;

        public static int themePrimaryIcon = 2130970321;

        public static int themePrimaryText = 2130970322;

        public static int themeProgressBarEmpty = 2130970323;

        public static int themeProgressBarFilled = 2130970324;

        /**
         * Project empty state does not have a background, it is on a
         * background.
         */
        public static int themeProjectEmptyStateMessageColor = 2130970325;

        /**
         * Background for project list and calendar item
         */
        public static int themeProjectItemBackground = 2130970326;

        public static int themeSecondaryBackground = 2130970327;

        public static int themeSecondaryIcon = 2130970328;

        public static int themeSecondaryText = 2130970329;

        public static int themeShareFeedbackBackground = 2130970330;

        public static int themeStoreColorCard = 2130970331;

        public static int themeStoreColorShadow = 2130970332;

        public static int themeStoreColorSubtext = 2130970333;

        public static int themeStoreSearchBarShadow = 2130970334;

        public static int themeStoryPlaceholder = 2130970335;

        public static int themeStudioHomeBackgroundDrawable = 2130970336;

        public static int themeTabSelectedColor = 2130970337;

        public static int themeTemplateOutline = 2130970338;

        public static int themeTextSwitchUnselected = 2130970339;

        public static int themeTopBarForeground = 2130970340;

        public static int themeUxBBenefitBackgroundColor = 2130970341;

        public static int themeUxBBorderedBackground = 2130970342;

        public static int themeUxBInputBackground = 2130970343;

        public static int themeUxBSwitchBackground = 2130970344;

        public static int themeVerticalDivider = 2130970345;

        public static int themeViewPagerIndicator = 2130970346;

        public static int themeViewPagerIndicatorSelected = 2130970347;

        public static int themeWebStoryBackground = 2130970348;

        public static int themeWebStoryDomain = 2130970349;

        public static int tint = 2130970378;

        public static int topEndRadiusValue = 2130970407;

        public static int topRadiusValue = 2130970409;

        public static int topStartRadiusValue = 2130970410;

        public static int ubt_isBackShown = 2130970458;

        public static int ubt_isCloseShown = 2130970459;

        public static int ubt_isDividerShown = 2130970460;

        public static int ubt_mode = 2130970461;

        public static int ubt_title = 2130970462;

        /**
         * Click listener set to either root view or all items the views contain
         */
        public static int ucb_clicking_mode = 2130970463;

        private attr() {
        }
    }

    public static final class color {
        public static int biosite_device_preview = 2131099687;

        public static int button_accent_text_selector = 2131099699;

        public static int button_gray_tint_selector = 2131099700;

        public static int colorAccent = 2131099712;

        public static int colorPrimary = 2131099713;

        public static int colorPrimaryDark = 2131099714;

        public static int color_background_dark = 2131099715;

        public static int color_black = 2131099716;

        public static int color_black_50 = 2131099717;

        public static int color_black_70 = 2131099718;

        public static int color_black_alpha_35 = 2131099719;

        public static int color_black_alpha_56 = 2131099720;

        public static int color_black_transparency = 2131099721;

        public static int color_blue = 2131099722;

        public static int color_bottom_bar_dark = 2131099723;

        public static int color_bottom_bar_light = 2131099724;

        public static int color_button_inactive_background = 2131099725;

        public static int color_control_dark = 2131099727;

        public static int color_corduroy = 2131099728;

        public static int color_dark = 2131099729;

        public static int color_dark_blue = 2131099730;

        public static int color_dialog_content = 2131099731;

        public static int color_dialog_hint = 2131099732;

        public static int color_dim_gray = 2131099733;

        public static int color_dim_gray_alpha_70 = 2131099734;

        public static int color_dm_gray_1 = 2131099735;

        public static int color_dove_gray = 2131099736;

        public static int color_eclipse = 2131099737;

        public static int color_eclipse2 = 2131099738;

        public static int color_eerie = 2131099739;

        public static int color_eerie_alpha_50 = 2131099740;

        public static int color_eerie_alpha_70 = 2131099741;

        public static int color_gainsboro = 2131099742;

        public static int color_gradient_1_end = 2131099743;

        public static int color_gradient_1_start = 2131099744;

        public static int color_gradient_2_end = 2131099745;

        public static int color_gradient_2_middle = 2131099746;

        public static int color_gradient_2_start = 2131099747;

        public static int color_gradient_3_end = 2131099748;

        public static int color_gradient_3_start = 2131099749;

        public static int color_gradient_4_end = 2131099750;

        public static int color_gradient_4_start = 2131099751;

        public static int color_gray1 = 2131099752;

        public static int color_gray100 = 2131099753;

        public static int color_gray1_alpha50 = 2131099754;

        public static int color_gray1_alpha75 = 2131099755;

        public static int color_gray2 = 2131099756;

        public static int color_gray200 = 2131099757;

        public static int color_gray3 = 2131099758;

        public static int color_gray300 = 2131099759;

        public static int color_gray400 = 2131099760;

        public static int color_gray47 = 2131099761;

        public static int color_gray500 = 2131099762;

        public static int color_gray59 = 2131099763;

        public static int color_gray6 = 2131099764;

        public static int color_gray600 = 2131099765;

        public static int color_gray61 = 2131099766;

        public static int color_gray65 = 2131099767;

        public static int color_gray6_alpha70 = 2131099768;

        public static int color_gray700 = 2131099769;

        public static int color_gray700_transparency = 2131099770;

        public static int color_gray750 = 2131099771;

        public static int color_gray80 = 2131099772;

        public static int color_gray800 = 2131099773;

        public static int color_gray80_alpha_70 = 2131099774;

        public static int color_gray84 = 2131099775;

        public static int color_gray900 = 2131099776;

        public static int color_gray91 = 2131099777;

        public static int color_gray950 = 2131099778;

        public static int color_gray_5 = 2131099779;

        public static int color_green = 2131099780;

        public static int color_grey = 2131099781;

        public static int color_grey_inactive = 2131099782;

        public static int color_grey_light = 2131099783;

        public static int color_grey_medium = 2131099784;

        public static int color_guide = 2131099785;

        public static int color_icon_light = 2131099786;

        public static int color_input_grey = 2131099787;

        public static int color_iron_gray = 2131099788;

        public static int color_iron_gray_alpha_70 = 2131099789;

        public static int color_legacy_cancel_background_light = 2131099790;

        public static int color_light = 2131099791;

        public static int color_main_top_bar_dark = 2131099792;

        public static int color_nero = 2131099793;

        public static int color_nobel = 2131099794;

        public static int color_orange = 2131099795;

        public static int color_overlay_selection = 2131099796;

        public static int color_panel_light = 2131099797;

        public static int color_picker_placeholder = 2131099798;

        public static int color_picker_selection = 2131099799;

        public static int color_popup_plan_selected = 2131099800;

        public static int color_raven = 2131099801;

        public static int color_red = 2131099802;

        public static int color_restore_light = 2131099803;

        public static int color_save_option_light = 2131099804;

        public static int color_search_hint_light = 2131099805;

        public static int color_secondary_dark = 2131099806;

        public static int color_secondary_light = 2131099807;

        public static int color_separator_dark = 2131099808;

        public static int color_separator_light = 2131099809;

        public static int color_separator_tabs = 2131099810;

        public static int color_separator_tabs_dark = 2131099811;

        public static int color_shadow_bottom_bar_light = 2131099812;

        public static int color_shadow_radio_button_light = 2131099813;

        public static int color_shadow_story_light = 2131099814;

        public static int color_silver_gray = 2131099815;

        public static int color_smoky_black = 2131099816;

        public static int color_spun_pearl = 2131099817;

        public static int color_store_card_dark = 2131099819;

        public static int color_store_search_bar_shadow = 2131099820;

        public static int color_store_shadow_light = 2131099821;

        public static int color_store_subtext_dark = 2131099822;

        public static int color_story_placeholder_dark = 2131099823;

        public static int color_tab_selected_dark = 2131099824;

        public static int color_tab_selected_light = 2131099825;

        public static int color_tab_unselected_dark = 2131099826;

        public static int color_tab_unselected_light = 2131099827;

        public static int color_text_active_dark = 2131099828;

        public static int color_thumbnail_placeholder = 2131099829;

        public static int color_translucent_black = 2131099830;

        public static int color_translucent_black_alpha_10 = 2131099831;

        public static int color_translucent_white = 2131099832;

        public static int color_transparency_dark = 2131099833;

        public static int color_transparency_white = 2131099834;

        public static int color_transparent = 2131099835;

        public static int color_transparent_color_item = 2131099836;

        public static int color_universal_red = 2131099837;

        public static int color_unsplash_background = 2131099838;

        public static int color_unsplash_search = 2131099839;

        public static int color_white = 2131099842;

        public static int color_white_alpha_20 = 2131099843;

        public static int color_white_alpha_45 = 2131099844;

        public static int color_white_alpha_70 = 2131099845;

        public static int color_white_alpha_85 = 2131099846;

        public static int color_white_smoke = 2131099848;

        public static int color_white_smoke_alpha_70 = 2131099849;

        public static int ic_launcher_background = 2131099980;

        public static int panel_button_text_selector = 2131100820;

        public static int preview_overlay_tutorial_bg = 2131100825;

        public static int pride_red = 2131100826;

        public static int state_buttons_content_tint_color = 2131100847;

        public static int state_buttons_content_tint_color_red = 2131100848;

        public static int text_inactive = 2131100856;

        public static int themeColorButtonDark = 2131100857;

        public static int themeColorLightButtonDark = 2131100858;

        public static int themeColorLightButtonLight = 2131100859;

        public static int themeColorLightButtonStrokeDark = 2131100860;

        public static int themeColorLightButtonStrokeLight = 2131100861;

        public static int themeColorLightButtonTextDark = 2131100862;

        public static int themeColorLightButtonTextLight = 2131100863;

        public static int white = 2131100878;

        private color() {
        }
    }

    public static final class dimen {
        /**
         * Height of the top rounded corners of the bottom sheet.
         */
        public static int bottom_menu_corners_radius = 2131166034;

        /**
         * Minimum height of the bottom sheet.
         */
        public static int bottom_menu_min_height = 2131166035;

        public static int camera_button_padding = 2131166038;

        public static int camera_button_size = 2131166039;

        public static int camera_flash_button_margin = 2131166040;

        public static int close_btn_size = 2131166045;

        public static int dialog_corner_radius = 2131166157;

        public static int dialog_margin = 2131166158;

        public static int edit_template_outline_size = 2131166164;

        public static int edit_template_outline_size_negative = 2131166165;

        public static int exporting_bottom_sheet_height = 2131166203;

        public static int exporting_bottom_sheet_height_no_tabs = 2131166204;

        public static int exporting_img_margin = 2131166205;

        public static int guide_line_width = 2131166216;

        public static int guide_slop = 2131166217;

        public static int height_bottom_sheet_handle = 2131166218;

        public static int height_bottom_toolbar = 2131166219;

        public static int height_pack_list = 2131166220;

        public static int height_slides_editor = 2131166221;

        public static int height_tab_layout = 2131166222;

        public static int initial_sticker_size = 2131166234;

        public static int keyboard_min_height = 2131166238;

        public static int margin_unsplash_search = 2131166853;

        public static int media_control_height = 2131166892;

        public static int media_control_margin = 2131166893;

        public static int media_control_width = 2131166894;

        public static int member_section_margin_bottom = 2131166895;

        public static int member_section_padding = 2131166896;

        public static int new_benefits_height = 2131167094;

        public static int new_benefits_mt = 2131167095;

        public static int picker_item_spacing = 2131167111;

        public static int project_editor_bottom_margin = 2131167114;

        public static int project_editor_top_margin = 2131167115;

        public static int project_editor_view_pager_padding = 2131167116;

        public static int project_editor_view_pager_page_peek = 2131167117;

        public static int resizer_size = 2131167118;

        public static int size_0 = 2131167125;

        public static int size_1 = 2131167126;

        public static int size_10 = 2131167127;

        public static int size_100 = 2131167128;

        public static int size_11 = 2131167129;

        public static int size_110 = 2131167130;

        public static int size_12 = 2131167131;

        public static int size_120 = 2131167132;

        public static int size_13 = 2131167133;

        public static int size_130 = 2131167134;

        public static int size_14 = 2131167135;

        public static int size_15 = 2131167136;

        public static int size_150 = 2131167137;

        public static int size_16 = 2131167138;

        public static int size_18 = 2131167139;

        public static int size_2 = 2131167140;

        public static int size_20 = 2131167141;

        public static int size_205 = 2131167142;

        public static int size_22 = 2131167143;

        public static int size_220 = 2131167144;

        public static int size_24 = 2131167145;

        public static int size_25 = 2131167146;

        public static int size_26 = 2131167147;

        public static int size_28 = 2131167148;

        public static int size_3 = 2131167149;

        public static int size_30 = 2131167150;

        public static int size_300 = 2131167151;

        public static int size_32 = 2131167152;

        public static int size_34 = 2131167153;

        public static int size_35 = 2131167154;

        public static int size_36 = 2131167155;

        public static int size_4 = 2131167156;

        public static int size_40 = 2131167157;

        public static int size_42 = 2131167158;

        public static int size_45 = 2131167159;

        public static int size_47 = 2131167160;

        public static int size_48 = 2131167161;

        public static int size_5 = 2131167162;

        public static int size_50 = 2131167163;

        public static int size_52 = 2131167164;

        public static int size_56 = 2131167165;

        public static int size_6 = 2131167166;

        public static int size_60 = 2131167167;

        public static int size_65 = 2131167168;

        public static int size_7 = 2131167169;

        public static int size_70 = 2131167170;

        public static int size_8 = 2131167171;

        public static int size_80 = 2131167172;

        public static int size_9 = 2131167173;

        public static int size_circular_progress_bar = 2131167174;

        public static int size_color_picker_item = 2131167175;

        public static int size_color_picker_outline = 2131167176;

        public static int size_dropdown_icon_complement = 2131167177;

        public static int size_dropdown_icon_viewport = 2131167178;

        public static int size_gradient_picker_item = 2131167179;

        public static int slideshow_badge_height = 2131167180;

        public static int slideshow_badge_horizontal_padding = 2131167181;

        public static int slideshow_badge_vertical_padding = 2131167182;

        public static int slideshow_badge_width = 2131167183;

        /**
         * Both logos should have the same size
         */
        public static int splash_screen_logo = 2131167185;

        public static int sticker_custom_item_height = 2131167186;

        public static int sticker_custom_item_width = 2131167187;

        public static int sticker_padding = 2131167188;

        public static int sticker_tab_text_max_size = 2131167189;

        public static int sticker_tab_text_min_size = 2131167190;

        public static int story_item_corner_radius = 2131167191;

        public static int text_box_btn_half_size = 2131167198;

        public static int text_box_btn_size = 2131167199;

        public static int text_item_padding = 2131167200;

        public static int text_tools_buttons_group_height = 2131167201;

        public static int text_tools_color_panel_size = 2131167202;

        public static int text_tools_content_size = 2131167203;

        public static int text_tools_eyedrop_panel_size = 2131167204;

        public static int text_tools_palette_panel_size = 2131167205;

        public static int text_tools_panel_size = 2131167206;

        public static int unfold_launcher_height = 2131167215;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background_announcement_component = 2131230859;

        public static int background_bottom_sheet_dark = 2131230862;

        public static int background_button_accent_disabled = 2131230866;

        public static int background_button_accent_normal = 2131230867;

        public static int background_button_accent_pressed = 2131230868;

        public static int background_button_accent_selector = 2131230869;

        public static int background_button_base_text_selector = 2131230870;

        public static int background_button_date_time_normal = 2131230871;

        public static int background_button_date_time_selected = 2131230872;

        public static int background_button_date_time_selector = 2131230873;

        public static int background_button_fill_dark_default = 2131230878;

        public static int background_button_fill_dark_inactive = 2131230879;

        public static int background_button_fill_dark_pressed = 2131230880;

        public static int background_button_fill_dark_selector = 2131230881;

        public static int background_button_fill_dark_text_selector = 2131230882;

        public static int background_button_fill_dark_transparency_inactive = 2131230883;

        public static int background_button_fill_dark_transparency_selector = 2131230884;

        public static int background_button_fill_dark_transparency_text_selector = 2131230885;

        public static int background_button_fill_light_default = 2131230886;

        public static int background_button_fill_light_inactive = 2131230887;

        public static int background_button_fill_light_pressed = 2131230888;

        public static int background_button_fill_light_selector = 2131230889;

        public static int background_button_fill_light_text_selector = 2131230890;

        public static int background_button_ghost_normal = 2131230891;

        public static int background_button_ghost_pressed = 2131230892;

        public static int background_button_ghost_selector = 2131230893;

        public static int background_button_gray_fill_default = 2131230894;

        public static int background_button_gray_fill_inactive = 2131230895;

        public static int background_button_gray_fill_pressed = 2131230896;

        public static int background_button_gray_fill_selector = 2131230897;

        public static int background_button_gray_fill_text_selector = 2131230898;

        public static int background_button_gray_normal = 2131230899;

        public static int background_button_gray_outline_dark_default = 2131230900;

        public static int background_button_gray_outline_dark_inactive = 2131230901;

        public static int background_button_gray_outline_dark_pressed = 2131230902;

        public static int background_button_gray_outline_dark_selector = 2131230903;

        public static int background_button_gray_outline_dark_text_selector = 2131230904;

        public static int background_button_gray_outline_light_default = 2131230905;

        public static int background_button_gray_outline_light_inactive = 2131230906;

        public static int background_button_gray_outline_light_pressed = 2131230907;

        public static int background_button_gray_outline_light_selector = 2131230908;

        public static int background_button_gray_outline_light_text_selector = 2131230909;

        public static int background_button_gray_pressed = 2131230910;

        public static int background_button_gray_selected = 2131230911;

        public static int background_button_gray_selector = 2131230912;

        public static int background_button_icon_normal = 2131230913;

        public static int background_button_icon_transparent = 2131230914;

        public static int background_button_loading_normal = 2131230915;

        public static int background_button_loading_progress = 2131230917;

        public static int background_button_outline_dark_default = 2131230918;

        public static int background_button_outline_dark_inactive = 2131230919;

        public static int background_button_outline_dark_pressed = 2131230920;

        public static int background_button_outline_dark_selector = 2131230921;

        public static int background_button_outline_dark_text_selector = 2131230922;

        public static int background_button_outline_light_default = 2131230923;

        public static int background_button_outline_light_inactive = 2131230924;

        public static int background_button_outline_light_pressed = 2131230925;

        public static int background_button_outline_light_selector = 2131230926;

        public static int background_button_outline_light_text_selector = 2131230927;

        public static int background_button_primary_normal = 2131230928;

        public static int background_button_primary_pressed = 2131230929;

        public static int background_button_primary_selector = 2131230930;

        public static int background_button_primary_text_selector = 2131230931;

        public static int background_colored_circle_opacity = 2131230935;

        public static int background_container_rounded = 2131230936;

        public static int background_gray_translucent = 2131230946;

        public static int background_icon_button_default = 2131230947;

        public static int background_icon_button_inactive = 2131230948;

        public static int background_icon_button_outline_default = 2131230949;

        public static int background_icon_button_outline_inactive = 2131230950;

        public static int background_icon_button_outline_pressed = 2131230951;

        public static int background_icon_button_outline_selector = 2131230952;

        public static int background_icon_button_outline_tint_selector = 2131230953;

        public static int background_icon_button_pressed = 2131230954;

        public static int background_icon_button_selector = 2131230955;

        public static int background_icon_button_tint_selector = 2131230956;

        public static int background_icon_button_transparent_default = 2131230957;

        public static int background_icon_button_transparent_small = 2131230958;

        public static int background_icon_button_transparent_tint_selector = 2131230959;

        public static int background_label_default = 2131230961;

        public static int background_label_selector = 2131230962;

        public static int background_media_control = 2131230965;

        public static int background_panel_button_selector = 2131230974;

        public static int background_plus_indicator = 2131230980;

        public static int background_preview_pop_up = 2131230981;

        public static int background_ripple_dark = 2131230984;

        public static int background_ripple_light = 2131230985;

        public static int background_share_feelback_button_dark = 2131230993;

        public static int background_solid_accent_radius_3 = 2131230998;

        public static int background_solid_accent_radius_6 = 2131230999;

        public static int background_studio_home_dark = 2131231012;

        public static int background_studio_home_light = 2131231013;

        public static int background_template_preview = 2131231049;

        public static int background_transparent_label_big = 2131231052;

        public static int background_transparent_label_small = 2131231053;

        public static int background_uxb_input_light = 2131231056;

        public static int background_uxb_upload_bordered = 2131231059;

        public static int background_uxb_upload_button = 2131231060;

        public static int background_uxb_upload_button_light = 2131231061;

        public static int background_uxb_upload_filled = 2131231062;

        public static int background_uxb_upload_light_bordered = 2131231063;

        public static int background_uxb_upload_light_filled = 2131231064;

        public static int background_web_story_icon = 2131231068;

        public static int background_white_label = 2131231069;

        public static int border_sticker = 2131231098;

        public static int bottom_dialog_background = 2131231100;

        public static int bottom_modal_background = 2131231103;

        public static int bottom_modal_background_dark = 2131231104;

        public static int bottom_sheet_background = 2131231105;

        public static int bottom_sheet_black_background = 2131231106;

        public static int bottom_sheet_themed_background = 2131231107;

        public static int button_border_rounded = 2131231117;

        public static int button_dark_background = 2131231120;

        public static int coachmark_tip = 2131231130;

        public static int coachmark_tip_left = 2131231131;

        public static int coachmark_tip_right = 2131231132;

        public static int cursor_accent_color = 2131231186;

        public static int date_time_content_color_selector = 2131231187;

        public static int dot_selected = 2131231193;

        public static int dot_unselected = 2131231195;

        public static int dragging_line_dark = 2131231197;

        public static int dragging_vague_line = 2131231198;

        public static int ic_add_music = 2131231344;

        public static int ic_arrow_left = 2131231360;

        public static int ic_arrow_right = 2131231361;

        public static int ic_back = 2131231363;

        public static int ic_badge_instagram = 2131231364;

        public static int ic_bell = 2131231368;

        public static int ic_blue_dot_dark_border = 2131231374;

        public static int ic_blue_dot_light_border = 2131231375;

        public static int ic_calendar = 2131231386;

        public static int ic_card_checked = 2131231395;

        public static int ic_card_checked_off = 2131231396;

        public static int ic_card_checked_selector = 2131231397;

        public static int ic_check = 2131231403;

        public static int ic_checked = 2131231404;

        public static int ic_chevron_down = 2131231405;

        public static int ic_chevron_left = 2131231406;

        public static int ic_chevron_right = 2131231407;

        public static int ic_clock_timer = 2131231410;

        public static int ic_close = 2131231411;

        public static int ic_close_with_background = 2131231412;

        public static int ic_delete_sticker_light = 2131231428;

        public static int ic_done_24 = 2131231432;

        public static int ic_done_24_black = 2131231433;

        public static int ic_edit = 2131231437;

        public static int ic_archive_box = 2131232209;

        public static int ic_eye = 2131231471;

        public static int ic_edit_extended = 2131231438;

        public static int ic_edit_fill = 2131231439;

        public static int ic_editor_more_options = 2131231442;

        public static int ic_expand = 2131231450;

        public static int ic_expand_arrow_light = 2131231451;

        public static int ic_export = 2131231454;

        public static int ic_favorite_heart = 2131231477;

        public static int ic_fees = 2131231478;

        public static int ic_heart_filled = 2131231485;

        public static int ic_heart_stroke = 2131231486;

        public static int ic_home = 2131231488;

        public static int ic_image_lib = 2131231490;

        public static int ic_info = 2131231492;

        public static int ic_instagram = 2131231493;

        public static int ic_issue_alert = 2131231496;

        public static int ic_launcher_notification = 2131231501;

        public static int ic_lock = 2131231508;

        public static int ic_loop_count = 2131231510;

        public static int ic_media_remove = 2131231523;

        public static int ic_message = 2131231525;

        public static int ic_more_options_horizontal = 2131231528;

        public static int ic_multi_page_shadowed = 2131231534;

        public static int ic_music = 2131231535;

        public static int ic_open_gallery = 2131231540;

        public static int ic_options = 2131231542;

        public static int ic_page = 2131231544;

        public static int ic_pause_small = 2131231546;

        public static int ic_pencil = 2131231549;

        public static int ic_people = 2131231550;

        public static int ic_planner_shift = 2131231552;

        public static int ic_play_small = 2131231553;

        public static int ic_plus = 2131231555;

        public static int ic_plus_badge = 2131231556;

        public static int ic_pro_label = 2131231558;

        public static int ic_redo = 2131231563;

        public static int ic_remove = 2131231564;

        public static int ic_reorder = 2131231568;

        public static int ic_replace = 2131231569;

        public static int ic_safe = 2131231574;

        public static int ic_search = 2131231577;

        public static int ic_shuffle = 2131231581;

        public static int ic_social = 2131231586;

        public static int ic_squarespace_logo = 2131231629;

        public static int ic_switch_dark_off = 2131231633;

        public static int ic_switch_dark_on = 2131231634;

        public static int ic_switch_light_off = 2131231635;

        public static int ic_switch_light_on = 2131231636;

        public static int ic_text_box = 2131231639;

        public static int ic_undo = 2131231676;

        public static int ic_unfold_add_media = 2131231677;

        public static int ic_unfold_arrow_down = 2131231678;

        public static int ic_unfold_arrow_down_small = 2131231679;

        public static int ic_unfold_arrow_left = 2131231680;

        public static int ic_unfold_arrow_right = 2131231681;

        public static int ic_unfold_arrow_up = 2131231682;

        public static int ic_unfold_arrow_upper_right = 2131231683;

        public static int ic_unfold_bell = 2131231684;

        public static int ic_unfold_bio_sites = 2131231685;

        public static int ic_unfold_book_closed = 2131231686;

        public static int ic_unfold_book_open = 2131231687;

        public static int ic_unfold_brand_kit = 2131231688;

        public static int ic_unfold_business = 2131231689;

        public static int ic_unfold_calendar = 2131231690;

        public static int ic_unfold_camera = 2131231691;

        public static int ic_unfold_carousel = 2131231692;

        public static int ic_unfold_carousel_small = 2131231693;

        public static int ic_unfold_check = 2131231694;

        public static int ic_unfold_check_circle = 2131231695;

        public static int ic_unfold_check_small = 2131231696;

        public static int ic_unfold_check_square = 2131231697;

        public static int ic_unfold_chevron_down = 2131231698;

        public static int ic_unfold_chevron_down_small = 2131231699;

        public static int ic_unfold_chevron_left = 2131231700;

        public static int ic_unfold_chevron_left_small = 2131231701;

        public static int ic_unfold_chevron_right = 2131231702;

        public static int ic_unfold_chevron_right_small = 2131231703;

        public static int ic_unfold_chevron_up = 2131231704;

        public static int ic_unfold_chevron_up_small = 2131231705;

        public static int ic_unfold_clock_timer = 2131231706;

        public static int ic_unfold_clock_timer_small = 2131231707;

        public static int ic_unfold_close = 2131231708;

        public static int ic_unfold_close_small = 2131231709;

        public static int ic_unfold_color_mapping = 2131231710;

        public static int ic_unfold_contact = 2131231711;

        public static int ic_unfold_copy = 2131231712;

        public static int ic_unfold_crop = 2131231713;

        public static int ic_unfold_cutout = 2131231714;

        public static int ic_unfold_edit = 2131231715;

        public static int ic_unfold_edit_media = 2131231716;

        public static int ic_unfold_effects = 2131231717;

        public static int ic_unfold_effects_small = 2131231718;

        public static int ic_unfold_erase_small = 2131231719;

        public static int ic_unfold_error = 2131231720;

        public static int ic_unfold_expand = 2131231721;

        public static int ic_unfold_export = 2131231722;

        public static int ic_unfold_eye_hide = 2131231723;

        public static int ic_unfold_eyeview = 2131231724;

        public static int ic_unfold_folder = 2131231725;

        public static int ic_unfold_for_you = 2131231726;

        public static int ic_unfold_format = 2131231727;

        public static int ic_unfold_funnel = 2131231728;

        public static int ic_unfold_gift_small = 2131231729;

        public static int ic_unfold_grow = 2131231730;

        public static int ic_unfold_heart = 2131231731;

        public static int ic_unfold_help = 2131231732;

        public static int ic_unfold_image = 2131231733;

        public static int ic_unfold_info = 2131231734;

        public static int ic_unfold_instagram = 2131231735;

        public static int ic_unfold_link = 2131231736;

        public static int ic_unfold_link2 = 2131231737;

        public static int ic_unfold_lock = 2131231738;

        public static int ic_unfold_log_out = 2131231739;

        public static int ic_unfold_loop = 2131231740;

        public static int ic_unfold_magic = 2131231741;

        public static int ic_unfold_media = 2131231742;

        public static int ic_unfold_menu = 2131231743;

        public static int ic_unfold_mic_record = 2131231744;

        public static int ic_unfold_minimize = 2131231745;

        public static int ic_unfold_minus_small = 2131231746;

        public static int ic_unfold_more_options_horizontal = 2131231747;

        public static int ic_unfold_move_down = 2131231748;

        public static int ic_unfold_move_up = 2131231749;

        public static int ic_unfold_music = 2131231750;

        public static int ic_unfold_nft = 2131231751;

        public static int ic_unfold_none = 2131231752;

        public static int ic_unfold_overlay_eye = 2131231753;

        public static int ic_unfold_overlay_zoom_in = 2131231754;

        public static int ic_unfold_overlay_zoom_out = 2131231755;

        public static int ic_unfold_page = 2131231756;

        public static int ic_unfold_pages = 2131231757;

        public static int ic_unfold_pause_small = 2131231758;

        public static int ic_unfold_pencil = 2131231759;

        public static int ic_unfold_pencil_filled = 2131231760;

        public static int ic_unfold_pencil_small = 2131231761;

        public static int ic_unfold_people = 2131231762;

        public static int ic_unfold_planner = 2131231763;

        public static int ic_unfold_play_circle = 2131231764;

        public static int ic_unfold_play_fill_small = 2131231765;

        public static int ic_unfold_play_small = 2131231766;

        public static int ic_unfold_plus = 2131231767;

        public static int ic_unfold_plus_small = 2131231768;

        public static int ic_unfold_post = 2131231769;

        public static int ic_unfold_post_export = 2131231770;

        public static int ic_unfold_post_mulitple = 2131231771;

        public static int ic_unfold_profile = 2131231772;

        public static int ic_unfold_redo = 2131231774;

        public static int ic_unfold_reels = 2131231775;

        public static int ic_unfold_refresh = 2131231776;

        public static int ic_unfold_reorder = 2131231777;

        public static int ic_unfold_replace = 2131231778;

        public static int ic_unfold_rotate = 2131231779;

        public static int ic_unfold_save = 2131231780;

        public static int ic_unfold_search = 2131231781;

        public static int ic_unfold_settings = 2131231782;

        public static int ic_unfold_share_android = 2131231783;

        public static int ic_unfold_shuffle = 2131231784;

        public static int ic_unfold_shuffle_small = 2131231785;

        public static int ic_unfold_square = 2131231786;

        public static int ic_unfold_squarespace_logo = 2131231787;

        public static int ic_unfold_star = 2131231788;

        public static int ic_unfold_star_small = 2131231789;

        public static int ic_unfold_start_from_scratch = 2131231790;

        public static int ic_unfold_story = 2131231791;

        public static int ic_unfold_tiktok = 2131231792;

        public static int ic_unfold_timer = 2131231793;

        public static int ic_unfold_trash = 2131231794;

        public static int ic_unfold_trim = 2131231795;

        public static int ic_unfold_twitter = 2131231796;

        public static int ic_unfold_undo = 2131231797;

        public static int ic_unfold_video = 2131231798;

        public static int ic_unfold_volume_off = 2131231799;

        public static int ic_unfold_volume_on = 2131231800;

        public static int ic_unfold_watermark = 2131231801;

        public static int ic_unfold_zap = 2131231802;

        public static int ic_upload = 2131231803;

        public static int ic_video_clip = 2131231806;

        public static int ic_volume_off = 2131231811;

        public static int ic_volume_on = 2131231812;

        public static int ic_web_story_link = 2131231816;

        public static int ic_white_dot_black_border = 2131231817;

        public static int img_label_part = 2131231818;

        public static int input_cursor_white = 2131231821;

        public static int progress_state_grey = 2131231918;

        public static int progress_state_white = 2131231919;

        public static int remove = 2131231921;

        public static int scrollview_custom_thumb = 2131231922;

        public static int scrollview_custom_track = 2131231923;

        public static int selector_switch_background_dark = 2131231925;

        public static int selector_switch_background_light = 2131231926;

        public static int shadow_story_card = 2131231936;

        public static int shape_black_gradient_270_degree = 2131231937;

        public static int shape_black_gradient_90_degree = 2131231938;

        public static int state_buttons_editor_pro = 2131231941;

        public static int state_icon = 2131231942;

        public static int tab_exporting_indicator = 2131231944;

        public static int tab_selector = 2131231945;

        public static int unfold_watermark = 2131231951;

        public static int unfold_watermark_background_gradient = 2131231952;

        public static int unfold_watermark_control_background = 2131231953;

        private drawable() {
        }
    }

    public static final class font {
        public static int amiri = 2131296256;

        public static int amiri_bold = 2131296257;

        public static int amiri_italic = 2131296258;

        public static int biosite_default_font = 2131296259;

        public static int clarkson_book_product = 2131296260;

        public static int clarkson_light = 2131296261;

        public static int clarkson_medium = 2131296262;

        public static int clarkson_semibold = 2131296263;

        public static int clarkson_tt_medium = 2131296264;

        public static int open_sans_bold = 2131296267;

        public static int open_sans_light = 2131296268;

        public static int open_sans_regular = 2131296269;

        public static int open_sans_semibold = 2131296270;

        private font() {
        }
    }

    public static final class id {
        public static int gradient_background = 0x7f0a3b00;

        public static int caption = 0x7f0a0175;

        public static int negative_button = 0x7f0a0547;

        public static int positive_button = 0x7f0a05f0;

        public static int title = 0x7f0a0838;

        public static int cancel_button = 0x7f0a0172;

        public static int placeholder_1 = 0x7f0a05cf;

        public static int placeholder_2 = 0x7f0a05d1;

        public static int placeholder_3 = 0x7f0a05d2;

        public static int placeholder_4 = 0x7f0a05d3;

        public static int placeholder_5 = 0x7f0a05d4;

        public static int placeholder_6 = 0x7f0a05d5;

        public static int placeholder_7 = 0x7f0a05d6;

        public static int placeholder_8 = 0x7f0a05d7;

        public static int placeholder_9 = 0x7f0a05d8;

        public static int placeholder_10 = 0x7f0a05d0;
        public static int container = 2131362366;
        public static int announcement_container = 2131361922;

        public static int bottom_bar_back = 2131362011;

        public static int bottom_bar_separator = 2131362014;

        public static int bottom_bar_title = 2131362015;

        public static int bottom_sheet_handle = 2131362022;

        public static int button_back = 2131362082;

        public static int button_close = 2131362098;

        public static int button_container = 2131362103;

        public static int button_primary = 2131362123;

        public static int button_progress_view_progress = 2131362126;

        public static int button_progress_view_text = 2131362127;

        public static int button_secondary = 2131362133;

        public static int caption_image_view_caption = 2131362166;

        public static int caption_image_view_image = 2131362167;

        public static int card_view_label = 2131362173;

        public static int card_view_left_icon = 2131362174;

        public static int card_view_right_icon = 2131362175;

        public static int card_view_sub_label = 2131362176;

        public static int checkable = 2131362200;

        public static int content = 2131362370;

        public static int coordinator = 2131362391;

        public static int dark = 2131362416;

        public static int disable_overlay = 2131362462;

        public static int divider = 2131362466;

        public static int footer = 2131362725;

        public static int footer_divider = 2131362726;

        public static int footer_title = 2131362729;

        public static int fragment_container = 2131362735;

        public static int handle = 2131362835;

        public static int image_view_upsell = 2131362908;

        public static int light = 2131362990;

        public static int lockIcon = 2131363011;

        public static int lockOnly = 2131363012;

        public static int mainButton = 2131363026;

        public static int plusBadge = 2131363303;

        public static int radio = 2131363387;

        public static int roundedBadge = 2131363453;

        public static int text_view_upsell_label = 2131363865;

        public static int text_view_upsell_subtitle = 2131363866;

        public static int text_view_upsell_title = 2131363867;

        public static int tvTab = 2131363949;

        private id() {
        }
    }

    public static final class integer {
        public static int auto_size_max_text_size = 2131427331;

        public static int auto_size_min_text_size = 2131427332;

        public static int brand_auto_size_max_text_size = 2131427334;

        public static int brand_auto_size_min_text_size = 2131427335;

        public static int grid_columns_count = 2131427345;

        public static int media_picker_span_count = 2131427400;

        public static int story_title_limit = 2131427427;

        private integer() {
        }
    }

    public static final class layout {
        public static int layout_unfold_gift_card_view = 0x7f0d0b00;

        public static int layout_simple_unfold_modal = 0x7f0d0178;

        public static int layout_placeholder_picker_unfold_modal = 0x7f0d0173;
        public static int layout_unfold_modal = 2131558791;
        public static int bottom_dialog_upsell = 2131558479;

        public static int item_color_tab = 2131558707;

        public static int layout_bottom_sheet_host = 2131558747;

        public static int layout_bottom_toolbar = 2131558748;

        public static int layout_button_tab_layout = 2131558751;

        public static int layout_caption_image_view = 2131558753;

        public static int layout_plus_badge_component = 2131558772;

        public static int layout_unfold_option_card_view = 2131558792;

        public static int popupwindow = 2131558876;

        private layout() {
        }
    }

    public static final class raw {
        public static int fullscreen_loading_animation = 2131886098;

        public static int logo = 2131886102;

        public static int preview_loading = 2131886105;

        private raw() {
        }
    }

    public static final class string {
        public static int dashboard = 2131952290;

        public static int edit = 2131957713;

        public static int view = 2131957714;

        public static int app_name = 2131951669;

        public static int loading_overlay_percentage_format = 2131952660;

        public static int save = 2131953088;

        public static int went_wrong = 2131953558;

        private string() {
        }
    }

    public static final class style {
        public static int BottomPanelDialogStyle = 0x7f140a17;
        public static int DialogTheme = 0x7f140a18;

        public static int AppTheme = 2132017165;

        public static int AppTheme_AccountLogin = 2132017166;

        public static int AppTheme_DarkMode = 2132017167;

        public static int AppTheme_DarkMode_AlertDialog = 2132017168;

        public static int AppTheme_DarkMode_Launcher = 2132017169;

        public static int AppTheme_DialogAnimationStyle = 2132017170;

        public static int AppTheme_DialogAnimationStyle_Fade = 2132017171;

        public static int AppTheme_DialogAnimationStyle_None = 2132017172;

        public static int AppTheme_DialogAnimationStyle_SlideHorizontally = 2132017173;

        public static int AppTheme_DialogAnimationStyle_SlideVertically = 2132017174;

        public static int AppTheme_EditorPro = 2132017175;

        public static int AppTheme_LightMode = 2132017176;

        public static int AppTheme_LightMode_AlertDialog = 2132017177;

        public static int AppTheme_LightMode_Launcher = 2132017178;

        public static int AppTheme_Transparent = 2132017179;

        public static int AppTheme_UnfoldAppCompatDialog = 2132017180;

        public static int AppTheme_UnfoldAppCompatDialog_Blurred = 2132017181;

        public static int AppTheme_UnfoldBottomSheetDialog = 2132017182;

        public static int AppTheme_UnfoldBottomSheetDialog_Blurred = 2132017183;

        public static int AppTheme_UnfoldBottomSheetDialog_NotCancellable = 2132017184;

        public static int AppTheme_UnfoldDialog = 2132017185;

        public static int AppTheme_UnfoldDialog_Blurred = 2132017186;

        public static int BrandKitTabTextAppearance = 2132017472;

        public static int CameraTheme = 2132017632;

        public static int CaptionImageViewTextAppearance = 2132017633;

        public static int DateTimePickerDialog = 2132017637;

        public static int DateTimePicketButton = 2132017638;

        public static int DialogButtonStyle = 2132017639;

        public static int DialogButtonStyle_Large = 2132017640;

        public static int ModalTabTextAppearance = 2132017703;

        public static int RoundedButtonIcon = 2132017725;

        public static int RoundedButtonLabel = 2132017726;

        public static int TextAppearance_Unfold_Tab_Adjustments = 2132017989;

        public static int TextAppearance_Unfold_Tab_Sticker = 2132017990;

        public static int Unfold_Button = 2132018221;

        public static int Unfold_Button_Fill_Dark = 2132018222;

        public static int Unfold_Button_Fill_Dark_Transparent = 2132018223;

        public static int Unfold_Button_Fill_Dynamic = 2132018224;

        public static int Unfold_Button_Fill_Gray_Dark = 2132018225;

        public static int Unfold_Button_Fill_Light = 2132018226;

        public static int Unfold_Button_Outline_Dark = 2132018227;

        public static int Unfold_Button_Outline_Dynamic = 2132018228;

        public static int Unfold_Button_Outline_Gray_Dark = 2132018229;

        public static int Unfold_Button_Outline_Gray_Dynamic = 2132018230;

        public static int Unfold_Button_Outline_Gray_Light = 2132018231;

        public static int Unfold_Button_Outline_Light = 2132018232;

        public static int Unfold_Button_Outline_Small_Caption_Dynamic = 2132018233;

        public static int Unfold_DesignSystem_Typography_Action = 2132018234;

        public static int Unfold_DesignSystem_Typography_Body_Book = 2132018235;

        public static int Unfold_DesignSystem_Typography_Body_Medium = 2132018236;

        public static int Unfold_DesignSystem_Typography_Caption_Book = 2132018237;

        public static int Unfold_DesignSystem_Typography_Caption_Book_Small = 2132018238;

        public static int Unfold_DesignSystem_Typography_Caption_Medium = 2132018239;

        public static int Unfold_DesignSystem_Typography_Caption_Semibold = 2132018240;

        public static int Unfold_DesignSystem_Typography_Caption_Small = 2132018241;

        public static int Unfold_DesignSystem_Typography_Label = 2132018242;

        public static int Unfold_DesignSystem_Typography_Subtitle_Book = 2132018243;

        public static int Unfold_DesignSystem_Typography_Subtitle_Medium = 2132018244;

        public static int Unfold_DesignSystem_Typography_Tab = 2132018245;

        public static int Unfold_DesignSystem_Typography_Title = 2132018246;

        public static int Unfold_DesignSystem_Typography_Title_Large = 2132018247;

        public static int Unfold_DesignSystem_Typography_Title_Large_Medium = 2132018248;

        public static int Unfold_DesignSystem_Typography_Title_Upsell_Large = 2132018249;

        public static int Unfold_Icon_Button = 2132018250;

        public static int Unfold_Icon_Button_Outline = 2132018251;

        public static int Unfold_Icon_Button_Transparent_Extra_Large = 2132018252;

        public static int Unfold_Icon_Button_Transparent_Large = 2132018253;

        public static int Unfold_Icon_Button_Transparent_Medium = 2132018254;

        public static int Unfold_Icon_Button_Transparent_Small = 2132018255;

        public static int Unfold_Label = 2132018256;

        public static int Unfold_Label_Large = 2132018257;

        public static int Unfold_Label_Small = 2132018258;

        public static int Unfold_Panel_Button = 2132018259;

        public static int Widget_Design_Button_Accent = 2132018338;

        public static int Widget_Design_Button_Accent_SmallText = 2132018339;

        public static int Widget_Design_Button_Borderless = 2132018340;

        public static int Widget_Design_Button_Borderless_SmallText = 2132018341;

        public static int Widget_Design_Button_Icon = 2132018343;

        public static int Widget_Design_Button_Icon_Transparent = 2132018344;

        public static int Widget_Design_Button_Loading = 2132018345;

        public static int Widget_Design_Button_Primary = 2132018346;

        public static int Widget_Design_SizeHandle = 2132018351;

        public static int Widget_Design_TabLayout_Fixed = 2132018354;

        public static int Widget_Design_TabLayout_Fixed_White = 2132018355;

        public static int Widget_Design_TabLayout_Scrollable = 2132018356;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ButtonProgressView = {
                R.attr.bpv_buttonStyle, R.attr.progressDrawable, R.attr.text
        };

        public static int ButtonProgressView_bpv_buttonStyle = 0;

        public static int ButtonProgressView_progressDrawable = 1;

        public static int ButtonProgressView_text = 2;

        public static int[] CaptionImageView = {
                R.attr.caption, R.attr.captionDrawableStart, R.attr.src, R.attr.tint
        };

        public static int CaptionImageView_caption = 0;

        public static int CaptionImageView_captionDrawableStart = 1;

        public static int CaptionImageView_src = 2;

        public static int CaptionImageView_tint = 3;

        public static int[] ColoredCircleButton = {
                R.attr.ccb_circleColor, R.attr.ccb_hasSelection, R.attr.ccb_hasStroke, R.attr.ccb_selectionColor, R.attr.ccb_selectionWidth, R.attr.ccb_strokeColor, R.attr.ccb_strokeWidth
        };

        public static int ColoredCircleButton_ccb_circleColor = 0;

        public static int ColoredCircleButton_ccb_hasSelection = 1;

        public static int ColoredCircleButton_ccb_hasStroke = 2;

        public static int ColoredCircleButton_ccb_selectionColor = 3;

        public static int ColoredCircleButton_ccb_selectionWidth = 4;

        public static int ColoredCircleButton_ccb_strokeColor = 5;

        public static int ColoredCircleButton_ccb_strokeWidth = 6;

        public static int[] PlusBadgeView = {
                R.attr.badgeMode, R.attr.lockColor
        };

        public static int PlusBadgeView_badgeMode = 0;

        public static int PlusBadgeView_lockColor = 1;

        public static int[] RoundCornerView = {
                R.attr.borderColor, R.attr.borderSize, R.attr.bottomEndRadiusValue, R.attr.bottomRadiusValue, R.attr.bottomStartRadiusValue, R.attr.topEndRadiusValue, R.attr.topRadiusValue, R.attr.topStartRadiusValue
        };

        public static int RoundCornerView_borderColor = 0;

        public static int RoundCornerView_borderSize = 1;

        public static int RoundCornerView_bottomEndRadiusValue = 2;

        public static int RoundCornerView_bottomRadiusValue = 3;

        public static int RoundCornerView_bottomStartRadiusValue = 4;

        public static int RoundCornerView_topEndRadiusValue = 5;

        public static int RoundCornerView_topRadiusValue = 6;

        public static int RoundCornerView_topStartRadiusValue = 7;

        public static int[] UnfoldBottomToolbar = {
                R.attr.ubt_isBackShown, R.attr.ubt_isCloseShown, R.attr.ubt_isDividerShown, R.attr.ubt_mode, R.attr.ubt_title
        };

        public static int UnfoldBottomToolbar_ubt_isBackShown = 0;

        public static int UnfoldBottomToolbar_ubt_isCloseShown = 1;

        public static int UnfoldBottomToolbar_ubt_isDividerShown = 2;

        public static int UnfoldBottomToolbar_ubt_mode = 3;

        public static int UnfoldBottomToolbar_ubt_title = 4;

        public static int[] UnfoldCheckableButton = {
                R.attr.ucb_clicking_mode
        };

        public static int UnfoldCheckableButton_ucb_clicking_mode = 0;

        public static int[] UnfoldOptionCardView = {
                R.attr.isEnabled, R.attr.leftIcon, R.attr.optionCardElevation, R.attr.rightIcon, R.attr.selectedBorderStrokeWidth, R.attr.smallLeftIcon, R.attr.subText, R.attr.text
        };

        public static int UnfoldOptionCardView_isEnabled = 0;

        public static int UnfoldOptionCardView_leftIcon = 1;

        public static int UnfoldOptionCardView_optionCardElevation = 2;

        public static int UnfoldOptionCardView_rightIcon = 3;

        public static int UnfoldOptionCardView_selectedBorderStrokeWidth = 4;

        public static int UnfoldOptionCardView_smallLeftIcon = 5;

        public static int UnfoldOptionCardView_subText = 6;

        public static int UnfoldOptionCardView_text = 7;

        private styleable() {
        }
    }
}
