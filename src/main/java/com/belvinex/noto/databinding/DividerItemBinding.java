/*
 * Wraps a layout with no named child views, so the binding keeps only the root View that inflate
 * creates and bind accepts.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.belvinex.noto.R;

public final class DividerItemBinding implements ViewBinding{
  private final View rootView;

  private DividerItemBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DividerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DividerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DividerItemBinding bind(View rootView) {
    // This null check is the only validation. There are no children to find and the type is a
    // plain View, so any non-null root is accepted without a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerItemBinding(rootView);
  }
}
