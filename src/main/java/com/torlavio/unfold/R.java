package com.torlavio.unfold;

public final class R {
  private R() {
  }

  public static final class array {
    public static int privacy_options_descriptions = 2130903041;

    public static int privacy_options_titles = 2130903042;

    private array() {
    }
  }

  public static final class attr {
    public static int bsds_detail_title = 2130968750;

    public static int clcv_category = 2130968903;

    public static int cplv_itemSize = 2130969071;

    public static int cplv_itemSpacing = 2130969072;

    public static int cplv_pickerLayout = 2130969073;

    public static int cplv_selectDrawable = 2130969074;

    public static int cplv_spanCount = 2130969075;

    public static int interval_millis = 2130969434;

    public static int twsb_origin = 2130970451;

    public static int twsb_thumbDrawable = 2130970452;

    public static int twsb_thumbPosition = 2130970453;

    public static int twsb_trackBackgroundColor = 2130970454;

    public static int twsb_trackBarColor = 2130970455;

    public static int twsb_trackCornerRadius = 2130970456;

    public static int twsb_trackHeight = 2130970457;

    public static int wspo_description = 2130970507;

    public static int wspo_title = 2130970508;

    public static int wss_description = 2130970509;

    public static int wss_hasAction = 2130970510;

    public static int wss_title = 2130970511;

    private attr() {
    }
  }

  public static final class bool {
    public static int com_appboy_firebase_cloud_messaging_registration_enabled = 2131034114;

    public static int com_appboy_handle_push_deep_links_automatically = 2131034115;

    public static int com_appboy_push_deep_link_back_stack_activity_enabled = 2131034116;

    private bool() {
    }
  }

  public static final class color {
    public static int color_sticker_radio_text = 2131099818;

    public static int color_white_icon_tint = 2131099847;

    private color() {
    }
  }

  public static final class dimen {
    public static int size_5 = 2131167162;
    public static int size_0 = 2131167125;
    public static int size_14 = 2131167135;
    public static int size_25 = 2131167146;
    public static int size_37 = 2131166976;
    public static int size_50 = 2131167163;
    public static int size_60 = 2131167167;
    public static int size_75 = 2131166977;
    public static int editor_background_picker_options_grid_height = 2131166166;

    public static int home_screen_bottom_navigation_menu_gradient_height = 2131166230;

    public static int home_screen_bottom_navigation_menu_height = 2131166231;

    public static int home_screen_legacy_bottom_navigation_menu_height = 2131166232;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int circle_translucent = 0x7f08e701;
    public static int circle_translucent_inset = 0x7f08e702;
    public static int ic_logo_plus = 0x7f08e7a1;
    public static int background_add_more_brand_assets = 2131230857;

    public static int background_brand_replace_button = 2131230863;

    public static int background_brightness_editor = 2131230864;

    public static int background_brightness_progress = 2131230865;

    public static int background_color_input = 2131230934;

    public static int background_editor_add_template = 2131230941;

    public static int background_instagram_picker_selection = 2131230960;

    public static int background_light_gray_rounded = 2131230963;

    public static int background_new_badge = 2131230966;

    public static int background_picker_selection = 2131230976;

    public static int background_picker_selection_counter = 2131230977;

    public static int background_picker_unsplash_search = 2131230978;

    public static int background_search_light = 2131230989;

    public static int background_slideshow_badge_default = 2131230996;

    public static int background_slideshow_badge_red = 2131230997;

    public static int background_speed_preset = 2131231010;

    public static int background_sticker_radio = 2131231011;

    public static int background_track_edit_badge = 2131231050;

    public static int background_uxb_replace_bordered = 2131231057;

    public static int background_uxb_replace_filled = 2131231058;

    public static int background_white_rounded = 2131231070;

    public static int border_resize_button = 2131231097;

    public static int border_thumbnail_item = 2131231099;

    public static int button_black_white_border = 2131231116;

    public static int button_curved_rectangle_dark_background = 2131231118;

    public static int button_curved_rectangle_light_background = 2131231119;

    public static int camera_picker_gradient = 2131231122;

    public static int circle_black = 2131231125;

    public static int circle_resize_button = 2131231126;

    public static int circular_progress_bar = 2131231127;

    public static int close = 2131231128;

    public static int close_white = 2131231129;

    public static int com_appboy_push_small_notification_icon = 2131231134;

    public static int ic_add_more_brand_kit = 2131231343;

    public static int ic_add_photo_gallery = 2131231345;

    public static int ic_add_template = 2131231346;

    public static int ic_align_center = 2131231349;

    public static int ic_align_justify = 2131231350;

    public static int ic_align_left = 2131231351;

    public static int ic_align_right = 2131231352;

    public static int ic_arrow_drop_down = 2131231359;

    public static int ic_badge_new = 2131231365;

    public static int ic_bottom_biosite = 2131231376;

    public static int ic_bottom_buttons_done = 2131231377;

    public static int ic_bottom_home = 2131231378;

    public static int ic_bottom_planner = 2131231379;

    public static int ic_bottom_projects = 2131231380;

    public static int ic_bottom_studio = 2131231381;

    public static int ic_bottom_templates = 2131231382;

    public static int ic_brightness = 2131231385;

    public static int ic_camera_item = 2131231393;

    public static int ic_cancel_selected = 2131231394;

    public static int ic_contrast = 2131231422;

    public static int ic_create_project_post = 2131231425;

    public static int ic_create_project_story = 2131231426;

    public static int ic_delete_sticker_dark = 2131231427;

    public static int ic_delete_text = 2131231429;

    public static int ic_duplicate_text_box = 2131231435;

    public static int ic_editor_add_template = 2131231440;

    public static int ic_editor_background = 2131231441;

    public static int ic_editor_music = 2131231443;

    public static int ic_editor_preview = 2131231444;

    public static int ic_editor_slideshow = 2131231445;

    public static int ic_editor_stickers = 2131231446;

    public static int ic_editor_texts = 2131231447;

    public static int ic_effects = 2131231448;

    public static int ic_extras_copy = 2131231468;

    public static int ic_extras_export = 2131231469;

    public static int ic_extras_paste = 2131231470;

    public static int ic_flash = 2131231479;

    public static int ic_flash_on = 2131231480;

    public static int ic_highlights = 2131231487;

    public static int ic_home_black = 2131231489;

    public static int ic_invert_sticker_dark = 2131231494;

    public static int ic_invert_sticker_light = 2131231495;

    public static int ic_keyboard = 2131231497;

    public static int ic_launcher_foreground = 2131231500;

    public static int ic_media_adjustments = 2131231518;

    public static int ic_media_audio_off = 2131231519;

    public static int ic_media_audio_on = 2131231520;

    public static int ic_media_play_infinite = 2131231521;

    public static int ic_media_play_once = 2131231522;

    public static int ic_menu_divider = 2131231524;

    public static int ic_more = 2131231527;

    public static int ic_organize = 2131231543;

    public static int ic_placeholder_item = 2131231551;

    public static int ic_plus_white_bounded = 2131231557;

    public static int ic_progress = 2131231560;

    public static int ic_record = 2131231562;

    public static int ic_remove_asset = 2131231565;

    public static int ic_rotate = 2131231571;

    public static int ic_saturation = 2131231575;

    public static int ic_save_to_instagram = 2131231576;

    public static int ic_shadows = 2131231579;

    public static int ic_slideshow = 2131231582;

    public static int ic_slideshow_fast = 2131231583;

    public static int ic_slideshow_normal = 2131231584;

    public static int ic_slideshow_slow = 2131231585;

    public static int ic_story = 2131231630;

    public static int ic_swipe_arrow_left = 2131231631;

    public static int ic_swipe_arrow_right = 2131231632;

    public static int ic_text_background = 2131231638;

    public static int ic_text_colors = 2131231640;

    public static int ic_text_letters_spacing = 2131231641;

    public static int ic_text_lines_spacing = 2131231642;

    public static int ic_text_sizes = 2131231643;

    public static int ic_text_style_bold = 2131231644;

    public static int ic_text_style_caps = 2131231645;

    public static int ic_text_style_italic = 2131231646;

    public static int ic_text_style_outline = 2131231647;

    public static int ic_text_style_strike = 2131231648;

    public static int ic_text_style_underline = 2131231649;

    public static int ic_text_styles = 2131231650;

    public static int ic_text_types = 2131231651;

    public static int ic_tint = 2131231657;

    public static int ic_trim = 2131231675;

    public static int ic_unfold_push_notification_small = 2131231773;

    public static int ic_warmth = 2131231814;

    public static int ic_warning_circled = 2131231815;

    public static int indicator_onboarding = 2131231819;

    public static int indicator_selected = 2131231820;

    public static int outline_project_template = 2131231900;

