/*
 * Gives typed access to the views of the label_order_item layout: a drag ImageButton and a
 * MaterialTextView inside a LinearLayout root. inflate builds the view tree and passes its root to
 * bind, which looks up each required child by id. bind returns a binding only when every lookup
 * succeeds and throws otherwise, so a built instance has every field set.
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

public final class LabelOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibDrag;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialTextView tvLabel;

  private LabelOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibDrag,
      @NonNull LinearLayout ll, @NonNull MaterialTextView tvLabel) {
    this.rootView = rootView;
    this.ibDrag = ibDrag;
    this.ll = ll;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.label_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_drag;
      ImageButton ibDrag = ViewBindings.findChildViewById(rootView, id);
      if (ibDrag == null) {
        break missingId;
      }

      // The root is used as ll directly instead of being searched for, because findChildViewById
      // looks only among descendants. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_label;
      MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LabelOrderItemBinding((LinearLayout) rootView, ibDrag, ll, tvLabel);
    }
    // Reached only through a break. id still holds the lookup that failed, for example
    // R.id.tv_label when the drag button exists but the label does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
