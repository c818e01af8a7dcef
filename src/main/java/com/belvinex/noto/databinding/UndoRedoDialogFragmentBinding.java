/*
 * Binds the undo_redo_dialog_fragment layout, a LinearLayout root, to typed fields. Both inflate
 * overloads end in bind, which requires R.id.rv and R.id.tb under the root and wraps the tb view
 * in DialogFragmentToolbarBinding. A missing id ends in a NullPointerException that names it. ll
 * is the root itself, so ll and getRoot() refer to the same view.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belvinex.noto.R;

public final class UndoRedoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final DialogFragmentToolbarBinding tb;

  private UndoRedoDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull EpoxyRecyclerView rv, @NonNull DialogFragmentToolbarBinding tb) {
    this.rootView = rootView;
    this.ll = ll;
    this.rv = rv;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UndoRedoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UndoRedoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.undo_redo_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UndoRedoDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ll is taken from the root by cast, so this step cannot break to the error path, but a root
      // of another class throws ClassCastException here.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Assigning id before the search ensures that a break names R.id.tb.
      id = R.id.tb;
      View tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }
      // The field keeps this binding rather than the found view.
      DialogFragmentToolbarBinding tbBinding = DialogFragmentToolbarBinding.bind(tb);

      return new UndoRedoDialogFragmentBinding((LinearLayout) rootView, ll, rv, tbBinding);
    }
    // id still holds the first id not found, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
