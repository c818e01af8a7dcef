/*
 * Binds a label layout whose root is itself a MaterialTextView, exposed both as the root and as
 * tvLabel. inflate creates the view, and bind only null-checks and casts it.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class LabelItemBinding implements ViewBinding{
  private final MaterialTextView rootView;

  /**
   * Refers to the same view as rootView.
   */
  public final MaterialTextView tvLabel;

  private LabelItemBinding(MaterialTextView rootView, MaterialTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }

  public static LabelItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is created unattached. With attachToParent true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LabelItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView tvLabel = (MaterialTextView) rootView;

    return new LabelItemBinding((MaterialTextView) rootView, tvLabel);
  }
}