    public static int pack_popup_buttons_gradient = 2131231901;

    public static int pro_logo = 2131231914;

    public static int pro_logo_from_squarespace = 2131231915;

    public static int profile_default = 2131231916;

    public static int progress_state_black = 2131231917;

    public static int progress_state_white_camera = 2131231920;

    public static int selector_bottom_view_icon = 2131231924;

    public static int shadow_brand_color = 2131231932;

    public static int shadow_brand_kit_asset = 2131231933;

    public static int shadow_brand_kit_see_all = 2131231935;

    public static int text_seekbar_progress = 2131231948;

    public static int white_circle_seekbar_thumb = 2131231956;

    private drawable() {
    }
  }

  public static final class font {
    public static int amiri = 2131296256;

    public static int amiri_bold = 2131296257;

    public static int amiri_italic = 2131296258;

    public static int amiri_bold_italic = 2131296272;

    public static int bebas = 2131296273;

    public static int bebas_bold = 2131296274;

    public static int montserrat_bold = 2131296275;

    public static int montserrat_bold_italic = 2131296276;

    public static int montserrat_italic = 2131296277;

    public static int northwell = 2131296278;

    public static int playfair = 2131296279;

    public static int playfair_bold = 2131296280;

    public static int playfair_bold_italic = 2131296281;

    public static int playfair_italic = 2131296282;

    public static int rustico = 2131296283;

    public static int montserrat = 2131296265;

    public static int objektiv_mk3_bold = 2131296266;

    public static int platform_bold_webfont = 2131296271;

    private font() {
    }
  }

  public static final class id {
    public static int unfold_logo = 0x7f0a5e14;

    public static int subscription = 0x7f0a5e13;

    public static int promo_gift_button = 0x7f0a5e12;

    public static int container_tab = 0x7f0a5e11;

    public static int container_pager = 0x7f0a5e10;

    public static int announcement_surface = 0x7f0a5e0f;

    public static int sticker_loading = 0x7f0a5e0e;

    public static int question_title = 0x7f0a5e0d;

    public static int question_restore = 0x7f0a5e0c;

    public static int question_expand_arrow = 0x7f0a5e0b;

    public static int question_divider = 0x7f0a5e0a;

    public static int question_description = 0x7f0a5e09;

    public static int contact_pivot_point = 0x7f0a5e08;

    public static int contact_open = 0x7f0a5e07;

    public static int update_story_layout = 0x7f0a5e06;

    public static int story_name_editor = 2131363675;

    public static int duplicate_button = 2131362510;

    public static int delete_confirmation_text = 2131362431;

    public static int create_button = 0x7f0a5e02;

    public static int confirm_delete_button = 2131362355;

    public static int bottom_space = 0x7f0a5e00;

    public static int BRAND = 2131361795;

    public static int GRADIENT = 2131361800;

    public static int MAIN = 2131361802;

    public static int access_web_dashboard = 2131361816;

    public static int account_divider = 2131361851;

    public static int account_section = 2131361853;

    public static int action = 2131361855;

    public static int action_button_menu = 2131361868;

    public static int add_asset = 2131361886;

    public static int add_color = 2131361889;

    public static int add_first_page = 2131361890;

    public static int add_first_page_text = 2131361891;

    public static int add_more = 2131361894;

    public static int adjustment_icon = 2131361901;

    public static int adjustment_label = 2131361902;

    public static int adjustment_list = 2131361903;

    public static int adjustment_seekbar = 2131361904;

    public static int adjustment_value = 2131361905;

    public static int animation_view = 2131361920;

    public static int arrow_left = 2131361927;

    public static int arrow_right = 2131361928;

    public static int assets = 2131361930;

    public static int back = 2131361948;

    public static int back_btn = 2131361950;

    public static int background = 2131361953;

    public static int badge = 0x7f0aba00;

    public static int barrier = 2131361973;

    public static int benefit_card_title = 2131361985;

    public static int benefit_media = 2131361987;

    public static int blocking_loading = 2131362005;

    public static int bottom_bar_back = 2131362011;

    public static int bottom_bar_counter = 2131362012;

    public static int bottom_bar_delete = 2131362013;

    public static int bottom_bar_separator = 2131362014;

    public static int bottom_bar_title = 2131362015;

    public static int bottom_button_new_label = 2131362016;

    public static int bottom_buttons = 2131362017;

    public static int bottom_gradient = 2131362019;

    public static int bottom_navigation = 2131362020;

    public static int bottom_sheet = 2131362021;

    public static int brand_kit_section = 2131362031;

    public static int brand_members_dialog = 2131362032;

    public static int brand_name_editor = 0x7f0aba01;

    public static int brand_name_label = 0x7f0aba02;

    public static int brightness = 2131362036;

    public static int brightness_editor = 2131362037;

    public static int brightness_level = 2131362038;

    public static int btn_add_template = 2131362052;

    public static int btn_delete_watermark = 2131362056;

    public static int btn_duration = 2131362057;

    public static int btn_export = 2131362058;

    public static int btn_export_project = 2131362059;

    public static int btn_home = 2131362060;

    public static int btn_import = 2131362061;

    public static int btn_more_options = 2131362063;

    public static int btn_options = 2131362064;

    public static int btn_preview = 2131362065;

    public static int btn_redo = 2131362066;

    public static int btn_save = 2131362067;

    public static int btn_undo = 2131362069;

    public static int btn_web_story = 2131362071;

    public static int button_align_center = 2131362078;

    public static int button_align_justify = 2131362079;

    public static int button_align_left = 2131362080;

    public static int button_align_right = 2131362081;

    public static int button_bio_site = 2131362085;

    public static int button_bold = 2131362086;

    public static int button_bold_outline = 2131362087;

    public static int button_brand = 2131362088;

    public static int button_caps = 2131362092;

    public static int button_card = 2131362093;

    public static int button_fast = 2131362108;

    public static int button_home = 2131362111;

    public static int button_icon = 0x7f0aba03;

    public static int button_italic = 2131362113;

    public static int button_keyboard = 2131362114;

    public static int button_normal = 2131362118;

    public static int button_plan = 2131362120;

    public static int button_plus = 2131362121;

    public static int button_projects = 2131362128;

    public static int button_slow = 2131362136;

    public static int button_strike = 2131362137;

    public static int button_text_background = 2131362140;

    public static int button_text_colors = 2131362141;

    public static int button_text_sizes = 2131362142;

    public static int button_text_style = 2131362143;

    public static int button_text_type = 2131362144;

    public static int button_underline = 2131362145;

    public static int button_unfold = 2131362146;

    public static int buttons_and_indication = 2131362147;

    public static int buttons_container = 2131362149;

    public static int buttons_shadow = 2131362151;

    public static int buy_pack = 2131362152;

    public static int camera_dim = 2131362157;

    public static int camera_parent = 2131362158;

    public static int camera_view = 2131362159;

    public static int cancel = 2131362160;

    public static int cancel_button = 2131362162;

    public static int card = 2131362170;

    public static int card_view = 2131362171;

    public static int carousel_action_bar = 2131362177;

    public static int carousel_layout_pager = 2131362179;

    public static int carousel_preview_pager = 2131362180;

    public static int category = 2131362182;

    public static int close = 2131362212;

    public static int close_search = 2131362218;

    public static int color = 2131362239;

    public static int color_hex = 2131362240;

    public static int color_list = 2131362243;

    public static int color_loading = 2131362244;

    public static int color_name = 2131362245;

    public static int color_preview = 2131362247;

    public static int color_preview_view = 2131362248;

    public static int color_view = 2131362250;

    public static int colors_background_container = 2131362251;

    public static int colors_category_brand = 2131362252;

    public static int colors_category_gradient = 2131362253;

    public static int colors_category_personal = 2131362254;

    public static int colors_container = 2131362255;

    public static int colors_view = 2131362257;

    public static int compose_view = 2131362349;

    public static int container = 2131362366;

    public static int container_gallery = 2131362367;

    public static int content = 2131362370;

    public static int content_layout = 2131362373;

    public static int copied = 2131362392;

    public static int copy = 2131362393;

    public static int cover_edit_slideshow = 2131362398;

    public static int create_new_title = 2131362400;

    public static int create_post = 2131362401;

    public static int create_story = 2131362402;

    public static int create_web_story = 2131362403;

    public static int dark_mode = 0x7f0aba04;

    public static int dark_mode_switch = 0x7f0aba05;

    public static int delete = 2131362428;

    public static int delete_button = 2131362429;

    public static int description = 2131362439;

    public static int description_text = 2131362440;

    public static int description_title = 2131362441;

    public static int developer_settings = 0x7f0aba06;

    public static int disable_overlay = 2131362462;

    public static int display_pack = 0x7f0aba07;

