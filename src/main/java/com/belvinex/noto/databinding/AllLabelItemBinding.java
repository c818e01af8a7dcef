/*
 * Wraps a layout whose root is a single MaterialTextView and gives typed access to it. inflate
 * builds the view and hands it to bind, which casts the root and stores it twice, as the root and
 * as tvAllLabel.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class AllLabelItemBinding implements ViewBinding{
  private final MaterialTextView rootView;

  /**
   * Holds the same object as rootView, because the layout has no other views to look up.
   */
  public final MaterialTextView tvAllLabel;

  private AllLabelItemBinding(MaterialTextView rootView, MaterialTextView tvAllLabel) {
    this.rootView = rootView;
    this.tvAllLabel = tvAllLabel;
  }

  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }

  public static AllLabelItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AllLabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AllLabelItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    MaterialTextView tvAllLabel = (MaterialTextView) rootView;

    return new AllLabelItemBinding((MaterialTextView) rootView, tvAllLabel);
  }
}
