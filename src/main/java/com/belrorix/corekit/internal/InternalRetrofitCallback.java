/*
 * Adapts a Retrofit callback to a MetricPublisher.PublishCallback, turning each call outcome into
 * a single success, network-error or server-error notification. Failures that are IOExceptions
 * count as network errors. Any other throwable, and any response Retrofit does not mark as
 * successful, becomes a server error carrying an Error.
 */
package com.belrorix.corekit.internal;

import com.belrorix.corekit.metrics.MetricPublisher;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class InternalRetrofitCallback implements Callback {
  final MetricPublisher.PublishCallback callback;

  public InternalRetrofitCallback(MetricPublisher.PublishCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onFailure(Call call, Throwable throwable) {
    MetricPublisher.PublishCallback publishCallback;
    if (throwable instanceof IOException) {
      publishCallback = this.callback;
      publishCallback.onNetworkError();
    } else {
      publishCallback = this.callback;
      // The original throwable becomes the cause of the Error passed on.
      publishCallback.onServerError(new Error(throwable));
    }
  }

  @Override
  public final void onResponse(Call call, Response response) {
    MetricPublisher.PublishCallback publishCallback;
    if (response.isSuccessful()) {
      publishCallback = this.callback;
      publishCallback.onSuccess();
    } else {
      try {
        publishCallback = this.callback;
        // The error body's text becomes the message. If reading it throws IOException, or the body
        // is absent so string() throws NullPointerException, the handlers below still report a
        // server error with a fixed message.
        Error error = new Error(response.errorBody().string());
        publishCallback.onServerError(error);
      } catch (IOException e) {
        publishCallback = this.callback;
        Error error = new Error("response unsuccessful");
        publishCallback.onServerError(error);
      } catch (NullPointerException e) {
        publishCallback = this.callback;
        String message = "response unsuccessful";
        Error error = new Error(message);
        publishCallback.onServerError(error);
      }
    }

  }
}
