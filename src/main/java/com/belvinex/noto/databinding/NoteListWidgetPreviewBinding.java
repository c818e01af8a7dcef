/*
 * Binds the note_list_widget_preview layout, a LinearLayout root holding the views exposed as
 * public final fields. inflate produces the view tree and delegates to bind. bind looks up nine
 * children by id in a fixed order and takes ll from the root itself. It then builds the holder
 * through the private constructor, or throws naming the first absent id. getRoot returns the same
 * object as ll.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.noto.R;

/**
 * 笔记列表小部件预览
 */
public final class NoteListWidgetPreviewBinding implements ViewBinding {
  /**
   * Same object as ll; both are set from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageButton ibFab;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * The view with id iv_edit_widget is bound as an ImageButton, so the layout must supply that
   * type there or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton ivEditWidget;

  @NonNull
  public final ImageView ivFab;

  /**
   * Refers to the root view rather than a child; bind assigns it by casting rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llEditWidget;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvFolderTitle;

  private NoteListWidgetPreviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fab,
      @NonNull FrameLayout fl, @NonNull ImageButton ibFab, @NonNull ImageView ivAppIcon,
      @NonNull ImageButton ivEditWidget, @NonNull ImageView ivFab, @NonNull LinearLayout ll,
      @NonNull LinearLayout llEditWidget, @NonNull LinearLayout llHeader,
      @NonNull TextView tvFolderTitle) {
    this.rootView = rootView;
    this.fab = fab;
    this.fl = fl;
    this.ibFab = ibFab;
    this.ivAppIcon = ivAppIcon;
    this.ivEditWidget = ivEditWidget;
    this.ivFab = ivFab;
    this.ll = ll;
    this.llEditWidget = llEditWidget;
    this.llHeader = llHeader;
    this.tvFolderTitle = tvFolderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteListWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteListWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.note_list_widget_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: fab, fl, ib_fab, iv_app_icon, iv_edit_widget, iv_fab, then the root
   * cast for ll, then ll_edit_widget, ll_header and tv_folder_title. The first absent id in that
   * order is the one reported.
   */
  @NonNull
  public static NoteListWidgetPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fab;
      FrameLayout fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ib_fab;
      ImageButton ibFab = ViewBindings.findChildViewById(rootView, id);
      if (ibFab == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit_widget;
      ImageButton ivEditWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWidget == null) {
        break missingId;
      }

      id = R.id.iv_fab;
      ImageView ivFab = ViewBindings.findChildViewById(rootView, id);
      if (ivFab == null) {
        break missingId;
      }

      // findChildViewById looks only beneath rootView, so the root's own view is obtained by
      // casting. A root that is not a LinearLayout throws ClassCastException here, before the last
      // three ids are checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_edit_widget;
      LinearLayout llEditWidget = ViewBindings.findChildViewById(rootView, id);
      if (llEditWidget == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      TextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      return new NoteListWidgetPreviewBinding((LinearLayout) rootView, fab, fl, ibFab, ivAppIcon,
          ivEditWidget, ivFab, ll, llEditWidget, llHeader, tvFolderTitle);
    }
    // Example: with fab through ll_edit_widget present and ll_header absent, id holds
    // R.id.ll_header at the break. The message therefore names ll_header even if tv_folder_title
    // is also absent, because the later lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
