/*
 * Holds the main screen's single boolean exit argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "exit". Both read paths fall back to false when the key is
 * absent, so a value written by either write method reads back unchanged.
 */
package com.belvinex.noto.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MainFragmentArgs(
  public val exit: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("exit", this.exit)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("exit", this.exit)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MainFragmentArgs {
      bundle.setClassLoader(MainFragmentArgs::class.java.classLoader)
      val __exit : Boolean
      // Checking the key first makes the false fallback explicit for a Bundle that lacks "exit".
      if (bundle.containsKey("exit")) {
        __exit = bundle.getBoolean("exit")
      } else {
        __exit = false
      }
      return MainFragmentArgs(__exit)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainFragmentArgs {
      val __exit : Boolean?
      if (savedStateHandle.contains("exit")) {
        __exit = savedStateHandle["exit"]
        // A key that is present but holds null is rejected, while a missing key quietly becomes
        // false.
        if (__exit == null) {
          throw IllegalArgumentException("Argument \"exit\" of type boolean does not support null values")
        }
      } else {
        __exit = false
      }
      return MainFragmentArgs(__exit)
    }
  }
}
