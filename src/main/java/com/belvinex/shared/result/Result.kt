package com.belvinex.shared.result

/** The outcome of a request: [Loading] while it runs, then [Success] or [Error]. */
sealed class Result<out T> {
    data object Loading : Result<Nothing>()
    data class Success<out T>(val data: T?) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}

fun Result<*>.isSucceeded(): Boolean = this is Result.Success

fun Result<*>.isError(): Boolean = this is Result.Error

fun <T> Result<T>.getData(): T? = (this as? Result.Success)?.data

fun Result<*>.getError(): Throwable? = (this as? Result.Error)?.exception
