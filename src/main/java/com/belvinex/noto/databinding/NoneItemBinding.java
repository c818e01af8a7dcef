/*
 * Binds a LinearLayout row with an icon and a title. bind finds the two children by ID and treats
 * the root as ll. If either child is missing, it throws a NullPointerException naming the first
 * absent ID.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class NoneItemBinding implements ViewBinding{
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final LinearLayout ll;

  public final MaterialTextView tvTitle;

  private NoneItemBinding(LinearLayout rootView, ImageView ivIcon, LinearLayout ll,
      MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoneItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoneItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.none_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoneItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so if both children are missing the message names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // ll needs no lookup because it is the root cast to LinearLayout. A different root type
      // fails here with ClassCastException instead of the missing-ID message.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NoneItemBinding((LinearLayout) rootView, ivIcon, ll, tvTitle);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
