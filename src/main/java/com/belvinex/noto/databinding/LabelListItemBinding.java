/*
 * Binds a layout made of a single EpoxyRecyclerView, which serves as both the root and the rv
 * field. No child lookups are needed, so bind only null-checks and casts.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belvinex.noto.R;

public final class LabelListItemBinding implements ViewBinding{
  private final EpoxyRecyclerView rootView;

  public final EpoxyRecyclerView rv;

  private LabelListItemBinding(EpoxyRecyclerView rootView, EpoxyRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  public static LabelListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LabelListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.label_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LabelListItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold this one reference, so changes made through rv and through getRoot act on
    // the same list view.
    EpoxyRecyclerView rv = (EpoxyRecyclerView) rootView;

    return new LabelListItemBinding((EpoxyRecyclerView) rootView, rv);
  }
}
