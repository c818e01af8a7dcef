/*
 * Binds the note_label_item layout, whose root is itself the label MaterialTextView. Because of
 * that there are no child lookups and no missing-id failure path. inflate creates the view and
 * hands it to bind, which casts it and stores that one object as both rootView and tvLabel.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

/**
 * 笔记标签项
 */
public final class NoteLabelItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvLabel;

  private NoteLabelItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params; it is attached by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.note_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteLabelItemBinding bind(@NonNull View rootView) {
    // A null root is reported with the message "rootView" before the casts; a non-null root of
    // another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView tvLabel = (MaterialTextView) rootView;

    return new NoteLabelItemBinding((MaterialTextView) rootView, tvLabel);
  }
}
