package com.torlavio.unfold.video.trimmer;

public final class R {
 private R() {}

 public static final class dimen {
  private dimen() {}

  public static int video_trimmer_presets_custom_preset_icon_width = 2131167220;

  public static int video_trimmer_presets_view_min_height = 2131167221;

  public static int video_trimmer_presets_view_selected_indicator_margin = 2131167222;
 }

 public static final class drawable {
  private drawable() {}

  public static int background_video_trimmer_preset_selected_indicator = 2131232561;

  public static int background_video_trimmer_presets_view = 2131232562;

  public static int ic_video_trimmer_custom_preset = 2131232563;

  public static int ic_video_trimmer_pause = 2131231808;

  public static int ic_video_trimmer_play = 2131231809;

  public static int ic_video_trimmer_playback = 0x7f08b8a1;
 }

 public static final class id {
  private id() {}

  public static int bottom_sheet_handle = 2131362022;

  public static int close_menu_button = 2131362217;

  public static int footer_separator = 2131362728;

  public static int menu_title_text_view = 2131363073;

  public static int play_pause_button = 2131363301;

  public static int playback_time_text_view = 2131363302;

  public static int video_length_presets_view = 2131364021;

  public static int video_preview = 2131364023;

  public static int video_trimmer_bottom_sheet = 2131364025;

  public static int video_trimmer_grouper = 2131364026;

  public static int video_trimmer_inner_grouper = 2131364027;

  public static int video_trimmer_screen = 2131364028;

  public static int video_trimmer_selection_window = 2131364029;

  public static int video_trimmer_timeline = 2131364030;
 }

 public static final class layout {
  private layout() {}

  public static int video_trimmer_bottom_sheet = 2131558903;

  public static int video_trimmer_timeline_item = 2131558904;
 }

 public static final class string {
  private string() {}

  public static int bottom_bar_title_trim = 2131952133;

  public static int video_playback_time_format = 2131953550;

  public static int video_playback_time_format_precision = 2131953551;

  public static int video_trimmer_minute_preset = 2131953552;

  public static int video_trimmer_second_preset = 2131953553;
 }
}
