/*
 * Builds the User-Agent string once at class load, in the form
 * SCSDK/(<manufacturer>;<model>;Android;<SDK level>).
 */
package com.belrorix.corekit.internal;

import android.os.Build;

public abstract class UserAgent {
  public static final String USER_AGENT;

  static {
    StringBuilder builder = new StringBuilder("SCSDK/(");
    builder.append(Build.MANUFACTURER);
    builder.append(";");
    builder.append(Build.MODEL);
    builder.append(";Android;");
    builder.append(Build.VERSION.SDK_INT);
    builder.append(")");
    USER_AGENT = builder.toString();
  }
}