    public static int divider = 2131362466;

    public static int divider_create = 2131362470;

    public static int divider_update = 2131362476;

    public static int domain = 2131362479;

    public static int domain_title = 2131362480;

    public static int done = 2131362481;

    public static int done_button = 2131362482;

    public static int done_button_container = 2131362483;

    public static int dotted_line = 2131362484;

    public static int drag_line = 2131362493;

    public static int drawable_bold = 2131362498;

    public static int drawable_bold_outline = 2131362499;

    public static int drawable_caps = 2131362500;

    public static int drawable_fast = 2131362501;

    public static int drawable_italic = 2131362502;

    public static int drawable_normal = 2131362503;

    public static int drawable_slow = 2131362504;

    public static int drawable_strike = 2131362505;

    public static int drawable_underline = 2131362506;

    public static int duplicate = 2131362509;

    public static int duration = 2131362511;

    public static int edit_button = 2131362532;

    public static int edit_profile_picture = 0x7f0aba08;

    public static int edit_slideshow_background = 2131362535;

    public static int edit_slideshow_close = 2131362536;

    public static int edit_slideshow_hint = 2131362537;

    public static int edit_slideshow_page_holder = 2131362538;

    public static int edit_viewport = 2131362547;

    public static int email_label = 0x7f0aba09;

    public static int email_text = 0x7f0aba0a;

    public static int empty_message = 2131362556;

    public static int enable_access_view = 2131362560;

    public static int enable_camera_access = 2131362561;

    public static int enable_camera_access_desc = 2131362562;

    public static int enable_gallery_access = 2131362563;

    public static int enable_gallery_access_desc = 2131362564;

    public static int error = 2131362572;

    public static int error_text = 0x7f0a0311;

    public static int expand_arrow = 2131362637;

    public static int eye_drop_overlay = 2131362656;

    public static int eye_drop_view = 2131362660;

    public static int faq_back = 0x7f0aba0b;

    public static int faq_content = 0x7f0aba0c;

    public static int faq_header_space = 0x7f0aba0d;

    public static int feature_pager = 2131362667;

    public static int file_error = 2131362668;

    public static int file_name = 2131362669;

    public static int files_size = 2131362670;

    public static int files_size_description = 2131362671;

    public static int filter_extras_cancel = 2131362680;

    public static int filter_extras_clear = 2131362681;

    public static int filter_extras_copy = 2131362682;

    public static int filter_extras_export = 2131362683;

    public static int filter_extras_handle = 2131362684;

    public static int filter_extras_paste = 2131362685;

    public static int filter_extras_to_all = 2131362686;

    public static int filter_line = 2131362689;

    public static int filter_menu_done = 2131362690;

    public static int filter_menu_extra = 2131362691;

    public static int filter_menu_handle = 2131362692;

    public static int filter_menu_pages = 2131362693;

    public static int filter_menu_tabs = 2131362694;

    public static int filter_name = 2131362695;

    public static int filter_pager = 2131362696;

    public static int first_category = 2131362699;

    public static int first_title = 2131362700;

    public static int flash = 2131362711;

    public static int folders = 2131362718;

    public static int follow_unfold = 0x7f0aba0e;

    public static int font_list = 2131362721;

    public static int font_name = 2131362722;

    public static int font_name_editor = 2131362723;

    public static int font_root = 2131362724;

    public static int from = 2131362746;

    public static int gallery_image = 2131362751;

    public static int gallery_menu = 2131362754;

    public static int gallery_view = 2131362755;

    public static int gifs_grid_container = 2131362769;

    public static int google_photos = 2131362779;

    public static int grid = 2131362808;

    public static int group_align = 2131362810;

    public static int group_speeds = 2131362817;

    public static int guide_bottom_panel = 2131362824;

    public static int guide_top_bar = 2131362829;

    public static int guideline = 2131362830;

    public static int guideline_bottom = 2131362831;

    public static int guideline_top = 2131362832;

    public static int handle = 2131362835;

    public static int header_navigation = 2131362844;

    public static int hex_color = 2131362847;

    public static int hex_input = 2131362848;

    public static int horizontalList = 2131362861;

    public static int icon = 2131362869;

    public static int icon_checked = 2131362870;

    public static int icon_group = 2131362874;

    public static int image = 2131362882;

    public static int image_control_filter = 2131362883;

    public static int image_control_remove = 2131362884;

    public static int indicator = 2131362915;

    public static int information = 2131362919;

    public static int input_locking_overlay = 2131362924;

    public static int instagram_photos = 2131362927;

    public static int instagram_progress = 2131362928;

    public static int invert = 2131362929;

    public static int item_badge_plus = 2131362935;

    public static int label = 2131362947;

    public static int label_bold = 2131362948;

    public static int label_bold_outline = 2131362949;

    public static int label_caps = 2131362950;

    public static int label_fast = 2131362951;

    public static int label_italic = 2131362952;

    public static int label_letters_spacing = 2131362953;

    public static int label_lines_spacing = 2131362954;

    public static int label_normal = 2131362955;

    public static int label_size = 2131362956;

    public static int label_slow = 2131362957;

    public static int label_strike = 2131362958;

    public static int label_underline = 2131362959;

    public static int layout_pager = 2131362971;

    public static int layout_progress_bar = 0x7f0aba0f;

    public static int layout_search_unsplash = 2131362975;

    public static int learn_more_section = 2131362980;

    public static int leave_rating = 0x7f0aba10;

    public static int left_resizer = 2131362986;

    public static int licenses = 0x7f0aba11;

    public static int licensing = 2131362988;

    public static int licensing_description = 2131362989;

    public static int locking_overlay = 2131363013;

    public static int login = 0x7f0aba12;

    public static int login_button = 2131363014;

    public static int logo = 2131363016;

    public static int made_with_unfold_view = 2131363025;

    public static int main_button = 2131363028;

    public static int manage_media_access_button = 2131363032;

    public static int manage_media_access_container = 2131363033;

    public static int media_items = 2131363065;

    public static int member_since_text = 0x7f0aba13;

    public static int members_card = 0x7f0aed30;

    public static int members_close = 0x7f0aed31;

    public static int members_subtitle = 0x7f0aed32;

    public static int members_title = 0x7f0aed33;

    public static int message = 2131363074;

    public static int more = 2131363087;

    public static int music_downloading = 2131363119;

    public static int music_icon = 2131363126;

    public static int name = 2131363130;

    public static int name_label = 0x7f0aba14;

    public static int name_text = 0x7f0aba15;

    public static int negative = 2131363142;

    public static int new_benefits_cards = 2131363150;

    public static int next_template = 2131363152;

    public static int octothorpe = 2131363168;

    public static int ok = 0x7f0aba16;

    public static int on_boarding_surface = 2131363188;

    public static int onboarding_details_pager = 2131363190;

    public static int open_default_picker = 2131363195;

    public static int open_picker = 2131363197;

    public static int option_description = 2131363217;

    public static int option_title = 2131363223;

    public static int pack = 0x7f0aba17;

    public static int packs = 0x7f0aba18;

    public static int page_title = 2131363244;

    public static int palette = 2131363245;

    public static int palette_subscription_lock = 2131363253;

    public static int photo = 2131363269;

    public static int picked = 2131363270;

    public static int picked_popup = 2131363271;

    public static int picker_pager = 2131363272;

    public static int picker_popup_close = 2131363273;

    public static int picker_popup_message = 2131363274;

    public static int picker_tabs = 2131363275;

    public static int place_holder = 2131363278;

    public static int plus_badge = 2131363304;

    public static int plus_badge_fast = 2131363305;

    public static int plus_badge_slow = 2131363306;

    public static int positive = 2131363311;

    public static int post_image = 2131363316;

    public static int post_title = 2131363317;

    public static int preview_overlay_tutorial = 2131363326;

    public static int preview_root = 2131363328;

    public static int previous_template = 2131363334;

    public static int privacy_options = 2131363336;

    public static int privacy_policy = 0x7f0aba19;

    public static int profile_picture = 0x7f0aba1a;

    public static int progress = 2131363351;

    public static int progress_bar = 2131363354;

    public static int progress_res = 2131363367;

    public static int progress_title = 2131363369;

    public static int progress_view = 2131363371;

    public static int project_header = 2131363374;

    public static int project_page_options = 2131363376;

    public static int project_render_surface = 2131363377;

    public static int project_title = 2131363379;

    public static int project_view_port = 2131363380;

    public static int publish = 2131363382;

    public static int radio_abc = 2131363388;

    public static int radio_gifs = 2131363389;

    public static int radio_graphics = 2131363390;

    public static int radio_group = 2131363391;

    public static int radio_logos = 2131363392;

    public static int radio_stamps = 2131363393;

