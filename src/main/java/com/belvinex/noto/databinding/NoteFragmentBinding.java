/*
 * Gives typed access to the views of the note_fragment layout. inflate builds the tree from the
 * layout, optionally adds it to a parent, and passes the root to bind. bind finds twenty-five
 * required children by id in a fixed order and stops at the first miss, throwing a
 * NullPointerException that names the missing id. The cool field is not looked up: it is the root
 * itself cast to CoordinatorLayout, so it and getRoot() return the same object. All fields are
 * final and are set once by the private constructor, which only bind reaches.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.robinhood.ticker.TickerView;
import com.belvinex.noto.R;
import com.belvinex.noto.util.CustomEditText;

/**
 * A fully built instance guarantees that every listed child, from the toolbars to the find-in-note
 * row and the word-count views, is present in one inflated tree.
 */
public final class NoteFragmentBinding implements ViewBinding {

  /**
   * This is the object passed to bind. cool refers to the very same view, so the two are
   * interchangeable.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout abl;

  /**
   * bab and babToolbar share a type but are separate views, found under R.id.bab and
   * R.id.bab_toolbar.
   */
  @NonNull public final BottomAppBar bab;

  @NonNull public final BottomAppBar babToolbar;

  /**
   * Filled by casting the root, so it has no id, no lookup and no missing-view check of its own.
   */
  @NonNull public final CoordinatorLayout cool;

  @NonNull public final TextInputEditText etFindInNote;

  /**
   * Title and body use the app's CustomEditText. findChildViewById returns the type of the
   * variable it is assigned to, so a view of another class under these ids fails in bind with
   * ClassCastException.
   */
  @NonNull public final CustomEditText etNoteBody;

  @NonNull public final CustomEditText etNoteTitle;

  @NonNull public final ImageButton ibNext;

  @NonNull public final ImageButton ibPrevious;

  @NonNull public final ImageButton ibRedo;

  @NonNull public final ImageButton ibRedoHistory;

  @NonNull public final ImageButton ibUndo;

  @NonNull public final ImageButton ibUndoHistory;

  @NonNull public final LinearLayout ll;

  @NonNull public final LinearLayout llFindInNote;

  @NonNull public final LinearLayout llReminder;

  @NonNull public final NestedScrollView nsv;

  @NonNull public final EpoxyRecyclerView rv;

  @NonNull public final MaterialToolbar tb;

  @NonNull public final TextInputLayout tilFindInNote;

  @NonNull public final MaterialTextView tvAccessedAt;

  @NonNull public final MaterialTextView tvCreatedAt;

  @NonNull public final MaterialTextView tvFolderTitle;

  @NonNull public final TextView tvReminder;

  /**
   * Typed as TickerView, while tvWordCountRtl is a MaterialTextView. Both are required lookups, so
   * the layout must declare both ids.
   */
  @NonNull public final TickerView tvWordCount;

  @NonNull public final MaterialTextView tvWordCountRtl;

