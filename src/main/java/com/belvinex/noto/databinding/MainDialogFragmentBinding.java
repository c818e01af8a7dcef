/*
 * Binds a scrolling dialog layout: a NestedScrollView root holding a LinearLayout, a nested
 * toolbar and three text entries. bind finds each child by ID in order and wraps the toolbar view
 * in its own DialogFragmentToolbarBinding. It builds the binding only if every lookup succeeds;
 * otherwise it throws, naming the first missing ID.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class MainDialogFragmentBinding implements ViewBinding{
  private final NestedScrollView rootView;

  public final LinearLayout ll;

  public final NestedScrollView nsv;

  /**
   * This is a nested binding rather than a view, so callers reach the toolbar's title and header
   * through tb.
   */
  public final DialogFragmentToolbarBinding tb;

  public final MaterialTextView tvFoldersArchive;

  public final MaterialTextView tvFoldersVault;

  public final MaterialTextView tvSettings;

  private MainDialogFragmentBinding(NestedScrollView rootView, LinearLayout ll,
      NestedScrollView nsv, DialogFragmentToolbarBinding tb, MaterialTextView tvFoldersArchive,
      MaterialTextView tvFoldersVault, MaterialTextView tvSettings) {
    this.rootView = rootView;
    this.ll = ll;
    this.nsv = nsv;
    this.tb = tb;
    this.tvFoldersArchive = tvFoldersArchive;
    this.tvFoldersVault = tvFoldersVault;
    this.tvSettings = tvSettings;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static MainDialogFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainDialogFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // nsv is the root itself, so getRoot and nsv return the same NestedScrollView.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.tb;
      // Looked up as a plain View because it is passed on to the nested bind rather than stored
      // directly.
      View tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }
      // The toolbar view may exist but lack its own children. In that case
      // DialogFragmentToolbarBinding.bind throws its own NullPointerException from here, naming
      // the toolbar's missing child, and the checks below never run.
      DialogFragmentToolbarBinding binding_tb = DialogFragmentToolbarBinding.bind(tb);

      id = R.id.tv_folders_archive;
      MaterialTextView tvFoldersArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldersArchive == null) {
        break missingId;
      }

      id = R.id.tv_folders_vault;
      MaterialTextView tvFoldersVault = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldersVault == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      MaterialTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      return new MainDialogFragmentBinding((NestedScrollView) rootView, ll, nsv, binding_tb,
          tvFoldersArchive, tvFoldersVault, tvSettings);
    }
    // This message covers only the ll, tb and three text view lookups. Failures inside the nested
    // toolbar never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
