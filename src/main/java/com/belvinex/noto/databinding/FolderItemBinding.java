/*
 * Binds a folder row laid out as a LinearLayout with a handle button, an icon, a title and a notes
 * count. bind looks up the four children by ID in a fixed order and builds the binding only when
 * all of them are present. Otherwise it throws, naming the first one it did not find.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class FolderItemBinding implements ViewBinding{
  private final LinearLayout rootView;

  public final ImageButton ibFolderHandle;

  public final ImageView ivFolderIcon;

  public final LinearLayout ll;

  public final MaterialTextView tvFolderNotesCount;

  public final MaterialTextView tvFolderTitle;

  private FolderItemBinding(LinearLayout rootView, ImageButton ibFolderHandle, ImageView ivFolderIcon,
      LinearLayout ll, MaterialTextView tvFolderNotesCount, MaterialTextView tvFolderTitle) {
    this.rootView = rootView;
    this.ibFolderHandle = ibFolderHandle;
    this.ivFolderIcon = ivFolderIcon;
    this.ll = ll;
    this.tvFolderNotesCount = tvFolderNotesCount;
    this.tvFolderTitle = tvFolderTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FolderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FolderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FolderItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ib_folder_handle;
      ImageButton ibFolderHandle = ViewBindings.findChildViewById(rootView, id);
      if (ibFolderHandle == null) {
        break missingId;
      }

      id = R.id.iv_folder_icon;
      ImageView ivFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderIcon == null) {
        break missingId;
      }

      // ll needs no lookup because it is the root cast to LinearLayout, so it can never be the
      // missing view.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_folder_notes_count;
      MaterialTextView tvFolderNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderNotesCount == null) {
        break missingId;
      }

      // The checks run in the order handle, icon, notes count, title. If both text views are
      // absent, id still holds tv_folder_notes_count when the block is left, so that is the name
      // in the message.
      id = R.id.tv_folder_title;
      MaterialTextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      return new FolderItemBinding((LinearLayout) rootView, ibFolderHandle, ivFolderIcon, ll,
          tvFolderNotesCount, tvFolderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