  /**
   * Only bind calls this, after all lookups succeeded, so no argument is null.
   */
  private NoteFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull BottomAppBar bab, @NonNull BottomAppBar babToolbar,
      @NonNull CoordinatorLayout cool, @NonNull TextInputEditText etFindInNote,
      @NonNull CustomEditText etNoteBody, @NonNull CustomEditText etNoteTitle,
      @NonNull ImageButton ibNext, @NonNull ImageButton ibPrevious, @NonNull ImageButton ibRedo,
      @NonNull ImageButton ibRedoHistory, @NonNull ImageButton ibUndo,
      @NonNull ImageButton ibUndoHistory, @NonNull LinearLayout ll,
      @NonNull LinearLayout llFindInNote, @NonNull LinearLayout llReminder,
      @NonNull NestedScrollView nsv, @NonNull EpoxyRecyclerView rv, @NonNull MaterialToolbar tb,
      @NonNull TextInputLayout tilFindInNote, @NonNull MaterialTextView tvAccessedAt,
      @NonNull MaterialTextView tvCreatedAt, @NonNull MaterialTextView tvFolderTitle,
      @NonNull TextView tvReminder, @NonNull TickerView tvWordCount,
      @NonNull MaterialTextView tvWordCountRtl) {
    this.rootView = rootView;
    this.abl = abl;
    this.bab = bab;
    this.babToolbar = babToolbar;
    this.cool = cool;
    this.etFindInNote = etFindInNote;
    this.etNoteBody = etNoteBody;
    this.etNoteTitle = etNoteTitle;
    this.ibNext = ibNext;
    this.ibPrevious = ibPrevious;
    this.ibRedo = ibRedo;
    this.ibRedoHistory = ibRedoHistory;
    this.ibUndo = ibUndo;
    this.ibUndoHistory = ibUndoHistory;
    this.ll = ll;
    this.llFindInNote = llFindInNote;
    this.llReminder = llReminder;
    this.nsv = nsv;
    this.rv = rv;
    this.tb = tb;
    this.tilFindInNote = tilFindInNote;
    this.tvAccessedAt = tvAccessedAt;
    this.tvCreatedAt = tvCreatedAt;
    this.tvFolderTitle = tvFolderTitle;
    this.tvReminder = tvReminder;
    this.tvWordCount = tvWordCount;
    this.tvWordCountRtl = tvWordCountRtl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent while still
    // using parent for layout params. Attaching is then done by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.note_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the code after the block can name whichever view
    // was missing.
    int id;
    // Every break leaves this block before the return and falls through to the exception. The
    // return runs only when all twenty-five lookups are non-null.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.bab;
      BottomAppBar bab = ViewBindings.findChildViewById(rootView, id);
      if (bab == null) {
        break missingId;
      }

      id = R.id.bab_toolbar;
      BottomAppBar babToolbar = ViewBindings.findChildViewById(rootView, id);
      if (babToolbar == null) {
        break missingId;
      }

      // This casts the root instead of looking it up, and it sits between the bab_toolbar and
      // et_find_in_note checks. A root of another class throws ClassCastException here, before any
      // later id is tried.
      CoordinatorLayout cool = (CoordinatorLayout) rootView;

      id = R.id.et_find_in_note;
      TextInputEditText etFindInNote = ViewBindings.findChildViewById(rootView, id);
      if (etFindInNote == null) {
        break missingId;
      }

      id = R.id.et_note_body;
      CustomEditText etNoteBody = ViewBindings.findChildViewById(rootView, id);
      if (etNoteBody == null) {
        break missingId;
      }

      id = R.id.et_note_title;
      CustomEditText etNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (etNoteTitle == null) {
        break missingId;
      }

      id = R.id.ib_next;
      ImageButton ibNext = ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ib_previous;
      ImageButton ibPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ibPrevious == null) {
        break missingId;
      }

      id = R.id.ib_redo;
      ImageButton ibRedo = ViewBindings.findChildViewById(rootView, id);
      if (ibRedo == null) {
        break missingId;
      }

      id = R.id.ib_redo_history;
      ImageButton ibRedoHistory = ViewBindings.findChildViewById(rootView, id);
      if (ibRedoHistory == null) {
        break missingId;
      }

      id = R.id.ib_undo;
      ImageButton ibUndo = ViewBindings.findChildViewById(rootView, id);
      if (ibUndo == null) {
        break missingId;
      }

      id = R.id.ib_undo_history;
      ImageButton ibUndoHistory = ViewBindings.findChildViewById(rootView, id);
      if (ibUndoHistory == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_find_in_note;
      LinearLayout llFindInNote = ViewBindings.findChildViewById(rootView, id);
      if (llFindInNote == null) {
        break missingId;
      }

      id = R.id.ll_reminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      MaterialToolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.til_find_in_note;
      TextInputLayout tilFindInNote = ViewBindings.findChildViewById(rootView, id);
      if (tilFindInNote == null) {
        break missingId;
      }

      id = R.id.tv_accessed_at;
      MaterialTextView tvAccessedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessedAt == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      MaterialTextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      MaterialTextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TickerView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.tv_word_count_rtl;
      MaterialTextView tvWordCountRtl = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCountRtl == null) {
        break missingId;
      }

      // Casts rootView again for the private field. The same cast already succeeded when cool was
      // set, so it cannot fail here.
      return new NoteFragmentBinding((CoordinatorLayout) rootView, abl, bab, babToolbar, cool,
          etFindInNote, etNoteBody, etNoteTitle, ibNext, ibPrevious, ibRedo, ibRedoHistory, ibUndo,
          ibUndoHistory, ll, llFindInNote, llReminder, nsv, rv, tb, tilFindInNote, tvAccessedAt,
          tvCreatedAt, tvFolderTitle, tvReminder, tvWordCount, tvWordCountRtl);
    }
    // Lookups stop at the first null, so exactly one id is reported. If ib_undo were absent, id
    // would still hold R.id.ib_undo and the message would end in ":id/ib_undo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
