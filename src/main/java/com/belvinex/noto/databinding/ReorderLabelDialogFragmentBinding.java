/*
 * Binds the reorder_label_dialog_fragment layout, rooted at a LinearLayout, to typed fields. bind
 * requires two child ids, R.id.rv and R.id.tb, and wraps the tb view in
 * DialogFragmentToolbarBinding. The root itself fills both the private rootView and the public ll,
 * so getRoot() and ll return the same object.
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

public final class ReorderLabelDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final DialogFragmentToolbarBinding tb;

  private ReorderLabelDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull EpoxyRecyclerView rv,
      @NonNull DialogFragmentToolbarBinding tb) {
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
  public static ReorderLabelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReorderLabelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.reorder_label_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReorderLabelDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ll is the root, taken by cast rather than by lookup, so it can never be the reported
      // missing id. A root that is not a LinearLayout fails here with ClassCastException before
      // any search runs.
      LinearLayout ll = (LinearLayout) rootView;

      // Setting id first means a failed search leaves this id for the error message.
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
      // The field stores this binding, not the raw view found under R.id.tb.
      DialogFragmentToolbarBinding tbBinding = DialogFragmentToolbarBinding.bind(tb);

      return new ReorderLabelDialogFragmentBinding((LinearLayout) rootView, ll, rv, tbBinding);
    }
    // Only a break reaches this line, with id holding the first id not found, for example R.id.rv
    // when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
