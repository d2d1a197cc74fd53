package com.torlavio.unfold.product.preview;

public final class R {
  private R() {
  }

  public static final class id {
    public static int backButton = 2131361949;

    public static int badge_instagram_status = 2131361960;

    public static int badge_pack_favorite = 2131361963;

    public static int badge_pack_favorite_animation = 2131361964;

    public static int badge_pack_status = 2131361965;

    public static int badges_barrier = 2131361966;

    public static int button_container = 2131362103;

    public static int button_download = 2131387936;

    public static int button_downloaded = 2131387937;

    public static int button_downloading = 2131387938;

    public static int button_follow_to_use = 2131387939;

    public static int button_price = 2131387940;

    public static int button_unfold_plus = 2131387941;

    public static int button_use_this_template = 2131387942;

    public static int close_button = 2131362213;

    public static int container = 2131362366;

    public static int dark_overlay = 2131362418;

    public static int debug_info_container = 2131362422;

    public static int duration_text = 2131362513;

    public static int fragmentContainer = 2131362734;

    public static int items_list = 2131362937;

    public static int lottie_progress = 2131363021;

    public static int media_range_badge = 2131363067;

    public static int media_range_icon = 2131363068;

    public static int media_range_text = 2131363069;

    public static int preview_image = 2131363323;

    public static int preview_media_view = 2131363325;

    public static int product_image = 2131363338;

    public static int product_name = 2131363339;

    public static int progressBar = 2131363352;

    public static int ratio_container = 2131363397;

    public static int round_corner_view = 2131363451;

    public static int spacer = 2131363630;

    public static int status_container = 2131363657;

    public static int template_id = 2131363751;

    public static int title_text = 2131363902;

    public static int toggle_favorite_button = 2131363907;

    public static int toggle_favorites_button = 2131363908;

    public static int toggle_sound_button = 2131363910;

    public static int video = 2131364009;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_preview_container = 2131558447;

    public static int component_preview_action_buttons = 2131584544;

    public static int component_preview_media = 2131558538;

    public static int component_preview_status_indicator = 2131558539;

    public static int fragment_preview_list_product = 2131558646;

    public static int fragment_preview_list_product_item = 2131558647;

    public static int fragment_preview_router_container = 2131558648;

    public static int fragment_preview_story_product = 2131558649;

    public static int fragment_preview_story_product_item = 2131558650;

    private layout() {
    }
  }

  public static final class raw {
    public static int template_heart_favorite = 2131886109;

    private raw() {
    }
  }

  public static final class string {
    public static int collection_not_found = 2131952197;

    public static int downloading = 2131952310;

    public static int follow_to_use = 2131952481;

    public static int free_collection = 2131952493;

    public static int free_with_unfold_plus_upper_case = 2131952507;

    public static int new_collection = 2131952867;

    public static int ok = 2131952888;

    public static int original_collection = 2131952897;

    public static int plus = 2131953012;

    public static int template_preview_media_range = 2131953402;

    public static int use_this_template = 2131953510;

    public static int video_trimmer_second_preset = 2131953553;

    public static int went_wrong = 2131953558;

    private string() {
    }
  }
}
