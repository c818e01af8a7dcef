/*
 * Binds the views of the note_selection_dialog_fragment layout to typed final fields, so callers
 * can read them without repeated lookups. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind resolves every required id under the root and wraps the three included sections in
 * their own binding classes. If an id cannot be found, bind throws a NullPointerException naming
 * the first missing one. The object holds only final references, so it reflects the view tree as
 * it was at bind time and never searches it again.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;
import com.belvinex.noto.util.PreviewRecyclerView;

public final class NoteSelectionDialogFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view passed to bind. It is private and exposed only
   * through getRoot().
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the nested binding built from the view found under R.id.divider, not the view itself.
   * divider2 below is built the same way from R.id.divider2.
   */
  @NonNull
  public final DividerItemBinding divider;

  @NonNull
  public final DividerItemBinding divider2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final PreviewRecyclerView rv;

  @NonNull
  public final EpoxyRecyclerView rvLabels;

  @NonNull
  public final DialogFragmentToolbarBinding tb;

  @NonNull
  public final MaterialTextView tvArchiveNotes;

  @NonNull
  public final MaterialTextView tvCopyNotes;

  @NonNull
  public final MaterialTextView tvCopyToClipboard;

  @NonNull
  public final MaterialTextView tvDeleteNotes;

  @NonNull
  public final MaterialTextView tvDuplicateNotes;

  @NonNull
  public final MaterialTextView tvMergeNotes;

  @NonNull
  public final MaterialTextView tvMoveNotes;

  @NonNull
  public final MaterialTextView tvPinNotes;

  @NonNull
  public final MaterialTextView tvReadingMode;

  @NonNull
  public final MaterialTextView tvShareNotes;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. It only stores the references.
   */
  private NoteSelectionDialogFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull DividerItemBinding divider, @NonNull DividerItemBinding divider2,
      @NonNull LinearLayout ll, @NonNull PreviewRecyclerView rv,
      @NonNull EpoxyRecyclerView rvLabels, @NonNull DialogFragmentToolbarBinding tb,
      @NonNull MaterialTextView tvArchiveNotes, @NonNull MaterialTextView tvCopyNotes,
      @NonNull MaterialTextView tvCopyToClipboard, @NonNull MaterialTextView tvDeleteNotes,
      @NonNull MaterialTextView tvDuplicateNotes, @NonNull MaterialTextView tvMergeNotes,
      @NonNull MaterialTextView tvMoveNotes, @NonNull MaterialTextView tvPinNotes,
      @NonNull MaterialTextView tvReadingMode, @NonNull MaterialTextView tvShareNotes) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.ll = ll;
    this.rv = rv;
    this.rvLabels = rvLabels;
    this.tb = tb;
    this.tvArchiveNotes = tvArchiveNotes;
    this.tvCopyNotes = tvCopyNotes;
    this.tvCopyToClipboard = tvCopyToClipboard;
    this.tvDeleteNotes = tvDeleteNotes;
    this.tvDuplicateNotes = tvDuplicateNotes;
    this.tvMergeNotes = tvMergeNotes;
    this.tvMoveNotes = tvMoveNotes;
    this.tvPinNotes = tvPinNotes;
    this.tvReadingMode = tvReadingMode;
    this.tvShareNotes = tvShareNotes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteSelectionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no LayoutParams are generated for the layout's root, and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteSelectionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for that parent.
    // Attaching always waits for the explicit addView below, so the returned root is the inflated
    // view and not the parent.
    View root = inflater.inflate(R.layout.note_selection_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteSelectionDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so any break leaves id holding exactly the
    // id that was missing. Ids are checked in this fixed order and only the first missing one is
    // reported. For example, if both R.id.rv and R.id.tb are absent, the error names rv, because
    // rv is checked earlier.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The found view is handed to DividerItemBinding.bind, and only the resulting binding is
      // kept for the field.
      DividerItemBinding dividerBinding = DividerItemBinding.bind(divider);

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      DividerItemBinding divider2Binding = DividerItemBinding.bind(divider2);

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      PreviewRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      EpoxyRecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.tb;
      // Found as a plain View because it is used only as input to
      // DialogFragmentToolbarBinding.bind below.
      View tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }
      DialogFragmentToolbarBinding tbBinding = DialogFragmentToolbarBinding.bind(tb);

      id = R.id.tv_archive_notes;
      // findChildViewById is generic, so the assignment fixes the expected type. A view of another
      // class under this id fails with ClassCastException rather than with the missing-view error.
      MaterialTextView tvArchiveNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveNotes == null) {
        break missingId;
      }

      id = R.id.tv_copy_notes;
      MaterialTextView tvCopyNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNotes == null) {
        break missingId;
      }

      id = R.id.tv_copy_to_clipboard;
      MaterialTextView tvCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.tv_delete_notes;
      MaterialTextView tvDeleteNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNotes == null) {
        break missingId;
      }

      id = R.id.tv_duplicate_notes;
      MaterialTextView tvDuplicateNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateNotes == null) {
        break missingId;
      }

      id = R.id.tv_merge_notes;
      MaterialTextView tvMergeNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeNotes == null) {
        break missingId;
      }

      id = R.id.tv_move_notes;
      MaterialTextView tvMoveNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveNotes == null) {
        break missingId;
      }

      id = R.id.tv_pin_notes;
      MaterialTextView tvPinNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvPinNotes == null) {
        break missingId;
      }

      id = R.id.tv_reading_mode;
      MaterialTextView tvReadingMode = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingMode == null) {
        break missingId;
      }

      id = R.id.tv_share_notes;
      MaterialTextView tvShareNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNotes == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a NestedScrollView. Any other root type fails here
      // with ClassCastException, after every lookup has already succeeded.
      return new NoteSelectionDialogFragmentBinding((NestedScrollView) rootView, dividerBinding,
          divider2Binding, ll, rv, rvLabels, tbBinding, tvArchiveNotes, tvCopyNotes,
          tvCopyToClipboard, tvDeleteNotes, tvDuplicateNotes, tvMergeNotes, tvMoveNotes,
          tvPinNotes, tvReadingMode, tvShareNotes);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example com.belvinex.noto:id/rv, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
