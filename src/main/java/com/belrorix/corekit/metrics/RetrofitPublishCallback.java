/*
 * Turns a Retrofit call result into one PublishCallback notification. A successful response gives
 * success, an IOException failure gives a network error, and any other failure or unsuccessful
 * response gives a server error. It follows the same mapping as InternalRetrofitCallback, but
 * lives in the metrics package.
 */
package com.belrorix.corekit.metrics;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RetrofitPublishCallback implements Callback {
  final MetricPublisher.PublishCallback callback;

  public RetrofitPublishCallback(MetricPublisher.PublishCallback callback) {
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
      // Non-I/O failures are wrapped so the throwable becomes the Error's cause.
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
        // Reading the error body can throw IOException, and a missing body shows up as
        // NullPointerException. Both fall back to a fixed message so the caller still receives a
        // server error.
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
