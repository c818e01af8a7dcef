/*
 * Gives typed access to the views of the note_list_widget layout. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds eleven required children
 * by id in a fixed order and throws a NullPointerException naming the first one that is missing.
 * The ll field is not looked up: it is the root cast to LinearLayout, the same object getRoot()
 * returns.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.noto.R;

public final class NoteListWidgetBinding implements ViewBinding {

  /**
   * Same object as ll, since bind casts the root for both.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * fab is a FrameLayout container. ibFab and ivFab are separate required views with their own
   * ids.
   */
  @NonNull public final FrameLayout fab;

  @NonNull public final FrameLayout fl;

  @NonNull public final ImageButton ibFab;

  @NonNull public final ImageView ivAppIcon;

  /**
   * Typed ImageButton, so the view under R.id.iv_edit_widget must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull public final ImageButton ivEditWidget;

  @NonNull public final ImageView ivFab;

  @NonNull public final LinearLayout ll;

  @NonNull public final LinearLayout llEditWidget;

  @NonNull public final LinearLayout llHeader;

  @NonNull public final ListView lv;

  @NonNull public final TextView tvFolderTitle;

  @NonNull public final TextView tvPlaceholder;

  private NoteListWidgetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fab,
      @NonNull FrameLayout fl, @NonNull ImageButton ibFab, @NonNull ImageView ivAppIcon,
      @NonNull ImageButton ivEditWidget, @NonNull ImageView ivFab, @NonNull LinearLayout ll,
      @NonNull LinearLayout llEditWidget, @NonNull LinearLayout llHeader, @NonNull ListView lv,
      @NonNull TextView tvFolderTitle, @NonNull TextView tvPlaceholder) {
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
    this.lv = lv;
    this.tvFolderTitle = tvFolderTitle;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout's own root comes back. When attachToParent is true,
    // parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.note_list_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteListWidgetBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the exception below. The return runs only if all eleven
    // lookups find their view.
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

      // This casts the root rather than looking it up, so it has no missing-view check. A root
      // that is not a LinearLayout fails here, after the six earlier lookups passed.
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

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      TextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      return new NoteListWidgetBinding((LinearLayout) rootView, fab, fl, ibFab, ivAppIcon,
          ivEditWidget, ivFab, ll, llEditWidget, llHeader, lv, tvFolderTitle, tvPlaceholder);
    }
    // id still holds the failed lookup's id. A missing lv, for example, gives a message ending in
    // ":id/lv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
