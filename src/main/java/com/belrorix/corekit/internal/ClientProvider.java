/*
 * Creates the API clients from a caller-supplied ClientFactory. All three point at the same base
 * URL with the same kit type and an empty final argument. They differ only in which factory method
 * builds them: a basic client for config, an authed wire client for metrics, and a basic wire
 * client for Skate.
 */
package com.belrorix.corekit.internal;

import com.belrorix.corekit.config.ConfigClient;
import com.belrorix.corekit.metrics.MetricsClient;
import com.belrorix.corekit.metrics.models.KitType;
import com.belrorix.corekit.metrics.skate.SkateClient;
import com.belrorix.corekit.networking.ClientFactory;

public abstract class ClientProvider {
  public static final int flags = 0;
  /**
   * Shared by all three creators, so every client built here reports the unknown kit type.
   */
  private static final KitType kitType = KitType.UNKNOWN_KIT_TYPE;

  public static ConfigClient createConfigClient(ClientFactory factory) {
    return factory.generateBasicClient("https://api.snapkit.com", ConfigClient.class, kitType, "");
  }

  public static MetricsClient createMetricsClient(ClientFactory factory) {
    return factory.generateAuthedWireClient("https://api.snapkit.com", MetricsClient.class, kitType, "");
  }

  public static SkateClient createSkateClient(ClientFactory factory) {
    return factory.generateBasicWireClient("https://api.snapkit.com", SkateClient.class, kitType, "");
  }
}
