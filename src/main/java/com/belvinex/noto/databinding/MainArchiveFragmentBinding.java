/*
 * Binds the main_archive_fragment layout: a LinearLayout root with an EpoxyRecyclerView and a
 * toolbar whose views are wrapped in a nested DialogFragmentToolbarBinding. inflate creates the
 * tree and delegates to bind. bind checks rv, then tb, and either returns the binding or throws
 * naming the first missing id.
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

public final class MainArchiveFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final DialogFragmentToolbarBinding tb;

  private MainArchiveFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView rv, @NonNull DialogFragmentToolbarBinding tb) {
    this.rootView = rootView;
    this.rv = rv;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainArchiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainArchiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params. The root is added by hand
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.main_archive_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainArchiveFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // tb is stored as a nested binding, so callers reach the toolbar's views through tb rather
      // than through a raw View.
      DialogFragmentToolbarBinding binding_tb = DialogFragmentToolbarBinding.bind(tb);

      return new MainArchiveFragmentBinding((LinearLayout) rootView, rv, binding_tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
