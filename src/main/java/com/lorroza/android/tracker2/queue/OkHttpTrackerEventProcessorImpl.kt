/*
 * Sends one JSON event payload to the tracker endpoint as an HTTP POST and reports the outcome
 * through the log callback. The blocking call runs on the given dispatcher, which is
 * Dispatchers.IO unless another one is passed. A client is requested from provideClient on each
 * call. A non-2xx reply is logged and turned into a TrackerException; a 2xx reply is only logged,
 * and process returns Unit.
 */
package com.lorroza.android.tracker2.queue

import com.lorroza.android.tracker2.TrackerEventProcessor
import com.lorroza.android.tracker2.TrackerException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Processes a String payload to Tracker Rest API service
 *
 * @param trackerUrl
 *          The Full URL to the Tracker Rest API.
 * @param log
 *          Logging callback.
 * @param provideClient
 *          Provide the OkHttpClient that the send methods will use.
 **/
public class OkHttpTrackerEventProcessorImpl(
    private val trackerUrl: HttpUrl,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val log: (message: String) -> Unit,
    private val provideClient: () -> OkHttpClient,
) : TrackerEventProcessor {
    @Throws(TrackerException::class)
    public override suspend fun process(payload: String) = withContext(dispatcher) {
        val requestBody =
            payload.toRequestBody("application/json".toMediaTypeOrNull())
        val request =
            Request.Builder()
                .url(trackerUrl)
                .post(requestBody)
                .build()

        // execute() blocks until a response arrives; transport failures surface as OkHttp's
        // IOException, not as TrackerException.
        val response = provideClient().newCall(request).execute()

        // use closes the response, and with it the body, on both branches, including when the
        // exception is thrown.
        response.use {
            // isSuccessful covers codes 200 to 299; for example, a 404 is logged and raised as a
            // TrackerException carrying 404 and the body text.
            if (!response.isSuccessful) {
                val errorBodyString = response.body.string()
                val message =
                    "tracker error" +
                        "\nurl: $trackerUrl" +
                        "\ncode: ${response.code} " +
                        "\nrequest: $payload" +
                        "\nresponse: $errorBodyString"

                log(message)
                throw TrackerException("Tracker REST API Error", response.code, errorBodyString)
            } else {
                val successBodyString = response.body.string()
                val message =
                    "tracker success" +
                        "\nurl: $trackerUrl" +
                        "\ncode: ${response.code} " +
                        "\nrequest: $payload" +
                        "\nresponse: $successBodyString"

                log(message)
            }
        }
    }
}
