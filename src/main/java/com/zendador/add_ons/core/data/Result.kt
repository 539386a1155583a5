package com.zendador.add_ons.core.data

/** Outcome of a call to the catalog server, as the screens observe it. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    /**
     * Has no equals of its own, so two instances never compare equal; test it with is.
     */
    class SuccessEmptyBody : Result<Nothing>()

    /** code is the HTTP status, or BaseDataSource.ApiErrorCode.IO_EXCEPTION when the server was not reached. */
    data class Failure(
        val errorMessage: String,
        val errorBody: String,
        val code: String = ""
    ) : Result<Nothing>()

    /**
     * Repository emits this first, before the call's outcome.
     */
    object Loading : Result<Nothing>()
}

/** What a failed call hands to a screen's error handler. */
data class ApiError(val code: String, val message: String)
