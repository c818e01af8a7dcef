/*
 * Binds one item of the undo_redo_item layout, a LinearLayout root holding an ImageButton and two
 * MaterialTextViews, to final fields. bind checks R.id.ib_copy, then R.id.tv_index, then
 * R.id.tv_text, and throws a NullPointerException naming the first one absent. ll is the root
 * itself and not a child. Because bind accepts an existing root, the class can wrap a freshly
 * inflated item or a view inflated elsewhere.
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

public final class UndoRedoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibCopy;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialTextView tvIndex;

  @NonNull
  public final MaterialTextView tvText;

  private UndoRedoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibCopy,
      @NonNull LinearLayout ll, @NonNull MaterialTextView tvIndex, @NonNull MaterialTextView tvText) {
    this.rootView = rootView;
    this.ibCopy = ibCopy;
    this.ll = ll;
    this.tvIndex = tvIndex;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UndoRedoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are generated for the root, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UndoRedoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching waits for the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.undo_redo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UndoRedoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ib_copy;
      ImageButton ibCopy = ViewBindings.findChildViewById(rootView, id);
      if (ibCopy == null) {
        break missingId;
      }

      // The root cast sits between two lookups. A missing ib_copy is reported before any problem
      // with the root's type, and a non-LinearLayout root throws ClassCastException only after
      // ib_copy has been found.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_index;
      MaterialTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // ll and the private rootView receive the same object, so getRoot() and ll are
      // interchangeable.
      return new UndoRedoItemBinding((LinearLayout) rootView, ibCopy, ll, tvIndex, tvText);
    }
    // Reached only through a break, with id set to the first id not found, for example
    // R.id.tv_index when both text views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
