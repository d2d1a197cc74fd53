package com.torlavio.unfold.marketing.engagement;

public final class R {

  private R() {
    // No instances.
  }
}
