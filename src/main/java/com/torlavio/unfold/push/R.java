package com.torlavio.unfold.push;

public final class R {
  private R() {
  }

  public static final class string {
    public static int debug_notification_channel_group_description = 2131952291;

    public static int debug_notification_channel_group_id = 2131952292;

    public static int debug_notification_channel_group_name = 2131952293;

    public static int debug_notification_channel_id = 2131952294;

    public static int debug_notification_channel_name = 2131952295;

    public static int default_notification_channel_id = 2131952297;

    public static int default_notification_channel_name = 2131952298;

    public static int push_notification_permission_rationale_not_granted = 2131953060;

    public static int push_notification_permission_rationale_required = 2131953061;

    public static int push_notification_permission_rationale_title = 2131953062;

    public static int silent_notification_channel_id = 2131953187;

    public static int silent_notification_channel_name = 2131953188;

    private string() {
    }
  }
}
