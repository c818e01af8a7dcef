/*
 * Wraps a Kotlin lambda as an Observer, passing each onChanged value to it and exposing it as the
 * function delegate.
 */
package com.belvinex.noto.note

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter class for [androidx.lifecycle.Observer].
 */
internal class LifecycleObserverAdapter<T>(
  private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash depend only on the wrapped function, so two adapters around the same
     * lambda match.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*>) &&
            (other is FunctionAdapter) &&
            (functionDelegate == other.functionDelegate)


    override fun hashCode(): Int = functionDelegate.hashCode()
}
