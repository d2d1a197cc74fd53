/*
 * Stand-in for the resource class of Giphy's UI SDK, which no registry serves here: the one drawable
 * that the app reads from it (the Pro admin panel's close icon), a placeholder among the app's own
 * resources (res/drawable/gph_ic_back_white.png).
 */
package com.giphy.sdk.ui;

public final class R {
  public static final class drawable {
    public static int gph_ic_back_white = com.torlavio.unfold.R.drawable.gph_ic_back_white;
  }
}
