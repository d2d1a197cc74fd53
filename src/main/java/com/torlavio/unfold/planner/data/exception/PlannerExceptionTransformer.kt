package com.torlavio.unfold.planner.data.exception

import com.google.gson.Gson
import com.torlavio.unfold.planner.data.common.remote.entities.FacebookErrorResponse
import com.torlavio.unfold.planner.domain.exception.PlannerException
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Turns failures of the Graph APIs into the planner's exceptions: an OAuth error (code 190) or an
 * HTTP 401 means the account's token expired, an IOException that there is no connection.
 */
class PlannerExceptionTransformer @Inject constructor() {

    private val gson = Gson()

    fun transform(error: Throwable): PlannerException = when (error) {
        is PlannerException -> error
        is HttpException -> if (isTokenExpired(error)) PlannerException.TokenExpired else PlannerException.Unknown(error)
        is IOException -> PlannerException.NoConnection
        else -> PlannerException.Unknown(error)
    }

    private fun isTokenExpired(error: HttpException): Boolean {
        if (error.code() == HTTP_UNAUTHORIZED) return true
        val code = runCatching {
            error.response()?.errorBody()?.charStream()?.use {
                gson.fromJson(it, FacebookErrorResponse::class.java)?.error?.code
            }
        }.getOrNull()
        return code == OAUTH_EXCEPTION_CODE
    }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
        const val OAUTH_EXCEPTION_CODE = 190
    }
}
