/*
 * Base for remote sources: getResult runs a Retrofit call and folds the response, or a network
 * IOException, into a Result.
 */
package com.zendador.add_ons.core.api

import com.zendador.add_ons.core.data.Result
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

/** Turns a Retrofit call into a Result. */
abstract class BaseDataSource {

    enum class ApiErrorCode(val stringValue: String) {
        IO_EXCEPTION("IO_EXCEPTION")
    }

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Result<T> {
        return try {
            val response = call()
            val body = response.body()
            // Non-2xx answers become Failure; a 2xx with no body becomes SuccessEmptyBody.
            // Example: a 404 with body {"message":"Not found"} gives Failure("Not found", that
            // body, "404").
            when {
                !response.isSuccessful -> {
                    val errorBody = response.errorBody()?.string().orEmpty()
                    Result.Failure(serverMessage(errorBody) ?: response.message(), errorBody, response.code().toString())
                }
                body == null -> Result.SuccessEmptyBody()
                else -> Result.Success(body)
            }
        } catch (e: IOException) {
            // Only IOException is caught; other exceptions reach the caller.
            Result.Failure(e.message.orEmpty(), "", ApiErrorCode.IO_EXCEPTION.stringValue)
        }
    }

    private fun serverMessage(errorBody: String): String? = try {
        // Null when the body isn't JSON or has no non-empty message, so response.message() is used
        // instead.
        JSONObject(errorBody).optString("message").ifEmpty { null }
    } catch (e: JSONException) {
        null
    }
}
