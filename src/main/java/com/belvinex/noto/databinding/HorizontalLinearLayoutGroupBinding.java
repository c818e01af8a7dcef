/*
 * Wraps a layout that is a bare LinearLayout with no named children. bind checks for null and
 * casts the root, and the binding exposes it only through getRoot.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.belvinex.noto.R;

public final class HorizontalLinearLayoutGroupBinding implements ViewBinding{
  private final LinearLayout rootView;

  private HorizontalLinearLayoutGroupBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HorizontalLinearLayoutGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HorizontalLinearLayoutGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With inflate(inflater), the parent is null and attachToParent is false, so the root is built
    // without parent layout params and left detached.
    View root = inflater.inflate(R.layout.horizontal_linear_layout_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HorizontalLinearLayoutGroupBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout passes the null check and then throws
    // ClassCastException here.
    return new HorizontalLinearLayoutGroupBinding((LinearLayout) rootView);
  }
}
