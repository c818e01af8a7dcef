/*
 * Binds the vertical_linear_layout_group layout and exposes only its LinearLayout root through
 * getRoot. No child views are captured, so bind just checks for null and casts.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvinex.noto.R;

public final class VerticalLinearLayoutGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VerticalLinearLayoutGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalLinearLayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalLinearLayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root layout params; addView attaches it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vertical_linear_layout_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalLinearLayoutGroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new VerticalLinearLayoutGroupBinding((LinearLayout) rootView);
  }
}