    public static int radio_stickers = 2131363394;

    public static int radio_text = 2131363395;

    public static int record = 2131363398;

    public static int record_progress = 2131363399;

    public static int remove = 2131363414;

    public static int remove_asset = 2131363415;

    public static int remove_btn = 2131363416;

    public static int remove_icon = 2131363418;

    public static int rename_button = 2131363419;

    public static int replace_btn = 2131363423;

    public static int request_media_access_button = 2131363426;

    public static int request_media_access_container = 2131363427;

    public static int resource_background_categories = 2131363429;

    public static int resource_categories = 2131363430;

    public static int resource_items = 2131363431;

    public static int restore = 0x7f0aba1b;

    public static int right_resizer = 2131363446;

    public static int root = 2131363448;

    public static int rotate_camera = 2131363450;

    public static int save = 2131363458;

    public static int save_brand_name = 0x7f0aba1c;

    public static int save_title = 2131363462;

    public static int save_username = 0x7f0aba1d;

    public static int screen_progress = 2131363474;

    public static int scroll_container = 2131363479;

    public static int scroll_view = 2131363480;

    public static int search = 2131363489;

    public static int search_clear = 2131363494;

    public static int search_icon = 2131363498;

    public static int search_input = 2131363499;

    public static int search_panel = 2131363501;

    public static int second_category = 2131363505;

    public static int second_title = 2131363507;

    public static int see_all = 2131363509;

    public static int seek_letters_spacing = 2131363511;

    public static int seek_lines_spacing = 2131363512;

    public static int seek_size = 2131363513;

    public static int select = 2131363514;

    public static int selected_text = 2131363530;

    public static int selection = 2131363531;

    public static int selection_counter = 2131363532;

    public static int selection_line = 2131363533;

    public static int separator = 2131363550;

    public static int setting_description = 2131363552;

    public static int setting_extra_description = 2131363553;

    public static int setting_title = 2131363554;

    public static int share_to_instagram = 2131363567;

    public static int side_menu = 2131363582;

    public static int sidebar = 0x7f0aba1e;

    public static int sign_out = 0x7f0aba1f;

    public static int signup_button = 2131363583;

    public static int slide_item_add = 2131363591;

    public static int slide_item_container = 2131363592;

    public static int slide_item_image = 2131363593;

    public static int slide_item_remove = 2131363594;

    public static int slideshow_badge_icon = 2131363595;

    public static int slideshow_badge_text = 2131363596;

    public static int slideshow_bottom_bar = 2131363597;

    public static int slideshow_editor_pages = 2131363598;

    public static int slideshow_editor_tabs = 2131363599;

    public static int slideshow_editor_tabs_guideline = 2131363600;

    public static int slideshow_list = 2131363601;

    public static int slideshow_picker_handle = 2131363602;

    public static int slideshow_tabs_divider = 2131363603;

    public static int slideshow_tabs_group = 2131363604;

    public static int stick = 2131363661;

    public static int sticker = 2131363662;

    public static int sticker_bottom_bar = 2131363663;

    public static int sticker_categories = 2131363664;

    public static int sticker_category_pages = 2131363665;

    public static int sticker_handle = 2131363666;

    public static int sticker_image = 2131363667;

    public static int sticker_item_badge_plus = 2131363668;

    public static int sticker_item_card = 2131363669;

    public static int sticker_item_image = 2131363670;

    public static int sticker_list = 2131363671;

    public static int store_or_favorites = 0x7f0aba20;

    public static int story_image = 2131363673;

    public static int story_name = 2131363674;

    public static int story_preview_pager = 2131363676;

    public static int story_title = 2131363677;

    public static int subscription_label = 0x7f0aba21;

    public static int subscription_text = 0x7f0aba22;

    public static int support = 0x7f0aba23;

    public static int supported_files = 2131363706;

    public static int supported_files_description = 2131363707;

    public static int swap = 0x7f0aba24;

    public static int swipe_for_filters = 2131363713;

    public static int swipe_layout = 2131363714;

    public static int swipe_tutorial = 2131363716;

    public static int switch_view = 2131363721;

    public static int tap_here = 0x7f0aba25;

    public static int tap_left = 2131363747;

    public static int tap_right = 2131363748;

    public static int template_outline = 2131363754;

    public static int terms_of_use = 0x7f0aba26;

    public static int text = 2131363763;

    public static int text_terms = 2131363793;

    public static int texture_categories = 2131363877;

    public static int texture_item_badge_plus = 2131363878;

    public static int texture_item_image = 2131363879;

    public static int texture_item_image_container = 2131363880;

    public static int texture_item_image_outline = 2131363881;

    public static int texture_item_selection_outline = 2131363882;

    public static int texture_list = 2131363883;

    public static int texture_loading = 2131363884;

    public static int third_category = 2131363886;

    public static int third_title = 2131363887;

    public static int thumbnail = 2131363888;

    public static int title = 2131363896;

    public static int title_brand = 2131363899;

    public static int title_unfold = 2131363904;

    public static int toolbar = 2131363911;

    public static int tools_add_color = 2131363912;

    public static int tools_background = 2131363913;

    public static int tools_colors = 2131363914;

    public static int tools_sizes = 2131363915;

    public static int tools_style = 2131363916;

    public static int tools_type = 2131363917;

    public static int top_button = 2131363925;

    public static int track_name = 2131363932;

    public static int tutorial_detail_fragment = 2131363947;

    public static int tvSquarespace = 2131363948;

    public static int types_view = 2131363966;

    public static int unfold_for_brands = 0x7f0aba27;

    public static int unfold_pro_badge = 2131363973;

    public static int unfold_pro_video = 2131363974;

    public static int unpurchased_sign = 0x7f0aba28;

    public static int unsplash_empty = 2131363980;

    public static int unsplash_items = 2131363981;

    public static int unsplash_progress = 2131363982;

    public static int update_brand_kit = 2131363984;

    public static int upload_btn = 2131363987;

    public static int upload_color = 2131363988;

    public static int upload_color_description = 2131363989;

    public static int upload_container = 2131363990;

    public static int upload_font = 2131363991;

    public static int upload_font_description = 2131363992;

    public static int upload_sticker = 2131363993;

    public static int upload_sticker_description = 2131363994;

    public static int upload_title = 2131363995;

    public static int uploaded = 2131363996;

    public static int user_start_day = 0x7f0aed34;

    public static int username = 2131364001;

    public static int username_editor = 0x7f0aba29;

    public static int username_error = 0x7f0aba2a;

    public static int username_label = 0x7f0aba2b;

    public static int value_letters_spacing = 2131364003;

    public static int value_lines_spacing = 2131364004;

    public static int value_size = 2131364005;

    public static int video_control_filter = 2131364014;

    public static int video_control_loop = 2131364015;

    public static int video_control_mute = 2131364016;

    public static int video_control_remove = 2131364017;

    public static int watermark = 2131364048;

    public static int watermark_container = 2131364049;

    public static int watermark_outline = 2131364050;

    public static int web_story_details = 2131364055;

    public static int web_story_title = 2131364056;

    public static int web_story_view = 2131364057;

    public static int what_is_new = 2131364064;

    private id() {
    }
  }

  public static final class integer {
    public static int com_appboy_default_notification_accent_color = 2131427337;

    public static int com_appboy_session_timeout = 2131427338;

    private integer() {
    }
  }

  public static final class layout {
    public static int fragment_home_discover_container = 0x7f0d5e06;

    public static int fragment_discovery_header = 0x7f0d5e05;

    public static int bottom_sheet_dialog_compose_layout = 0x7f0d5e04;

    public static int item_faq_question = 0x7f0d5e03;

    public static int item_faq_contact = 0x7f0d5e02;

    public static int fragment_sticker_list = 0x7f0d5e01;

    public static int bottom_sheet_update_story = 0x7f0d5e00;

    public static int activity_brand_account = 0x7f0dba00;

    public static int activity_brand_kit_v2 = 2131558429;

    public static int activity_brand_learn_more_page = 2131558430;

    public static int activity_camera = 2131558431;

    public static int activity_edit = 2131558434;

    public static int activity_edit_slideshow = 2131558436;

    public static int activity_home = 2131558438;

    public static int activity_in_app_purchase = 0x7f0dba01;

    public static int activity_learn_more = 2131558440;

    public static int activity_organizer = 0x7f0dba02;

    public static int activity_picker = 2131558443;

    public static int activity_project_editor = 2131558448;

    public static int activity_project_editor_bottom_buttons_menu = 2131558449;

    public static int activity_see_all_assets = 2131558450;

    public static int activity_splash = 2131558452;

    public static int activity_uxb_login = 2131558456;

    public static int bottom_sheet_create_project = 2131558483;

