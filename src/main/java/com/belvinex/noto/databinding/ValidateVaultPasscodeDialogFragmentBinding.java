/*
 * Binds the validate_vault_passcode_dialog_fragment layout, rooted at a NestedScrollView, to final
 * fields. The fields hold two MaterialButtons, a TextInputEditText, a TextInputLayout, a
 * LinearLayout and a nested toolbar binding. Both inflate overloads end in bind, which searches
 * the ids in declaration order and throws a NullPointerException naming the first missing one. nsv
 * is filled from the root itself, so getRoot() and nsv return the same instance.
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
import com.belvinex.noto.R;

public final class ValidateVaultPasscodeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnUseBio;

  @NonNull
  public final MaterialButton btnValidate;

  @NonNull
  public final TextInputEditText et;

  @NonNull
  public final LinearLayout ll;

  /**
   * Same object as rootView: bind sets it from the root by cast, not by lookup.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final DialogFragmentToolbarBinding tb;

  @NonNull
  public final TextInputLayout til;

  private ValidateVaultPasscodeDialogFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnUseBio, @NonNull MaterialButton btnValidate,
      @NonNull TextInputEditText et, @NonNull LinearLayout ll, @NonNull NestedScrollView nsv,
      @NonNull DialogFragmentToolbarBinding tb, @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.btnUseBio = btnUseBio;
    this.btnValidate = btnValidate;
    this.et = et;
    this.ll = ll;
    this.nsv = nsv;
    this.tb = tb;
    this.til = til;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateVaultPasscodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached and without generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateVaultPasscodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.validate_vault_passcode_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateVaultPasscodeDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every search, so a break reports the exact id being looked up. The
    // order btn_use_bio, btn_validate, et, ll, tb, til decides which missing view is named first.
    missingId: {
      id = R.id.btn_use_bio;
      MaterialButton btnUseBio = ViewBindings.findChildViewById(rootView, id);
      if (btnUseBio == null) {
        break missingId;
      }

      id = R.id.btn_validate;
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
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

      // The cast runs after btn_use_bio, btn_validate, et and ll have been found. A missing one of
      // those is reported before a wrong root type would throw ClassCastException.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.tb;
      View tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }
      // The tb field keeps this nested binding, not the raw view.
      DialogFragmentToolbarBinding tbBinding = DialogFragmentToolbarBinding.bind(tb);

      id = R.id.til;
      TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      // The root is passed twice, once cast as the private rootView and once as nsv.
      return new ValidateVaultPasscodeDialogFragmentBinding((NestedScrollView) rootView, btnUseBio,
          btnValidate, et, ll, nsv, tbBinding, til);
    }
    // getResourceName turns the failing id into a name such as com.belvinex.noto:id/til for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
