/*
 * Retrofit callback for the config fetch started by c: every failure path, including a network
 * error, a null or unsuccessful response and a null body, calls c.a(c) to reset its state and fail
 * the waiting callbacks.
 */
package com.belrorix.corekit.config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class b implements Callback {
  final c a;

  public b(c manager) {
    this.a = manager;
  }

  @Override
  public final void onFailure(Call call, Throwable th) {
    c.a(this.a);
  }

  @Override
  public final void onResponse(Call apiCall, Response response) {
    if (response == null) {
      c.a(this.a);
    } else if (!response.isSuccessful()) {
      c.a(this.a);
    } else {
      GraphQLResponseCore graphQLResponse = (GraphQLResponseCore) response.body();

      if (graphQLResponse == null) {
        c.a(this.a);
      } else {
        // Null unless the nested sample rate exists and lies within [0, 1], so a rate of 1.5 ends
        // in the failure branch just like a missing one.
        Double sampleRate =
            c.a(this.a, graphQLResponse);

        if (sampleRate == null) {
          c.a(this.a);
        } else {
          c.a(
              this.a, sampleRate.doubleValue());
        }
      }
    }
  }
}