    public static int bottom_sheet_dialog_edit_page_duration = 2131558485;

    public static int bottom_sheet_import_export_brand_kit = 0x7f0dba03;

    public static int bottom_sheet_portation_brand_kit = 2131558489;

    public static int bottom_sheet_remove_asset = 2131558492;

    public static int bottom_sheet_save_to_web_story = 2131558494;

    public static int bottom_sheet_update_font_v2 = 2131558499;

    public static int bottom_sheet_upload_brand_color = 2131558500;

    public static int bottom_sheet_upload_brand_media = 2131558501;

    public static int bottom_sheet_upload_uxb_media = 2131558502;

    public static int custom_tab = 2131558546;

    public static int dialog_bottom_sheet = 2131558562;

    public static int dialog_brand_members = 2131558563;

    public static int dialog_faq = 0x7f0dba04;

    public static int dialog_made_with_unfold = 2131558568;

    public static int dialog_members = 0x7f0ded30;

    public static int dialog_message = 2131558569;

    public static int dialog_picker_instagram = 2131558570;

    public static int dialog_progress = 2131558571;

    public static int dialog_progress_dark_overlay = 2131558572;

    public static int dialog_success = 0x7f0dba05;

    public static int fragment_brand_category = 2131558602;

    public static int fragment_brands_sticker_list = 2131558603;

    public static int fragment_camera_preview = 2131558604;

    public static int fragment_color_list = 2131558606;

    public static int fragment_color_palette = 2131558607;

    public static int fragment_eye_drop = 2131558628;

    public static int fragment_filter_adjustments = 2131558631;

    public static int fragment_gifs = 2131558632;

    public static int fragment_picker_gallery = 2131558642;

    public static int fragment_picker_unsplash = 2131558643;

    public static int fragment_preview = 2131558645;

    public static int fragment_project_page = 2131558651;

    public static int fragment_sidebar_menu = 0x7f0dba06;

    public static int fragment_texture_list = 2131558660;

    public static int fragment_unfold_pro_tutorial_detail = 2131558661;

    public static int fragment_unfold_sticker_list = 2131558662;

    public static int fragment_unsplash_preview = 2131558663;

    public static int fragment_uxb_onboarding_detail = 2131558664;

    public static int item_adjustment = 2131558686;

    public static int item_brand_attribute = 0x7f0d0700;

    public static int item_brand_color = 2131558691;

    public static int item_brand_font = 2131558692;

    public static int item_brand_kit_asset = 2131558693;

    public static int item_brand_kit_cell = 2131558694;

    public static int item_brand_kit_color = 2131558695;

    public static int item_brand_kit_font = 2131558696;

    public static int item_brand_kit_logo = 2131558697;

    public static int item_brand_kit_sticker = 2131558698;

    public static int item_brand_media_to_upload = 2131558699;

    public static int item_brand_resource_to_upload = 2131558700;

    public static int item_brand_sticker = 2131558701;

    public static int item_brand_sticker_card = 2131558702;

    public static int item_camera_picker = 2131558703;

    public static int item_checkable_button = 2131558704;

    public static int item_color_circle = 2131558705;

    public static int item_editor_bottom_button = 2131558711;

    public static int item_faq_healine = 0x7f0dba07;

    public static int item_faq_search = 0x7f0dba08;

    public static int item_font = 2131558712;

    public static int item_gallery_option = 2131558713;

    public static int item_header_instagram_picker = 2131558715;

    public static int item_instagram_picker = 2131558719;

    public static int item_organizer_pack = 0x7f0dba09;

    public static int item_pack = 0x7f0dba0a;

    public static int item_picker = 2131558721;

    public static int item_picker_folder = 2131558722;

    public static int item_slide = 2131558727;

    public static int item_sticker = 2131558728;

    public static int item_subscription_benefit = 2131558730;

    public static int item_texture = 2131558735;

    public static int item_upload_sticker = 2131558737;

    public static int item_web_story_privacy_option = 2131558741;

    public static int layout_add_brand_color = 2131558743;

    public static int layout_blocking_loading = 2131558746;

    public static int layout_brightness_editor = 2131558750;

    public static int layout_camera_gallery = 2131558752;

    public static int layout_classic_editor_watermark_container = 2131558754;

    public static int layout_color_list_category = 2131558755;

    public static int layout_editor_actions = 2131558756;

    public static int layout_filter_extras_menu = 2131558758;

    public static int layout_filter_menu = 2131558759;

    public static int layout_filter_swipe_view = 2131558760;

    public static int layout_home_bottom_menu = 2131558762;

    public static int layout_home_discover_container_tab = 0x7f0dba0b;

    public static int layout_image_control_cover = 2131558763;

    public static int layout_media_slideshow_content = 2131558764;

    public static int layout_media_slideshow_menu = 2131558765;

    public static int layout_media_slideshow_speed_presets = 2131558766;

    public static int layout_picker_spinner = 2131558770;

    public static int layout_preview_overlay_tutorial = 2131558773;

    public static int layout_progress_dark_overlay = 0x7f0dba0c;

    public static int layout_search_unsplash = 2131558775;

    public static int layout_slideshow_control_cover = 2131558777;

    public static int layout_sticker_container = 2131558778;

    public static int layout_sticker_sheet = 2131558779;

    public static int layout_template_slideshow_badge = 2131558780;

    public static int layout_template_slideshow_menu = 2131558781;

    public static int layout_text_background = 2131558782;

    public static int layout_text_colors = 2131558783;

    public static int layout_text_sizes = 2131558784;

    public static int layout_text_style = 2131558785;

    public static int layout_text_tools = 2131558786;

    public static int layout_text_type = 2131558787;

    public static int layout_text_types = 2131558788;

    public static int layout_track_edit_badge = 2131558790;

    public static int layout_video_control_cover = 2131558793;

    public static int layout_web_story = 2131558794;

    public static int layout_web_story_options = 2131558795;

    public static int layout_web_story_setting = 2131558796;

    public static int text_item = 2131558898;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_round = 2131755009;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int logo = 2131886102;

    private raw() {
    }
  }

  public static final class string {
    public static int SNAPCHAT_CLIENT_ID_PRODUCTION = 2131951616;

    public static int access_web_dashboard = 2131951644;

    public static int account = 2131951645;

    public static int add = 2131951646;

    public static int add_color = 2131951647;

    public static int add_colors = 2131951648;

    public static int add_fonts = 2131951649;

    public static int add_images_uppercased = 2131951650;

    public static int add_logos = 2131951651;

    public static int add_more_images = 2131951652;

    public static int add_page = 2131951653;

    public static int add_stickers = 2131951654;

    public static int add_template = 2131951655;

    public static int additional_fonts = 2131951656;

    public static int adjust = 2131951657;

    public static int all_collections = 2131951658;

    public static int all_media = 2131951659;

    public static int all_posts = 2131951660;

    public static int allow_media_access_action = 2131951661;

    public static int allow_media_access_message = 2131951662;

    public static int any_file_licensing_description = 2131951668;

    public static int app_name = 2131951669;

    public static int app_settings = 2131951670;

    public static int app_settings_permission = 2131951671;

    public static int apply_to_all = 2131951673;

    public static int are_you_sure_you_want_to_delete_this_page = 2131951674;

    public static int asset_can_not_be_removed = 2131951675;

    public static int back_to_login = 2131951680;

    public static int backward = 2131951685;

    public static int become_a_member = 2131951687;

    public static int bold = 2131952125;

    public static int bottom_bar_audiio = 2131952126;

    public static int bottom_bar_epidemic_sound = 2131952127;

    public static int bottom_bar_title_loop = 2131952128;

    public static int bottom_bar_title_music = 2131952129;

    public static int bottom_bar_title_mute = 2131952130;

    public static int bottom_bar_title_play_once = 2131952131;

    public static int bottom_bar_title_slideshow = 2131952132;

    public static int bottom_bar_title_trim = 2131952133;

    public static int bottom_bar_title_unmute = 2131952134;

    public static int brand = 2131952140;

    public static int brand_category_description = 2131952141;

    public static int brand_category_question = 2131952142;

    public static int brand_goals_description = 2131952143;

    public static int brand_goals_question = 2131952144;

    public static int brand_kit = 2131952145;

    public static int brand_members_account = 0x7f13b906;
    public static int brand_name = 2131952146;

    public static int brightness = 2131952147;

    public static int buy_for = 2131952148;

    public static int camera = 2131952156;

    public static int camera_permission = 2131952157;

    public static int cancel = 2131952181;

    public static int cannot_create_slideshows_from_videos = 2131952182;

    public static int caps = 2131952183;

    public static int capture = 2131952184;

    public static int changes_to_reflect = 2131952185;

    public static int check_connection = 2131952189;

