package com.torlavio.unfold.planner.data.schedule.remote.error

import com.torlavio.unfold.planner.domain.exception.PlannerException
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Turns a failure of scheduling, updating or deleting an automatic post into the planner's exceptions: an HTTP 401 means the account's
 * token expired, an IOException that there is no connection.
 */
internal object PostSchedulerErrorTransformer {

    private const val HTTP_UNAUTHORIZED = 401

    fun transform(error: Throwable): Throwable = when {
        error is PlannerException || error is CancellationException -> error
        error is HttpException && error.code() == HTTP_UNAUTHORIZED -> PlannerException.TokenExpired
        error is IOException -> PlannerException.NoConnection
        else -> PlannerException.Unknown(error)
    }
}
