/*
 * Binds the widget_folder_item layout: a LinearLayout root with an icon and two text views found
 * by id, plus ll, which is the root itself. inflate creates the tree and passes it to bind. bind
 * checks iv_folder_icon, casts the root, then checks tv_folder_notes_count and tv_folder_title. It
 * builds the holder through the private constructor or throws with the first absent id.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.noto.R;

/**
 * 小部件文件夹项
 */
public final class WidgetFolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFolderIcon;

  /**
   * Same object as rootView; bind sets both from the view it receives.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvFolderNotesCount;

  @NonNull
  public final TextView tvFolderTitle;

  private WidgetFolderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFolderIcon,
      @NonNull LinearLayout ll, @NonNull TextView tvFolderNotesCount,
      @NonNull TextView tvFolderTitle) {
    this.rootView = rootView;
    this.ivFolderIcon = ivFolderIcon;
    this.ll = ll;
    this.tvFolderNotesCount = tvFolderNotesCount;
    this.tvFolderTitle = tvFolderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; addView attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFolderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_folder_icon;
      ImageView ivFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderIcon == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a non-LinearLayout root passes the icon check and
      // then throws ClassCastException here, before either text view is checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_folder_notes_count;
      TextView tvFolderNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderNotesCount == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      TextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      return new WidgetFolderItemBinding((LinearLayout) rootView, ivFolderIcon, ll,
          tvFolderNotesCount, tvFolderTitle);
    }
    // Example: with the icon present and the notes count absent, id is left at
    // R.id.tv_folder_notes_count. The message names that id, and tv_folder_title is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
