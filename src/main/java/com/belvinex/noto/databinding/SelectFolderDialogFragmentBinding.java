/*
 * Binds the select_folder_dialog_fragment layout, a LinearLayout root with two required children,
 * to final fields. bind looks up R.id.rv and then R.id.tb, and it builds a
 * DialogFragmentToolbarBinding from the tb view. On the first id it cannot find, it throws a
 * NullPointerException naming it. Because ll is assigned from the root itself, ll and getRoot()
 * are the same instance.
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

public final class SelectFolderDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final DialogFragmentToolbarBinding tb;

  private SelectFolderDialogFragmentBinding(@NonNull LinearLayout rootView,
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
  public static SelectFolderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFolderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater. A null parent with
    // attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.select_folder_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFolderDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast, not lookup, so no missing-id error can come from ll. A non-LinearLayout root throws
      // ClassCastException at this first step.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // id is updated before the search, so a break here reports R.id.tb rather than the earlier
      // R.id.rv.
      id = R.id.tb;
      View tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }
      // Only the nested binding is kept in the tb field.
      DialogFragmentToolbarBinding tbBinding = DialogFragmentToolbarBinding.bind(tb);

      return new SelectFolderDialogFragmentBinding((LinearLayout) rootView, ll, rv, tbBinding);
    }
    // The message carries the resource name, such as com.belvinex.noto:id/tb, of the first id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
