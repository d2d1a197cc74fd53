package com.torlavio.unfold.authentication.social;

public final class R {
  private R() {}

  public static final class string {
    public static int facebook_login_for_personal_accounts_warning = 2131952466;

    public static int ok = 2131952888;

    public static int oops = 2131952892;

    private string() {}
  }
}
