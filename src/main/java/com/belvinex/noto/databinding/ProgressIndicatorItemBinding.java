/*
 * Binds the progress_indicator_item layout: a LinearLayout root with one CircularProgressIndicator
 * child found by id. inflate creates the tree and delegates to bind, which either returns the
 * holder or throws naming the missing id.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.belvinex.noto.R;

public final class ProgressIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator indicator;

  private ProgressIndicatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params without attaching it; addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressIndicatorItemBinding bind(@NonNull View rootView) {
    // With a single lookup, no labeled block is needed. findChildViewById searches beneath
    // rootView, so the indicator must be a descendant rather than the root.
    int id = R.id.indicator;
    CircularProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
    if (indicator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after the indicator is found, so a root other than LinearLayout
    // throws ClassCastException here.
    return new ProgressIndicatorItemBinding((LinearLayout) rootView, indicator);
  }
}
