/*
 * Holds typed references to the views of the vault passcode dialog layout. They are built either
 * by inflating that layout or by looking each view up under an already inflated root. Both inflate
 * overloads end in bind, which finds the button, the two passcode fields with their input layouts
 * and labels, the LinearLayout and the included toolbar by id. It throws a NullPointerException
 * naming the first id it cannot find. The toolbar is wrapped in its own
 * DialogFragmentToolbarBinding, so its views are reached through tb.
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

public final class VaultPasscodeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final TextInputEditText etCurrentPasscode;

  @NonNull
  public final TextInputEditText etNewPasscode;

  @NonNull
  public final LinearLayout ll;

  /**
   * A binding of the toolbar layout rather than a plain view.
   */
  @NonNull
  public final DialogFragmentToolbarBinding tb;

  @NonNull
  public final TextInputLayout tilCurrentPasscode;

  @NonNull
  public final TextInputLayout tilNewPasscode;

  @NonNull
  public final MaterialTextView tvCurrentPasscode;

  @NonNull
  public final MaterialTextView tvNewVaultPasscode;

  private VaultPasscodeDialogFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnEnable, @NonNull TextInputEditText etCurrentPasscode,
      @NonNull TextInputEditText etNewPasscode, @NonNull LinearLayout ll,
      @NonNull DialogFragmentToolbarBinding tb, @NonNull TextInputLayout tilCurrentPasscode,
      @NonNull TextInputLayout tilNewPasscode, @NonNull MaterialTextView tvCurrentPasscode,
      @NonNull MaterialTextView tvNewVaultPasscode) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.etCurrentPasscode = etCurrentPasscode;
    this.etNewPasscode = etNewPasscode;
    this.ll = ll;
    this.tb = tb;
    this.tilCurrentPasscode = tilCurrentPasscode;
    this.tilNewPasscode = tilNewPasscode;
    this.tvCurrentPasscode = tvCurrentPasscode;
    this.tvNewVaultPasscode = tvNewVaultPasscode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VaultPasscodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaultPasscodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters. The view is
    // then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vault_passcode_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaultPasscodeDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching. Breaking out of this block therefore leaves id at
    // the first view that was not found, and the message below names it.
    missingId: {
      id = R.id.btn_enable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.et_current_passcode;
      TextInputEditText etCurrentPasscode = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPasscode == null) {
        break missingId;
      }

      id = R.id.et_new_passcode;
      TextInputEditText etNewPasscode = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasscode == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tb;
      // Found as a plain View, then passed to DialogFragmentToolbarBinding.bind to build the
      // nested binding.
      View tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }
      DialogFragmentToolbarBinding binding_tb = DialogFragmentToolbarBinding.bind(tb);

      id = R.id.til_current_passcode;
      TextInputLayout tilCurrentPasscode = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentPasscode == null) {
        break missingId;
      }

      id = R.id.til_new_passcode;
      TextInputLayout tilNewPasscode = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPasscode == null) {
        break missingId;
      }

      id = R.id.tv_current_passcode;
      MaterialTextView tvCurrentPasscode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPasscode == null) {
        break missingId;
      }

      id = R.id.tv_new_vault_passcode;
      MaterialTextView tvNewVaultPasscode = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVaultPasscode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new VaultPasscodeDialogFragmentBinding((NestedScrollView) rootView, btnEnable,
          etCurrentPasscode, etNewPasscode, ll, binding_tb, tilCurrentPasscode, tilNewPasscode,
          tvCurrentPasscode, tvNewVaultPasscode);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
