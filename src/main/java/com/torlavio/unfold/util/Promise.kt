/*
 * Wraps a Retrofit call so callers can chain success and error handlers and then start it with
 * subscribe, which enqueues the call with this object as its callback. Any handler not set when
 * the response arrives stays a no-op.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.exception.UnfoldApiException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Promise<T>(private val call: Call<T>) : Callback<T> {
    private var onSuccess: (T) -> Unit = { }
    private var onFail: (Throwable) -> Unit = { }

    fun success(okCallback: (T) -> Unit): Promise<T> {
        this.onSuccess = okCallback
        return this
    }

    fun error(failureCallback: (Throwable) -> Unit): Promise<T> {
        this.onFail = failureCallback
        return this
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onFail(t)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            onSuccess(response.body() as T)
        } else {
            onFail(UnfoldApiException("Unfold back-end error, code: " +
                    response.code() + " message: " + response.message(),
                    response.message(), response.code()))
        }
    }

    fun subscribe() {
        call.enqueue(this)
    }
}
