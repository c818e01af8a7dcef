/*
 * Binds the widget_note_label_item layout: a FrameLayout root, exposed both through getRoot and as
 * fl, with a color ImageView and a label TextView found by id. bind casts the root first, then
 * looks up iv_folder_color and tv_label. It returns the holder, or throws naming the first absent
 * id.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.noto.R;

/**
 * 小部件笔记标签项
 */
public final class WidgetNoteLabelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivFolderColor;

  @NonNull
  public final TextView tvLabel;

  private WidgetNoteLabelItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivFolderColor, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivFolderColor = ivFolderColor;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoteLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoteLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_note_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoteLabelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any id is checked. id is still unassigned here, but every break follows an
      // assignment, so Java's definite-assignment rule allows its use after the block.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_folder_color;
      ImageView ivFolderColor = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderColor == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new WidgetNoteLabelItemBinding((FrameLayout) rootView, fl, ivFolderColor, tvLabel);
    }
    // Example: with iv_folder_color present and tv_label absent, id holds R.id.tv_label and the
    // message names tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
