/*
 * Binds a LinearLayout toolbar layout that holds a title text and a header view, and
 * MainDialogFragmentBinding also uses it as a nested binding. bind checks each required child in
 * turn and stops at the first one that is missing.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class DialogFragmentToolbarBinding implements ViewBinding{
  private final LinearLayout rootView;

  public final LinearLayout ll;

  public final MaterialTextView tvDialogTitle;

  public final View vHead;

  private DialogFragmentToolbarBinding(LinearLayout rootView, LinearLayout ll,
      MaterialTextView tvDialogTitle, View vHead) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvDialogTitle = tvDialogTitle;
    this.vHead = vHead;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentToolbarBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id naming the missing view, and the code after the block reports it.
    missingId: {
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_dialog_title;
      MaterialTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_head;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      return new DialogFragmentToolbarBinding((LinearLayout) rootView, ll, tvDialogTitle, vHead);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/v_head, so the
    // message shows which view the layout lacks. Only the first missing view is reported, because
    // the checks stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
