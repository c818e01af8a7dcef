/*
 * Binds the new_label_dialog_fragment layout. Its NestedScrollView root holds a create button, a
 * text field with its TextInputLayout, a LinearLayout, a title and a toolbar exposed as a nested
 * DialogFragmentToolbarBinding. bind searches for six ids in field order and wraps the toolbar
 * view as soon as it is found. It either returns a binding with every field set or throws naming
 * the first id that is missing.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class NewLabelDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final TextInputEditText et;

  @NonNull
  public final LinearLayout ll;

  /**
   * A nested binding built from the view with id tb, not the view itself. Callers reach the
   * toolbar's views through it.
   */
  @NonNull
  public final DialogFragmentToolbarBinding tb;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final MaterialTextView tvLabelTitle;

  private NewLabelDialogFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCreate, @NonNull TextInputEditText et, @NonNull LinearLayout ll,
      @NonNull DialogFragmentToolbarBinding tb, @NonNull TextInputLayout til,
      @NonNull MaterialTextView tvLabelTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.et = et;
    this.ll = ll;
    this.tb = tb;
    this.til = til;
    this.tvLabelTitle = tvLabelTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLabelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLabelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. The root joins it through addView,
    // and only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.new_label_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLabelDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_create;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.et;
      TextInputEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, before til and tv_label_title are
      // checked. It therefore runs even when one of those later views turns out to be missing.
      DialogFragmentToolbarBinding binding_tb = DialogFragmentToolbarBinding.bind(tb);

      id = R.id.til;
      TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      MaterialTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all six lookups pass. A root of another
      // type throws ClassCastException here instead of the missing-id error.
      return new NewLabelDialogFragmentBinding((NestedScrollView) rootView, btnCreate, et, ll,
          binding_tb, til, tvLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_label_title is absent, id is R.id.tv_label_title. The exception text ends
    // with its resource name, of the form package:id/tv_label_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
