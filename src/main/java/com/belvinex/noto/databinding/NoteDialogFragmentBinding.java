/*
 * Gives typed access to the views of the note_dialog_fragment layout. inflate builds the view
 * tree, optionally adds it to a parent, and always hands the root to bind. bind looks up each
 * required child by id in a fixed order. For the three included layouts under divider, tb and
 * v_note it keeps the nested binding their own bind returns rather than the raw view. The first
 * lookup that comes back null stops the search, and bind throws a NullPointerException naming that
 * resource id.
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

/**
 * Instances exist only once bind has found every required child, so each public field points into
 * a single inflated tree.
 */
public final class NoteDialogFragmentBinding implements ViewBinding {

  /**
   * This is the view that was passed to bind, cast to NestedScrollView, and getRoot hands it back.
   */
  @NonNull private final NestedScrollView rootView;

  /**
   * This field, like tb and vNote, holds a binding for an included layout rather than a view,
   * built by that layout's own bind on the child found under its id.
   */
  @NonNull public final DividerItemBinding divider;

  @NonNull public final LinearLayout ll;

  @NonNull public final DialogFragmentToolbarBinding tb;

  @NonNull public final MaterialTextView tvArchiveNote;

  @NonNull public final MaterialTextView tvCopyNote;

  @NonNull public final MaterialTextView tvCopyToClipboard;

  @NonNull public final MaterialTextView tvDeleteNote;

  @NonNull public final MaterialTextView tvDuplicateNote;

  @NonNull public final MaterialTextView tvMoveNote;

  @NonNull public final MaterialTextView tvOpenIn;

  @NonNull public final MaterialTextView tvPinNote;

  @NonNull public final MaterialTextView tvRemindMe;

  @NonNull public final MaterialTextView tvShareNote;

  @NonNull public final NoteItemBinding vNote;

  private NoteDialogFragmentBinding(
      @NonNull NestedScrollView rootView,
      @NonNull DividerItemBinding divider,
      @NonNull LinearLayout ll,
      @NonNull DialogFragmentToolbarBinding tb,
      @NonNull MaterialTextView tvArchiveNote,
      @NonNull MaterialTextView tvCopyNote,
      @NonNull MaterialTextView tvCopyToClipboard,
      @NonNull MaterialTextView tvDeleteNote,
      @NonNull MaterialTextView tvDuplicateNote,
      @NonNull MaterialTextView tvMoveNote,
      @NonNull MaterialTextView tvOpenIn,
      @NonNull MaterialTextView tvPinNote,
      @NonNull MaterialTextView tvRemindMe,
      @NonNull MaterialTextView tvShareNote,
      @NonNull NoteItemBinding vNote) {
    this.rootView = rootView;
    this.divider = divider;
    this.ll = ll;
    this.tb = tb;
    this.tvArchiveNote = tvArchiveNote;
    this.tvCopyNote = tvCopyNote;
    this.tvCopyToClipboard = tvCopyToClipboard;
    this.tvDeleteNote = tvDeleteNote;
    this.tvDuplicateNote = tvDuplicateNote;
    this.tvMoveNote = tvMoveNote;
    this.tvOpenIn = tvOpenIn;
    this.tvPinNote = tvPinNote;
    this.tvRemindMe = tvRemindMe;
    this.tvShareNote = tvShareNote;
    this.vNote = vNote;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so LayoutInflater returns the layout's own root rather than the
    // parent. parent still supplies layout params. Adding to the parent is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.note_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDialogFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Any break jumps past the return to the exception below. The return is reached only when all
    // fourteen lookups succeed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The include is wrapped right after its null check. Later lookups still search from
      // rootView, not from inside this binding.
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
      DialogFragmentToolbarBinding binding_tb = DialogFragmentToolbarBinding.bind(tb);

      id = R.id.tv_archive_note;
      MaterialTextView tvArchiveNote = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveNote == null) {
        break missingId;
      }

      id = R.id.tv_copy_note;
      MaterialTextView tvCopyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNote == null) {
        break missingId;
      }

      id = R.id.tv_copy_to_clipboard;
      MaterialTextView tvCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.tv_delete_note;
      MaterialTextView tvDeleteNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNote == null) {
        break missingId;
      }

      id = R.id.tv_duplicate_note;
      MaterialTextView tvDuplicateNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateNote == null) {
        break missingId;
      }

      id = R.id.tv_move_note;
      MaterialTextView tvMoveNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveNote == null) {
        break missingId;
      }

      id = R.id.tv_open_in;
      MaterialTextView tvOpenIn = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenIn == null) {
        break missingId;
      }

      id = R.id.tv_pin_note;
      MaterialTextView tvPinNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPinNote == null) {
        break missingId;
      }

      id = R.id.tv_remind_me;
      MaterialTextView tvRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMe == null) {
        break missingId;
      }

      id = R.id.tv_share_note;
      MaterialTextView tvShareNote = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNote == null) {
        break missingId;
      }

      id = R.id.v_note;
      View vNote = ViewBindings.findChildViewById(rootView, id);
      if (vNote == null) {
        break missingId;
      }
      NoteItemBinding binding_vNote = NoteItemBinding.bind(vNote);

      // rootView is cast without a check, so a layout whose root is not a NestedScrollView fails
      // here with ClassCastException.
      return new NoteDialogFragmentBinding((NestedScrollView) rootView, binding_divider, ll,
          binding_tb, tvArchiveNote, tvCopyNote, tvCopyToClipboard, tvDeleteNote, tvDuplicateNote,
          tvMoveNote, tvOpenIn, tvPinNote, tvRemindMe, tvShareNote, binding_vNote);
    }
    // Only the first miss in lookup order is reported. getResourceName returns the
    // package:type/entry form, so a missing tv_share_note yields a message ending in
    // ":id/tv_share_note".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
