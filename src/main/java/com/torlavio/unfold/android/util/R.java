package com.torlavio.unfold.android.util;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int slide_left = 2130772021;

    public static int slide_right = 2130772022;

    public static int slide_to_left = 2130772023;

    public static int slide_to_right = 2130772024;

    private anim() {
    }
  }

  public static final class id {
    public static int back_button = 2131361951;

    public static int barrier_nav = 2131361975;

    public static int button_reset = 2131362130;

    public static int cropImageView = 2131362404;

    public static int crop_button = 2131362405;

    public static int nested_nav_fragment_container = 2131363144;

    public static int progress_indicator = 2131363364;

    public static int title = 2131363896;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_image_cropping = 2131558439;

    public static int fragment_nested_nav_host = 2131558640;

    private layout() {
    }
  }

  public static final class string {
    public static int image_cropping_button_reset = 2131952598;

    private string() {
    }
  }
}
