package com.torlavio.unfold.video_editor.presentation;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int color_video_playback_progress_background = 2131099840;

    public static int color_video_playback_progress_foreground = 2131099841;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int background_selection_slot = 2131230992;

    public static int background_video_playback_progress = 2131231065;

    public static int background_video_playback_progress_thumb = 2131231066;

    public static int button_watermark_removal = 2131231121;

    public static int ghost_gradient_background = 2131231292;

    public static int ic_transition_burn = 2131231658;

    public static int ic_transition_clasico = 2131231659;

    public static int ic_transition_down = 2131231660;

    public static int ic_transition_empty = 2131231661;

    public static int ic_transition_fade = 2131231662;

    public static int ic_transition_film = 2131231663;

    public static int ic_transition_left = 2131231664;

    public static int ic_transition_none_small = 2131231665;

    public static int ic_transition_overlay = 2131231666;

    public static int ic_transition_paper = 2131231667;

    public static int ic_transition_retro_tv = 2131231668;

    public static int ic_transition_right = 2131231669;

    public static int ic_transition_up = 2131231670;

    public static int ic_transition_zoom_in = 2131231671;

    public static int ic_transition_zoom_in_large = 2131231672;

    public static int ic_transition_zoom_out = 2131231673;

    public static int ic_transition_zoom_out_large = 2131231674;
  }

  public static final class id {
    private id() {
    }

    public static int back_button = 2131361951;

    public static int bottom_sheet = 2131362021;

    public static int btn_export_project = 2131362059;

    public static int btn_redo = 2131362066;

    public static int btn_undo = 2131362069;

    public static int buffering_progress = 2131362073;

    public static int dimmed_view = 2131362456;

    public static int eye_dropper = 2131362661;

    public static int live_preview = 2131363001;

    public static int live_preview_failure_overlay = 2131363002;

    public static int loop_count_text_view = 2131363019;

    public static int modifier_selectors = 2131363078;

    public static int modifier_sheet = 2131363079;

    public static int page_preview = 2131363240;

    public static int page_preview_container = 2131363241;

    public static int page_preview_progress_bar = 2131363242;

    public static int page_preview_seeking_progress_label = 2131363243;

    public static int play_page_preview_button = 2131363298;

    public static int play_page_preview_button_icon = 2131363299;

    public static int play_page_preview_button_text_view = 2131363300;

    public static int preview_container = 2131363322;

    public static int preview_window = 2131363333;

    public static int progress_bar = 2131363354;

    public static int project_beat_sync_on_info = 2131363372;

    public static int project_beat_sync_separator_info = 2131363373;

    public static int project_header = 2131363374;

    public static int project_media_info = 2131363375;

    public static int project_slot_carousel = 2131363378;

    public static int project_title = 2131363379;

    public static int save_title = 2131363462;

    public static int screen_progress = 2131363474;

    public static int selection_view = 2131363535;

    public static int separator = 2131363550;

    public static int slot_duration = 2131363605;

    public static int slot_image = 2131363606;

    public static int slot_options = 2131363607;

    public static int sound_button = 2131363624;

    public static int sound_button_image = 2131363625;

    public static int sound_button_text = 2131363626;

    public static int sound_progress_bar = 2131363627;

    public static int subscription_required_tooltip = 2131363686;

    public static int success_container = 2131363692;

    public static int transition_icon = 2131363938;

    public static int try_subscription_badge = 2131363946;

    public static int video_music_scrubbing_screen = 2131364022;

    public static int video_preview = 2131364023;

    public static int video_transitions_screen = 2131364024;

    public static int watermark_removal = 2131364051;

    public static int watermark_removal_guideline = 2131364052;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_video_editor = 2131558457;

    public static int bottom_sheet_video_music_scrubbing = 2131558503;

    public static int bottom_sheet_video_transitions = 2131558504;

    public static int item_add_video_slot_carousel = 2131558685;

    public static int item_ghost_video_slot_carousel = 2131558714;

    public static int item_repeat_video_slot_carousel = 2131558725;

    public static int item_transition_slot_carousel = 2131558736;

    public static int item_video_slot_carousel = 2131558739;

    public static int video_generation_progress_component = 2131558900;

    public static int video_slot_carousel_component = 2131558901;
  }

  public static final class string {
    private string() {
    }

    public static int adjust = 2131951657;

    public static int beat_sync = 2131951686;

    public static int cancel = 2131952181;

    public static int could_import_some_media_files = 2131952280;

    public static int could_not_update_the_clip = 2131952281;

    public static int effects = 2131952368;

    public static int failed_to_show_live_preview_title = 2131952468;

    public static int filters = 2131952479;

    public static int illegal_import_count = 2131952597;

    public static int media_picker_best_results_equal_range = 2131952781;

    public static int off = 2131952880;

    public static int on = 2131952889;

    public static int picker_done = 2131952915;

    public static int project_info_beat_sync_off = 2131953039;

    public static int project_info_beat_sync_on = 2131953040;

    public static int project_info_separator = 2131953041;

    public static int project_name = 2131953042;

    public static int sync = 2131953393;

    public static int textures = 2131953419;

    public static int transition_modifier_direction_down = 2131953459;

    public static int transition_modifier_direction_in = 2131953460;

    public static int transition_modifier_direction_left = 2131953461;

    public static int transition_modifier_direction_out = 2131953462;

    public static int transition_modifier_direction_right = 2131953463;

    public static int transition_modifier_direction_up = 2131953464;

    public static int transitions_apply_to_all_confirmation = 2131953465;

    public static int transitions_apply_to_all_message = 2131953466;

    public static int transitions_apply_to_all_title = 2131953467;

    public static int transitions_category_basics = 2131953468;

    public static int transitions_category_clasico = 2131953469;

    public static int transitions_item_none = 2131953470;

    public static int transitions_modifier_color_title = 2131953471;

    public static int transitions_modifier_direction_title = 2131953472;

    public static int transitions_panel_title = 2131953473;

    public static int try_again_label = 2131953474;

    public static int video_editor_building_preview = 2131953533;

    public static int video_editor_effects_message = 2131953534;

    public static int video_editor_enable_beat_sync_confirmation_dialog_message = 2131953535;

    public static int video_editor_gallery_picker_looping_tooltip = 2131953536;

    public static int video_editor_gallery_picker_sfs_tooltip = 2131953537;

    public static int video_editor_gallery_picker_tooltip = 2131953538;

    public static int video_editor_importing_media = 2131953539;

    public static int video_editor_info_empty_slots = 2131953540;

    public static int video_editor_info_filled_slots = 2131953541;

    public static int video_editor_info_hold_to_reorder = 2131953542;

    public static int video_editor_info_slots_in_use = 2131953543;

    public static int video_editor_playback_time = 2131953544;

    public static int video_editor_playback_time_seeking = 2131953545;

    public static int video_editor_please_wait = 2131953546;

    public static int video_editor_sound_chip_empty_state = 2131953547;

    public static int video_editor_tooltip_custom_sound_track = 2131953548;

    public static int video_editor_tooltip_subscription_required = 2131953549;
  }
}
