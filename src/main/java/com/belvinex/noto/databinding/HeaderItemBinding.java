/*
 * Gives typed access to the four named children of the header_item layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind. bind looks up each child by ID
 * and builds the binding only when all four are found; otherwise it throws with the missing view's
 * resource name.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibCreate;

  @NonNull
  public final ImageButton ibVisibility;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Typed as a plain View, so callers get only the base View methods for it.
   */
  @NonNull
  public final View vDivider;

  private HeaderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibCreate,
      @NonNull ImageButton ibVisibility, @NonNull MaterialTextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ibCreate = ibCreate;
    this.ibVisibility = ibVisibility;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params. The addView below attaches the view, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks in the order ibCreate, ibVisibility, tvTitle, vDivider. The first null ends the checks,
   * so only that ID appears in the error.
   */
  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.ib_create;
      ImageButton ibCreate = ViewBindings.findChildViewById(rootView, id);
      if (ibCreate == null) {
        break missingId;
      }

      id = R.id.ib_visibility;
      ImageButton ibVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ibVisibility == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type throws a
      // ClassCastException only when every child exists.
      return new HeaderItemBinding((LinearLayout) rootView, ibCreate, ibVisibility, tvTitle,
          vDivider);
    }
    // Reports the first missing view by its resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
