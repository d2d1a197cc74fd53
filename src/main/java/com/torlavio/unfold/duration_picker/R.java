package com.torlavio.unfold.duration_picker;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int duration_picker_presets_custom_preset_icon_width = 0x7f0703d1;

    public static int duration_picker_presets_view_min_height = 0x7f0703d2;

    public static int duration_picker_presets_view_selected_indicator_margin = 0x7f0703d3;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int background_duration_picker_preset_selected_indicator = 0x7f0800db;

    public static int background_duration_picker_presets_view = 0x7f0800dc;

    public static int background_loading_thumbnail = 0x7f0800f4;

    public static int ic_duration_picker_custom_preset = 0x7f0802cc;

    public static int ic_playback_indicator = 0x7f080342;

    public static int ic_timeline_left_resizer = 0x7f0803a5;

    public static int ic_timeline_left_resizer_corner_background = 0x7f0803a6;

    public static int ic_timeline_right_resizer = 0x7f0803a7;

    public static int ic_timeline_right_resizer_corner_background = 0x7f0803a8;

    public static int ic_video_playback_indicator = 0x7f08043f;

    private drawable() {
    }
  }

  public static final class layout {
    public static int video_thumbnail_timeline_item = 0x7f0d01f6;

    private layout() {
    }
  }

  public static final class string {
    public static int duration_picker_minute_preset = 0x7f1302b9;

    public static int duration_picker_playback_time_format_precision = 0x7f1302ba;

    public static int duration_picker_second_preset = 0x7f1302bb;

    private string() {
    }
  }
}
