package com.torlavio.unfold.backgroundpicker;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int color_category_title_text = 2131099726;
  }

  public static final class dimen {
    private dimen() {}

    public static int background_pallet_picker_height = 2131166027;

    public static int background_picker_view_pager_default_height = 2131166028;
  }

  public static final class drawable {
    private drawable() {}

    public static int background_category = 2131230932;

    public static int background_color_input = 2131230934;

    public static int background_opacity_picker = 2131230971;

    public static int background_selected = 2131230991;

    public static int color_picker = 2131231133;

    public static int eye_drop = 2131231291;

    public static int ic_eye_drop_fill = 2131231473;

    public static int ic_eye_drop_icon = 2131231474;

    public static int ic_eye_drop_stroke = 2131231475;

    public static int ic_eye_drop_toggle = 2131231476;
  }

  public static final class id {
    private id() {}

    public static int add_brand_color = 2131361888;

    public static int add_color = 2131361889;

    public static int back_btn = 2131361950;

    public static int background_picker_pages = 2131361955;

    public static int background_picker_pages_tabs = 2131361956;

    public static int brand_category = 2131362029;

    public static int brand_color_group = 2131362030;

    public static int brand_title = 2131362033;

    public static int brands_color_list = 2131362034;

    public static int btn_video_bg_retry = 2131362070;

    public static int button_retry = 2131362131;

    public static int buttons_container = 2131362149;

    public static int color_indicator = 2131362242;

    public static int color_palette_picker = 2131362246;

    public static int color_selector_tabs_group = 2131362249;

    public static int colors_list = 2131362256;

    public static int divider_barrier = 2131362469;

    public static int eye_drop_back = 2131362647;

    public static int eye_drop_color = 2131362648;

    public static int eye_drop_color_fifth = 2131362649;

    public static int eye_drop_color_first = 2131362650;

    public static int eye_drop_color_fourth = 2131362651;

    public static int eye_drop_color_second = 2131362652;

    public static int eye_drop_color_third = 2131362653;

    public static int eye_drop_confirm_icon = 2131362654;

    public static int eye_drop_indicator = 2131362655;

    public static int eye_drop_separator = 2131362657;

    public static int eye_drop_subscription_lock = 2131362658;

    public static int eye_drop_toggle = 2131362659;

    public static int eye_drop_view = 2131362660;

    public static int gradient_category = 2131362803;

    public static int gradient_render = 2131362804;

    public static int gradient_title = 2131362805;

    public static int header_divider = 2131362843;

    public static int hex_color = 2131362847;

    public static int hex_input = 2131362848;

    public static int image_view_picker = 2131362900;

    public static int layout_error = 2131362967;

    public static int ll_video_bg_error = 2131363003;

    public static int pack_name = 2131363237;

    public static int palette_hex_background = 2131363246;

    public static int palette_hex_input = 2131363247;

    public static int palette_hue = 2131363248;

    public static int palette_opacity_background = 2131363249;

    public static int palette_opacity_input = 2131363250;

    public static int palette_opacity_picker = 2131363251;

    public static int palette_saturation = 2131363252;

    public static int pb_load_video_list = 2131363265;

    public static int plus_badge = 2131363304;

    public static int plus_badge_view = 2131363307;

    public static int progress_bar = 2131363354;

    public static int recycler_view_image_backgrounds = 2131363409;

    public static int recycler_view_packs = 2131363410;

    public static int rv_select_video_bg = 2131363456;

    public static int solid_category = 2131363619;

    public static int solid_title = 2131363620;

    public static int texture_item_image = 2131363879;

    public static int texture_item_image_container = 2131363880;

    public static int toggle_eye_drop = 2131363906;

    public static int unfold_category = 2131363971;

    public static int unfold_title = 2131363975;

    public static int upload_color = 2131363988;

    public static int upload_color_description = 2131363989;

    public static int video_bg = 2131364013;
  }

  public static final class layout {
    private layout() {}

    public static int bottom_dialog_background_picker_color_item = 2131558461;

    public static int fragment_background_picker = 2131558592;

    public static int fragment_background_selector = 2131558593;

    public static int fragment_color_picker = 2131558608;

    public static int fragment_eye_drop_picker = 2131558629;

    public static int fragment_image_background = 2131558635;

    public static int fragment_video_background = 2131558665;

    public static int item_color_picker = 2131558706;

    public static int item_image_background = 2131558717;

    public static int item_image_background_pack = 2131558718;

    public static int item_video_background = 2131558738;

    public static int layout_background_picker_add_brand_color = 2131558744;

    public static int layout_eye_drop_view = 2131558757;

    public static int layout_palette_view = 2131558767;
  }

  public static final class string {
    private string() {}

    public static int add_color = 2131951647;

    public static int app_name = 2131951669;

    public static int brand = 2131952140;

    public static int color_successfully_added = 2131952199;

    public static int colors = 2131952200;

    public static int eye_drop = 2131952461;

    public static int gradient = 2131952552;

    public static int picker = 2131952914;

    public static int solid = 2131953271;

    public static int textures = 2131953419;

    public static int unfold_pro_add_own_colors = 2131953480;

    public static int unfold_pro_link = 2131953488;

    public static int unfold_pro_upload_through_site = 2131953490;

    public static int video_background_empty_state_refresh_btn_label = 2131953529;

    public static int video_background_empty_state_subtitle = 2131953530;

    public static int video_background_empty_state_title = 2131953531;

    public static int video_background_tab_title = 2131953532;
  }
}
