/*
 * Binds a layout made of a lone ImageButton, stored both as the root and as ibNewLabel. inflate
 * builds it, and bind null-checks and casts the root without any child lookup.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

import com.belvinex.noto.R;

public final class NewLabelItemBinding implements ViewBinding{
  private final ImageButton rootView;

  public final ImageButton ibNewLabel;

  private NewLabelItemBinding(ImageButton rootView, ImageButton ibNewLabel) {
    this.rootView = rootView;
    this.ibNewLabel = ibNewLabel;
  }

  @Override
  public ImageButton getRoot() {
    return rootView;
  }

  public static NewLabelItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewLabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the inflater apply the parent's layout params to the
    // button before any optional addView.
    View root = inflater.inflate(R.layout.new_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewLabelItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageButton ibNewLabel = (ImageButton) rootView;

    return new NewLabelItemBinding((ImageButton) rootView, ibNewLabel);
  }
}
