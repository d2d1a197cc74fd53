package com.torlavio.unfold.backgroundremoval;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int background_removal_underlay = 2131230983;

    public static int photoroom_attribution = 2131231904;

    private drawable() {
    }
  }

  public static final class plurals {
    public static int background_removal_cutouts_remaining = 2131820544;

    private plurals() {
    }
  }

  public static final class string {
    public static int background_removal_bottom_title = 2131951681;

    public static int background_removal_exit_confirmation_description = 2131951682;

    public static int background_removal_exit_confirmation_exit_button = 2131951683;

    public static int background_removal_instruction = 2131951684;

    public static int check_connection = 2131952189;

    private string() {
    }
  }
}