    public static int checking_for_data_updates = 2131952190;

    public static int choose_files = 2131952191;

    public static int clear_effects = 2131952192;

    public static int close = 2131952194;

    public static int collection_not_found = 2131952197;

    public static int color = 2131952198;

    public static int color_successfully_added = 2131952199;

    public static int colors = 2131952200;

    public static int com_appboy_api_key = 2131952201;

    public static int com_appboy_custom_endpoint = 2131952202;

    public static int com_appboy_firebase_cloud_messaging_sender_id = 2131952203;

    public static int confirm_delete_color = 2131952254;

    public static int confirm_delete_font = 2131952255;

    public static int confirm_delete_logo = 2131952256;

    public static int confirm_delete_sticker = 2131952257;

    public static int connect = 2131952258;

    public static int connect_instagram_text = 2131952259;

    public static int connect_now = 2131952260;

    public static int contact_support = 2131952261;

    public static int contact_support_email = 2131952262;

    public static int content_downloading_message = 2131952263;

    public static int context_menu_option_apply_to_all = 2131952264;

    public static int context_menu_option_delete = 2131952265;

    public static int context_menu_option_duplicate = 2131952266;

    public static int context_menu_option_edit = 2131952267;

    public static int context_menu_option_move_left = 2131952268;

    public static int context_menu_option_move_right = 2131952269;

    public static int context_menu_option_replace = 2131952270;

    public static int context_menu_option_swap = 2131952271;

    public static int context_menu_option_trim = 2131952272;

    public static int continue_label = 2131952273;

    public static int continue_question = 2131952274;

    public static int contrast = 2131952275;

    public static int copied = 2131952276;

    public static int copy = 2131952277;

    public static int copy_effects = 2131952278;

    public static int counter_with_limit = 2131952282;

    public static int create_a_web_story = 2131952283;

    public static int create_new = 2131952284;

    public static int create_story = 2131952285;

    public static int custom_ellipsis = 2131952288;

    public static int dark_mode = 2131952289;

    public static int dashboard = 2131952290;

    public static int default_web_client_id = 2131952300;

    public static int delete = 2131952301;

    public static int delete_page = 2131952302;

    public static int delete_post = 2131952303;

    public static int delete_story = 2131952304;

    public static int delete_story_item_text = 2131952305;

    public static int disconnect = 2131952307;

    public static int domain_hint = 2131952308;

    public static int done = 2131952309;

    public static int downloading = 2131952310;

    public static int duplicate = 2131952312;

    public static int edit_image = 2131952358;

    public static int edit_mode = 2131952359;

    public static int editor_floating_media_tooltip = 2131952360;

    public static int editor_pro_background = 2131952361;

    public static int editor_pro_onboard_add_templates = 2131952362;

    public static int editor_pro_onboard_options = 2131952363;

    public static int editor_pro_onboard_preview = 2131952364;

    public static int editor_pro_slideshow = 2131952365;

    public static int editor_pro_sticker = 2131952366;

    public static int editor_pro_text = 2131952367;

    public static int effects = 2131952368;

    public static int email = 2131952369;

    public static int enable_camera_access = 2131952385;

    public static int enable_camera_access_description = 2131952386;

    public static int enable_gallery_access_description = 2131952387;

    public static int enable_photos_access = 2131952388;

    public static int ending_description = 2131952389;

    public static int enough_memory_media = 2131952390;

    public static int enter_brand_name = 2131952391;

    public static int enter_username = 2131952392;

    public static int error = 2131952393;

    public static int error_account_association_inconsistency = 2131952395;

    public static int error_export_insufficient_storage = 2131952396;

    public static int error_no_pdf_viewer = 2131952398;

    public static int error_subscription_inactive = 2131952399;

    public static int exclusive_collections = 2131952400;

    public static int exclusive_content_import_success = 2131952401;

    public static int exclusive_templates = 2131952402;

    public static int export_failed = 2131952455;

    public static int export_media = 2131952456;

    public static int export_successful = 2131952457;

    public static int export_text = 2131952458;

    public static int export_uppercased = 2131952459;

    public static int eye_drop = 2131952461;

    public static int facebook = 2131952464;

    public static int facebook_app_id = 2131952465;

    public static int facebook_login_for_personal_accounts_warning = 2131952466;

    public static int failed_exclamation = 2131952467;

    public static int faq_missing_billing_id = 2131952472;

    public static int fast = 2131952473;

    public static int favorite_coachmark = 2131952474;

    public static int file_is_too_big = 2131952476;

    public static int file_not_supported = 2131952477;

    public static int filter_original = 2131952478;

    public static int filters = 2131952479;

    public static int firebase_database_url = 2131952480;

    public static int follow_to_use = 2131952481;

    public static int follow_unfold = 2131952482;

    public static int font = 2131952483;

    public static int font_licensing = 2131952484;

    public static int font_licensing_description = 2131952485;

    public static int font_name = 2131952486;

    public static int font_supported_files = 2131952487;

    public static int fonts = 2131952488;

    public static int for_you_section = 2131952489;

    public static int format_not_supported = 2131952490;

    public static int forward = 2131952491;

    public static int free = 2131952492;

    public static int free_collection = 2131952493;

    public static int free_templates = 2131952494;

    public static int free_with_unfold_plus_upper_case = 2131952507;

    public static int from = 2131952508;

    public static int gallery_title = 2131952509;

    public static int gcm_defaultSenderId = 2131952510;

    public static int giphy_emoji = 2131952511;

    public static int giphy_gifs = 2131952512;

    public static int giphy_stickers = 2131952513;

    public static int giphy_text = 2131952514;

    public static int glitter = 2131952515;

    public static int go_back = 2131952516;

    public static int google = 2131952517;

    public static int google_api_key = 2131952518;

    public static int google_app_id = 2131952519;

    public static int google_crash_reporting_api_key = 2131952520;

    public static int google_photos_error = 2131952521;

    public static int google_storage_bucket = 2131952522;

    public static int gradient = 2131952552;

    public static int gradients = 2131952553;

    public static int grain = 2131952554;

    public static int grant_camera_permissions_text = 2131952555;

    public static int grant_permission = 2131952556;

    public static int grant_permission_text = 2131952557;

    public static int grant_storage_permission_text = 2131952558;

    public static int highlights = 2131952582;

    public static int hundred_plus_story_templates = 2131952589;

    public static int hundred_story_templates_access = 2131952590;

    public static int import_failed = 2131952599;

    public static int import_successful = 2131952600;

    public static int import_text = 2131952601;

    public static int instagram = 2131952604;

    public static int instagram_link = 2131952605;

    public static int install = 2131952608;

    public static int italic = 2131952609;

    public static int later = 2131952611;

    public static int learn_more = 2131952612;

    public static int learn_more_about_unfold_plus = 2131952613;

    public static int leave_rating = 2131952614;

    public static int legal_licenses = 2131952615;

    public static int legal_privacy_policy = 2131952619;

    public static int legal_terms_of_use = 2131952620;

    public static int licenses = 2131952621;

    public static int licenses_link = 2131952622;

    public static int limit_reached = 2131952624;

    public static int limited_edition = 2131952625;

    public static int loading_message = 2131952659;

    public static int login = 2131952661;

    public static int logo = 2131952662;

    public static int logo_licensing = 2131952663;

    public static int logo_licensing_description = 2131952664;

    public static int logos = 2131952665;

    public static int made_with_unfold = 2131952749;

    public static int main = 2131952750;

    public static int manage = 2131952751;

    public static int manage_partial_media_access_action = 2131952753;

    public static int manage_partial_media_access_message = 2131952754;

    public static int market_web_link_package = 2131952755;

    public static int max_files_size = 2131952778;

    public static int media = 2131952780;

    public static int media_picker_selection_constraints_message = 2131952782;

    public static int media_picker_slideshow_selection_limit_message = 2131952783;

    public static int media_slideshow_importing_error = 2131952784;

    public static int member_since = 0x7f13ed30;

    public static int member_since_text = 2131952785;

    public static int menu_bio_site = 2131952786;

    public static int menu_home = 2131952787;

    public static int menu_planner = 2131952788;

    public static int menu_projects = 2131952789;

    public static int menu_studio = 2131952790;

    public static int menu_templates = 2131952791;

    public static int message_confirm_slideshow_delete = 2131952792;

    public static int microphone = 2131952793;

    public static int min_image_count_rationale_message = 2131952794;

    public static int minimum_one_valid_story_required = 2131952795;

    public static int name = 2131952862;

    public static int never = 2131952866;

    public static int new_collection = 2131952867;

    public static int new_templates = 2131952868;

    public static int new_text = 2131952869;

    public static int next = 2131952870;

    public static int next_template = 2131952871;

