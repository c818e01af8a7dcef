/*
 * Binds the folder_dialog_fragment layout, rooted at a NestedScrollView, to typed fields. Three of
 * those fields, divider, tb and vFolder, are nested bindings rather than views. bind finds each of
 * those views by ID and hands it to the matching nested bind. The remaining children, a
 * LinearLayout and six MaterialTextViews, are looked up directly. Any missing ID stops bind with
 * an exception naming it, and a failure inside a nested bind propagates out unchanged.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class FolderDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field is a nested binding for an included layout, not a View. Its views are reached
   * through the binding's own fields and getRoot.
   */
  @NonNull
  public final DividerItemBinding divider;

  @NonNull
  public final LinearLayout ll;

  /**
   * Also a nested binding, built from the view found under R.id.tb by
   * DialogFragmentToolbarBinding.bind.
   */
  @NonNull
  public final DialogFragmentToolbarBinding tb;

  @NonNull
  public final MaterialTextView tvArchiveFolder;

  @NonNull
  public final MaterialTextView tvDeleteFolder;

  @NonNull
  public final MaterialTextView tvEditFolder;

  @NonNull
  public final MaterialTextView tvNewNoteShortcut;

  @NonNull
  public final MaterialTextView tvPinFolder;

  @NonNull
  public final MaterialTextView tvVaultFolder;

  /**
   * A nested FolderItemBinding, whose holder is built from the view with ID v_folder.
   */
  @NonNull
  public final FolderItemBinding vFolder;

  /**
   * The constructor is private and takes the already-built nested bindings, so bind must finish
   * the divider, tb and vFolder bindings before it can construct this object.
   */
  private FolderDialogFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull DividerItemBinding divider, @NonNull LinearLayout ll,
      @NonNull DialogFragmentToolbarBinding tb, @NonNull MaterialTextView tvArchiveFolder,
      @NonNull MaterialTextView tvDeleteFolder, @NonNull MaterialTextView tvEditFolder,
      @NonNull MaterialTextView tvNewNoteShortcut, @NonNull MaterialTextView tvPinFolder,
      @NonNull MaterialTextView tvVaultFolder, @NonNull FolderItemBinding vFolder) {
    this.rootView = rootView;
    this.divider = divider;
    this.ll = ll;
    this.tb = tb;
    this.tvArchiveFolder = tvArchiveFolder;
    this.tvDeleteFolder = tvDeleteFolder;
    this.tvEditFolder = tvEditFolder;
    this.tvNewNoteShortcut = tvNewNoteShortcut;
    this.tvPinFolder = tvPinFolder;
    this.tvVaultFolder = tvVaultFolder;
    this.vFolder = vFolder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.folder_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      // The lookup is typed as a plain View because the found view is only handed on to the nested
      // bind. The view's concrete type is left for DividerItemBinding to check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before the next lookup. If it
      // throws, that exception leaves this method directly and skips the missing-ID message below.
      DividerItemBinding binding_divider = DividerItemBinding.bind(divider);

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }
      // The toolbar's nested binding is built here, so the views inside the included toolbar
      // layout are checked by DialogFragmentToolbarBinding rather than by this method.
      DialogFragmentToolbarBinding binding_tb = DialogFragmentToolbarBinding.bind(tb);

      id = R.id.tv_archive_folder;
      MaterialTextView tvArchiveFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveFolder == null) {
        break missingId;
      }

      id = R.id.tv_delete_folder;
      MaterialTextView tvDeleteFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteFolder == null) {
        break missingId;
      }

      id = R.id.tv_edit_folder;
      MaterialTextView tvEditFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvEditFolder == null) {
        break missingId;
      }

      id = R.id.tv_new_note_shortcut;
      MaterialTextView tvNewNoteShortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvNewNoteShortcut == null) {
        break missingId;
      }

      id = R.id.tv_pin_folder;
      MaterialTextView tvPinFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPinFolder == null) {
        break missingId;
      }

      id = R.id.tv_vault_folder;
      MaterialTextView tvVaultFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvVaultFolder == null) {
        break missingId;
      }

      // v_folder is the last ID checked. If several views are missing, an earlier one such as
      // tv_vault_folder is reported instead.
      id = R.id.v_folder;
      View vFolder = ViewBindings.findChildViewById(rootView, id);
      if (vFolder == null) {
        break missingId;
      }
      FolderItemBinding binding_vFolder = FolderItemBinding.bind(vFolder);

      // The root is cast only here, after every lookup and nested bind has succeeded. A root that
      // is not a NestedScrollView then throws ClassCastException at this point.
      return new FolderDialogFragmentBinding((NestedScrollView) rootView, binding_divider, ll,
          binding_tb, tvArchiveFolder, tvDeleteFolder, tvEditFolder, tvNewNoteShortcut,
          tvPinFolder, tvVaultFolder, binding_vFolder);
    }
    // id names the first ID whose lookup returned null. For example, without a tv_pin_folder child
    // the message ends in id/tv_pin_folder, while later IDs such as v_folder are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
