package com.torlavio.unfold.analyticsmonitor;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_analytics_monitor = 2131231354;

    public static int ic_analytics_monitor_notification = 2131231355;

    private drawable() {
    }
  }

  public static final class id {
    public static int recycler_view_analytics_events = 2131363406;

    public static int text_view_event = 2131363825;

    public static int text_view_subtitle = 2131363861;

    public static int text_view_timestamp = 2131363863;

    public static int text_view_title = 2131363864;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_analytics_monitor = 2131558428;

    public static int item_analytics_event = 2131558687;

    private layout() {
    }
  }

  public static final class string {
    public static int analytics_monitor_notification_channel_id = 2131951663;

    public static int analytics_monitor_notification_channel_name = 2131951664;

    private string() {
    }
  }

  public static final class style {
    public static int AnalyticsMonitor_Typography_Body = 2132017154;

    public static int AnalyticsMonitor_Typography_Label = 2132017155;

    private style() {
    }
  }
}