    public static int no_assets_added_yet_tap_plus_to_add_assets = 2131952873;

    public static int no_browser_app_available = 2131952874;

    public static int no_favorites_description = 2131952875;

    public static int no_media_found = 2131952876;

    public static int normal = 2131952877;

    public static int not_available = 2131952878;

    public static int off = 2131952880;

    public static int ok = 2131952888;

    public static int on = 2131952889;

    public static int onboarding_biosites_title = 2131952890;

    public static int onboarding_page_number_format = 2131952891;

    public static int oops = 2131952892;

    public static int open_default_media_picker = 2131952893;

    public static int optimizing_imported_assets = 2131952894;

    public static int options = 2131952895;

    public static int organize = 2131952896;

    public static int original_collection = 2131952897;

    public static int other_apps = 2131952898;

    public static int outline = 2131952899;

    public static int page = 2131952900;

    public static int paper = 2131952901;

    public static int paste_effects = 2131952903;

    public static int pdf = 2131952908;

    public static int permissions = 2131952909;

    public static int permissions_camera = 2131952910;

    public static int picker = 2131952914;

    public static int picker_done = 2131952915;

    public static int picker_select_count = 2131952916;

    public static int pinterest = 2131952917;

    public static int placeholder = 2131952918;

    public static int planner_caption = 2131952931;

    public static int planner_caption_clipboard = 2131952932;

    public static int planner_caption_edit_title = 2131952933;

    public static int planner_caption_hint = 2131952934;

    public static int planner_caption_hint_to_edit = 2131952935;

    public static int planner_caption_placeholder_char_limit = 2131952936;

    public static int planner_caption_placeholder_hash_limit = 2131952937;

    public static int planner_caption_placeholder_mention_limit = 2131952938;

    public static int planner_share_go_to_instagram = 2131952990;

    public static int planner_share_how_to_post_description = 2131952991;

    public static int planner_share_how_to_post_title = 2131952992;

    public static int planner_share_instagram_app_not_installed = 2131952993;

    public static int planner_share_post_automatically = 2131952994;

    public static int planner_share_publish_app_not_installed = 2131952995;

    public static int planner_share_publish_error_description = 2131952996;

    public static int planner_share_publish_error_title = 2131952997;

    public static int planner_share_publish_error_video_too_short_description = 2131952998;

    public static int planner_share_publish_error_video_too_short_title = 2131952999;

    public static int planner_share_publish_success_description = 2131953000;

    public static int planner_share_publish_success_icon = 2131953001;

    public static int planner_share_publish_success_title = 2131953002;

    public static int planner_share_publishing_indicator = 2131953003;

    public static int planner_username_placeholder = 2131953010;

    public static int play_store_link_package = 2131953011;

    public static int post = 2131953013;

    public static int preview = 2131953014;

    public static int preview_select = 2131953015;

    public static int previous_template = 2131953016;

    public static int privacy_options_description_private = 2131953017;

    public static int privacy_options_description_public = 2131953018;

    public static int privacy_options_description_unpublished = 2131953019;

    public static int privacy_options_title_private = 2131953020;

    public static int privacy_options_title_public = 2131953021;

    public static int privacy_options_title_unpublished = 2131953022;

    public static int privacy_policy = 2131953023;

    public static int privacy_policy_link = 2131953024;

    public static int pro_uppercased = 2131953026;

    public static int processing = 2131953027;

    public static int project_id = 2131953038;

    public static int project_name = 2131953042;

    public static int project_title = 2131953043;

    public static int publish = 2131953047;

    public static int publishing = 2131953059;

    public static int push_notifications_feed_planner_post_published_body = 2131953063;

    public static int push_notifications_feed_planner_post_published_error_body = 2131953064;

    public static int push_notifications_feed_planner_post_published_error_title = 2131953065;

    public static int push_notifications_feed_planner_post_published_title = 2131953066;

    public static int rate_now = 2131953071;

    public static int rate_unfold = 2131953072;

    public static int remove = 2131953074;

    public static int rename = 2131953075;

    public static int replace = 2131953076;

    public static int restore_purchases = 2131953077;

    public static int restore_purchases_uppercased = 2131953078;

    public static int restored_purchases_failed = 2131953079;

    public static int restored_purchases_successfully = 2131953080;

    public static int restoring_purchases = 2131953081;

    public static int retry = 2131953082;

    public static int root_access_warning_contact_support = 2131953083;

    public static int root_access_warning_description = 2131953084;

    public static int root_access_warning_recovery_instruction = 2131953085;

    public static int root_access_warning_title = 2131953086;

    public static int saturation = 2131953087;

    public static int save = 2131953088;

    public static int saving_title = 2131953089;

    public static int sdui_content_error_subtitle_message = 2131953090;

    public static int sdui_content_error_title_message = 2131953091;

    public static int search = 2131953098;

    public static int search_photos = 2131953100;

    public static int see_all = 2131953163;

    public static int select_media_to_edit_a_slideshow = 2131953164;

    public static int select_placeholder = 2131953165;

    public static int select_you_unfold_nine_for_2019 = 2131953166;

    public static int settings = 2131953168;

    public static int settings_dark_mode = 2131953169;

    public static int sfs_sub_options_title = 2131953170;

    public static int shadows = 2131953171;

    public static int share_feedback = 2131953172;

    public static int share_to = 2131953173;

    public static int side_menu_account = 2131953174;

    public static int side_menu_app_version = 2131953175;

    public static int side_menu_cross_sell_description = 2131953176;

    public static int side_menu_cross_sell_title = 2131953177;

    public static int side_menu_legal = 2131953179;

    public static int side_menu_settings = 2131953180;

    public static int side_menu_support = 2131953181;

    public static int sign_in = 2131953184;

    public static int sign_out = 2131953185;

    public static int signup = 2131953186;

    public static int six_captivating_fonts = 2131953189;

    public static int skip = 2131953190;

    public static int slideshow_badge_counter = 2131953191;

    public static int slideshow_title_media = 2131953192;

    public static int slideshow_title_speed = 2131953193;

    public static int slow = 2131953194;

    public static int snapchat = 2131953197;

    public static int social_media_action_add_account = 2131953220;

    public static int social_media_action_cancel = 2131953221;

    public static int social_media_action_logout = 2131953222;

    public static int social_media_action_retry = 2131953223;

    public static int social_media_connect_error_body = 2131953224;

    public static int social_media_connect_error_title = 2131953225;

    public static int social_media_logout_error_body = 2131953226;

    public static int social_media_logout_error_title = 2131953227;

    public static int social_media_logout_message = 2131953228;

    public static int solid = 2131953271;

    public static int sounds_add_music = 2131953272;

    public static int sounds_add_to_reel = 2131953273;

    public static int sounds_adding_favorites = 2131953274;

    public static int sounds_change_later = 2131953275;

    public static int sounds_error_loading_music = 2131953276;

    public static int sounds_explicit = 2131953277;

    public static int sounds_filters_all_music = 2131953278;

    public static int sounds_filters_dreamy = 2131953279;

    public static int sounds_filters_favorites = 2131953280;

    public static int sounds_filters_happy = 2131953281;

    public static int sounds_filters_hopeful = 2131953282;

    public static int sounds_filters_laid_back = 2131953283;

    public static int sounds_filters_mysterious = 2131953284;

    public static int sounds_filters_other = 2131953285;

    public static int sounds_filters_relaxing = 2131953286;

    public static int sounds_filters_restless = 2131953287;

    public static int sounds_filters_romantic = 2131953288;

    public static int sounds_filters_sad = 2131953289;

    public static int sounds_filters_sentimental = 2131953290;

    public static int sounds_learn_more = 2131953291;

    public static int sounds_moods_loading_error = 2131953292;

    public static int sounds_music_by = 2131953293;

    public static int sounds_open_website_confirmation = 2131953294;

    public static int sounds_open_website_confirmation_cancel = 2131953295;

    public static int sounds_open_website_confirmation_open = 2131953296;

    public static int sounds_powered_by_audiio = 2131953297;

    public static int sounds_powered_by_epidemic = 2131953298;

    public static int sounds_set_mood = 2131953299;

    public static int sounds_starts_at = 2131953300;

    public static int sounds_unable_to_load_music = 2131953301;

    public static int sponsored = 2131953302;

    public static int squarespace_profile_link = 2131953303;

    public static int start_from_scratch = 2131953304;

    public static int sticker = 2131953309;

    public static int sticker_licensing = 2131953310;

    public static int sticker_licensing_description = 2131953311;

    public static int sticker_supported_files = 2131953312;

    public static int stickers = 2131953313;

    public static int storage = 2131953314;

    public static int story = 2131953315;

    public static int story_editor_duration_title = 2131953316;

