/*
 * Binds the main_vault_fragment layout: a LinearLayout root with a close MaterialButton, a
 * FrameLayout, an EpoxyRecyclerView and a toolbar wrapped as a DialogFragmentToolbarBinding. bind
 * looks up btn_close, fl, rv and tb in that order and stops at the first absent one. Otherwise it
 * builds the binding with the root cast to LinearLayout. inflate is the usual entry point and ends
 * in bind.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.belvinex.noto.R;

public final class MainVaultFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final EpoxyRecyclerView rv;

  /**
   * Holds the nested binding made from the view with id tb, not that view itself.
   */
  @NonNull
  public final DialogFragmentToolbarBinding tb;

  private MainVaultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull FrameLayout fl,
      @NonNull EpoxyRecyclerView rv, @NonNull DialogFragmentToolbarBinding tb) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fl = fl;
    this.rv = rv;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainVaultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainVaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attachment is left to the addView below and
    // happens only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.main_vault_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainVaultFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }
      DialogFragmentToolbarBinding binding_tb = DialogFragmentToolbarBinding.bind(tb);

      return new MainVaultFragmentBinding((LinearLayout) rootView, btnClose, fl, rv, binding_tb);
    }
    // Reached only through a break. id then holds the failed lookup, for example R.id.fl when the
    // button exists but the frame does not. getResourceName turns that id into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
