/*
 * Gives typed final access to the views of the note_reading_mode_fragment layout, starting from a
 * CoordinatorLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * casts the root for cool, then looks up five child ids in order and throws with the name of the
 * first one that is missing.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class NoteReadingModeFragmentBinding implements ViewBinding {
  /**
   * The same object as cool. getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout cool;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final MaterialTextView tvNoteBody;

  @NonNull
  public final MaterialTextView tvNoteTitle;

  private NoteReadingModeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout cool, @NonNull LinearLayout ll, @NonNull NestedScrollView nsv,
      @NonNull EpoxyRecyclerView rv, @NonNull MaterialTextView tvNoteBody,
      @NonNull MaterialTextView tvNoteTitle) {
    this.rootView = rootView;
    this.cool = cool;
    this.ll = ll;
    this.nsv = nsv;
    this.rv = rv;
    this.tvNoteBody = tvNoteBody;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteReadingModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent by hand only when attachToParent is true, so a null parent with true
   * throws on addView.
   */
  @NonNull
  public static NoteReadingModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_reading_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast is the first step, so a root of the wrong type fails with ClassCastException
   * before any child lookup runs.
   */
  @NonNull
  public static NoteReadingModeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      CoordinatorLayout cool = (CoordinatorLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.tv_note_body;
      MaterialTextView tvNoteBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteBody == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      MaterialTextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      return new NoteReadingModeFragmentBinding((CoordinatorLayout) rootView, cool, ll, nsv, rv,
          tvNoteBody, tvNoteTitle);
    }
    // Turns the failing numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
