package com.torlavio.unfold.projects.presentation;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_brand_kit_banner = 2131231383;

    public static int ic_brand_kit_banner_arrow = 2131231384;

    public static int shadow_brand_kit_banner = 2131231934;

    private drawable() {
    }
  }

  public static final class id {
    public static int banner_arrow = 2131361968;

    public static int banner_logo = 2131361970;

    public static int banner_subtitle = 2131361971;

    public static int banner_title = 2131361972;

    public static int barrier = 2131361973;

    public static int cancel_delete_button = 2131362163;

    public static int cancel_rename_button = 2131362164;

    public static int card = 2131362170;

    public static int carousel_indicator = 2131362178;

    public static int confirm_delete_button = 2131362355;

    public static int confirm_delete_container = 2131362356;

    public static int default_container = 2131362427;

    public static int delete_button = 2131362429;

    public static int delete_confirmation_text = 2131362431;

    public static int duplicate_button = 2131362510;

    public static int edit_button = 2131362532;

    public static int empty_state_button = 2131362557;

    public static int empty_state_group = 2131362558;

    public static int empty_state_message = 2131362559;

    public static int handle = 2131362835;

    public static int icon_multi_page = 2131362876;

    public static int image = 2131362882;

    public static int logo = 2131363016;

    public static int more = 2131363087;

    public static int projects_list = 2131363381;

    public static int rename_button = 2131363419;

    public static int renaming_container = 2131363420;

    public static int screen_progress = 2131363474;

    public static int story_name = 2131363674;

    public static int story_name_editor = 2131363675;

    public static int title = 2131363896;

    public static int video_duration = 2131364019;

    public static int web_project_container = 2131364053;

    public static int web_story = 2131364054;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_project_options = 2131558573;

    public static int fragment_projects = 2131558652;

    public static int item_projects = 2131558724;

    public static int layout_brand_kit_banner = 2131558749;

    private layout() {
    }
  }

  public static final class string {
    public static int brand_kit = 2131952145;

    public static int delete = 2131952301;

    public static int delete_text = 2131952306;

    public static int duplicate = 2131952312;

    public static int manage_colors_logos_stickers_and_more = 2131952752;

    public static int menu_projects = 2131952789;

    public static int project_name = 2131953042;

    public static int project_video_duration = 2131953044;

    public static int projects_empty_state_button = 2131953045;

    public static int projects_empty_state_message = 2131953046;

    public static int rename = 2131953075;

    private string() {
    }
  }
}
