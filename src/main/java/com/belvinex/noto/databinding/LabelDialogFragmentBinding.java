/*
 * Binds the label_dialog_fragment layout, rooted at a NestedScrollView, and nests two further
 * bindings. DialogFragmentToolbarBinding is built for the view under R.id.tb, and LabelItemBinding
 * for the view under R.id.v_label. bind finds each direct child by ID, hands the two included
 * roots to those classes' bind methods, and builds the instance at the end. A missing direct child
 * ends in a NullPointerException that names its ID.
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

import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class LabelDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * A nested binding rather than a toolbar widget. Its views are reached through tb's own fields.
   */
  @NonNull
  public final DialogFragmentToolbarBinding tb;

  @NonNull
  public final MaterialTextView tvDeleteLabel;

  @NonNull
  public final MaterialTextView tvEditLabel;

  @NonNull
  public final MaterialTextView tvReorderLabel;

  /**
   * Also a nested binding, built by LabelItemBinding.bind from the view found under R.id.v_label.
   */
  @NonNull
  public final LabelItemBinding vLabel;

  /**
   * Only bind calls this, once every direct child has been found and both nested bindings have
   * been built.
   */
  private LabelDialogFragmentBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout ll,
      @NonNull DialogFragmentToolbarBinding tb, @NonNull MaterialTextView tvDeleteLabel,
      @NonNull MaterialTextView tvEditLabel, @NonNull MaterialTextView tvReorderLabel,
      @NonNull LabelItemBinding vLabel) {
    this.rootView = rootView;
    this.ll = ll;
    this.tb = tb;
    this.tvDeleteLabel = tvDeleteLabel;
    this.tvEditLabel = tvEditLabel;
    this.tvReorderLabel = tvReorderLabel;
    this.vLabel = vLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The addView below does any attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.label_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in field order and keeps the latest ID in id, so a break reports the first
   * child that is absent.
   */
  @NonNull
  public static LabelDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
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
      // Runs before the remaining lookups. The toolbar's nested binding is built even if a later
      // view of this layout turns out to be missing.
      DialogFragmentToolbarBinding binding_tb = DialogFragmentToolbarBinding.bind(tb);

      id = R.id.tv_delete_label;
      MaterialTextView tvDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteLabel == null) {
        break missingId;
      }

      id = R.id.tv_edit_label;
      MaterialTextView tvEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLabel == null) {
        break missingId;
      }

      id = R.id.tv_reorder_label;
      MaterialTextView tvReorderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReorderLabel == null) {
        break missingId;
      }

      id = R.id.v_label;
      View vLabel = ViewBindings.findChildViewById(rootView, id);
      if (vLabel == null) {
        break missingId;
      }
      // The nested label binding comes from the included view's root, not from this layout's root.
      LabelItemBinding binding_vLabel = LabelItemBinding.bind(vLabel);

      // The root is cast only here, after all lookups. A root that is not a NestedScrollView
      // throws a ClassCastException at this point.
      return new LabelDialogFragmentBinding((NestedScrollView) rootView, ll, binding_tb,
          tvDeleteLabel, tvEditLabel, tvReorderLabel, binding_vLabel);
    }
    // Looks up the resource name of the recorded ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