    public static int story_editor_slide_up_for_better_precision_hint = 2131953317;

    public static int story_link = 2131953318;

    public static int story_name = 2131953319;

    public static int strike = 2131953320;

    public static int subscribe = 2131953321;

    public static int subscription_monthly_price_after_trial = 2131953333;

    public static int subscription_plus = 2131953338;

    public static int subscription_pro = 2131953339;

    public static int subscription_sale = 2131953340;

    public static int subscription_start_now = 2131953341;

    public static int subscription_try_days_free_trial = 2131953346;

    public static int subscription_yearly_price_after_trial = 2131953347;

    public static int subscriptions_billing_service_unavailable = 2131953348;

    public static int success_exclamation = 2131953350;

    public static int support = 2131953351;

    public static int support_contact = 2131953352;

    public static int support_faq = 2131953353;

    public static int support_share_app = 2131953383;

    public static int support_share_app_text = 2131953385;

    public static int supported_files = 2131953386;

    public static int swipe_for_filters = 2131953387;

    public static int switch_account_result_1 = 2131953388;

    public static int switch_account_result_2 = 2131953389;

    public static int switching_accounts = 2131953391;

    public static int switching_accounts_desc = 2131953392;

    public static int tab_my_projects = 2131953395;

    public static int take_a_picture_or_video_and_edit_with_filters_and_effects = 2131953396;

    public static int tap_here = 2131953397;

    public static int tap_here_to_preview = 2131953398;

    public static int tap_left = 2131953399;

    public static int tap_right = 2131953400;

    public static int templates_imported = 2131953407;

    public static int templates_not_found_check_below = 2131953408;

    public static int terms = 2131953409;

    public static int terms_of_service = 2131953410;

    public static int terms_of_use_link = 2131953411;

    public static int text_was_copied = 2131953417;

    public static int texture = 2131953418;

    public static int textures = 2131953419;

    public static int the_internet_connection_appears_to_be_offline = 2131953420;

    public static int there_is_nothing_to_restore = 2131953421;

    public static int this_post = 2131953422;

    public static int tiktok = 2131953423;

    public static int tint = 2131953442;

    public static int title_confirm_slideshow_delete = 2131953443;

    public static int title_rate = 2131953444;

    public static int title_sticker_category_abc = 2131953445;

    public static int title_sticker_category_gifs = 2131953446;

    public static int title_sticker_category_graphics = 2131953447;

    public static int title_sticker_category_logos = 2131953448;

    public static int title_sticker_category_stamps = 2131953449;

    public static int to_device = 2131953450;

    public static int to_planner = 2131953451;

    public static int total_file_size = 2131953454;

    public static int try_again_label = 2131953474;

    public static int twenty_plus_custom_stickers = 2131953475;

    public static int underline = 2131953476;

    public static int unfold_plus = 2131953477;

    public static int unfold_plus_exclusive = 2131953478;

    public static int unfold_pro = 2131953479;

    public static int unfold_pro_add_own_colors = 2131953480;

    public static int unfold_pro_add_own_fonts = 2131953481;

    public static int unfold_pro_add_own_logos = 2131953482;

    public static int unfold_pro_add_own_stickers = 2131953483;

    public static int unfold_pro_brand_kit_description = 2131953484;

    public static int unfold_pro_dashboard_description = 2131953485;

    public static int unfold_pro_exclusive = 2131953486;

    public static int unfold_pro_import_export_description = 2131953487;

    public static int unfold_pro_link = 2131953488;

    public static int unfold_pro_onboarding_description = 2131953489;

    public static int unfold_pro_upload_through_site = 2131953490;

    public static int unfold_pro_web_stories_description = 2131953491;

    public static int unfold_pro_welcome = 2131953492;

    public static int unique_stickers = 2131953493;

    public static int unlock = 2131953494;

    public static int unsplash_api_error = 2131953495;

    public static int unsplash_name_template = 2131953496;

    public static int unsplash_terms_description = 2131953497;

    public static int unsplash_terms_link = 2131953498;

    public static int unsplash_title = 2131953499;

    public static int unsplash_username_template = 2131953500;

    public static int update = 2131953501;

    public static int update_your_brand_kit = 2131953502;

    public static int updating = 2131953503;

    public static int upload = 2131953504;

    public static int upload_fonts = 2131953505;

    public static int upload_logos = 2131953506;

    public static int upload_stickers = 2131953507;

    public static int use_this_template = 2131953510;

    public static int user_account_brand_name_pattern_incorrect = 2131953511;

    public static int user_account_from_squarespace = 2131953512;

    public static int user_account_label_instagram_account = 2131953513;

    public static int user_account_label_squarespace_account = 2131953514;

    public static int user_account_login_caption = 2131953515;

    public static int user_account_mandatory_account_creation_message = 2131953516;
    public static int user_account_mandatory_account_creation_secondary = 2131992576;
    public static int instagram_reels = 0x7f13b700;
    public static int planner_schedule = 0x7f13b701;

    public static int user_account_mandatory_account_creation_returning_user_body = 2131953517;

    public static int user_account_mandatory_account_creation_returning_user_title = 2131953518;

    public static int user_account_profile_photo_upload_error = 2131953519;

    public static int user_account_sign_out = 2131953520;

    public static int user_account_sign_up_for_free = 2131953521;

    public static int user_account_something_went_wrong = 2131953522;

    public static int user_account_update_via_sqsp = 2131953523;

    public static int user_account_username_already_used = 2131953524;

    public static int user_account_username_pattern_incorrect = 2131953525;

    public static int username = 2131953526;

    public static int version_not_supported = 2131953528;

    public static int video_background_empty_state_refresh_btn_label = 2131953529;

    public static int video_background_empty_state_subtitle = 2131953530;

    public static int video_background_empty_state_title = 2131953531;

    public static int video_background_tab_title = 2131953532;

    public static int video_playback_time_format_precision = 2131953551;

    public static int video_trimmer_minute_preset = 2131953552;

    public static int video_trimmer_second_preset = 2131953553;

    public static int warmth = 2131953554;

    public static int web_stories = 2131953555;

    public static int web_story_description = 2131953556;

    public static int welcome_to_unfold_plus = 2131953557;

    public static int went_wrong = 2131953558;

    public static int what_is_new = 2131953559;

    public static int your_brand = 2131953560;

    private string() {
    }
  }

  public static final class style {
    public static int TapMessageNewHomeScreen = 2132017836;

    private style() {
    }
  }

  public static final class styleable {
    public static int BrandStoryDetailSetting_bsds_detail_title = 0;

    public static int[] BrandStoryDetailSetting = {2130968750};

    public static int ClicksShareableConstraintLayout_interval_millis = 0;

    public static int[] ClicksShareableConstraintLayout = {2130969434};

    public static int ColorListCategoryView_clcv_category = 0;

    public static int[] ColorListCategoryView = {2130968903};

    public static int ColorPickerListView_cplv_itemSize = 0;

    public static int ColorPickerListView_cplv_itemSpacing = 1;

    public static int ColorPickerListView_cplv_pickerLayout = 2;

    public static int ColorPickerListView_cplv_selectDrawable = 3;

    public static int ColorPickerListView_cplv_spanCount = 4;

    public static int[] ColorPickerListView = {2130969071, 2130969072, 2130969073, 2130969074, 2130969075};

    public static int TwoWaySeekBar_twsb_origin = 0;

    public static int TwoWaySeekBar_twsb_thumbDrawable = 1;

    public static int TwoWaySeekBar_twsb_thumbPosition = 2;

    public static int TwoWaySeekBar_twsb_trackBackgroundColor = 3;

    public static int TwoWaySeekBar_twsb_trackBarColor = 4;

    public static int TwoWaySeekBar_twsb_trackCornerRadius = 5;

    public static int TwoWaySeekBar_twsb_trackHeight = 6;

    public static int[] TwoWaySeekBar = {2130970451, 2130970452, 2130970453, 2130970454, 2130970455, 2130970456, 2130970457};

    public static int WebStoryPrivacyOption_wspo_description = 0;

    public static int WebStoryPrivacyOption_wspo_title = 1;

    public static int[] WebStoryPrivacyOption = {2130970507, 2130970508};

    public static int WebStorySetting_wss_description = 0;

    public static int WebStorySetting_wss_hasAction = 1;

    public static int WebStorySetting_wss_title = 2;

    public static int[] WebStorySetting = {2130970509, 2130970510, 2130970511};

    private styleable() {
    }
  }

  public static final class xml {
    public static int network_security_config = 2132148234;

    public static int provider_paths = 2132148235;

    public static int sandbox_ad_services_config = 2132148236;

    public static int shortcuts = 2132148237;

    public static int remote_config_defaults = 2132148238;

    private xml() {
    }
  }
}
