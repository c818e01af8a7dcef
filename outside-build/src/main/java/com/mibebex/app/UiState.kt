/*
 * Models a screen value as either still loading or successfully loaded.
 */
package com.mibebex.app

sealed interface UiState<out T> {
    /**
     * Being typed UiState<Nothing>, this single object fits any UiState<T> through out variance.
     */
    object Loading : UiState<Nothing>
    data class Success<out T>(val value: T) : UiState<T>
}
