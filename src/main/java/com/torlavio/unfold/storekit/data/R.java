package com.torlavio.unfold.storekit.data;

public final class R {
  private R() {}
}
