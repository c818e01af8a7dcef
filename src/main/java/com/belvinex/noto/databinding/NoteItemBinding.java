/*
 * Inflates or wraps the note_item layout and exposes its FrameLayout root plus nine child views as
 * public final fields. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. It then either builds the holder through the private constructor or throws, naming
 * the first absent id. Callers read views straight from the fields and the root through getRoot.
 * The holder keeps no other state and never looks views up again after construction.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belvinex.noto.R;

/**
 * 笔记项
 */
public final class NoteItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llReminder;

  /**
   * Typed as the Epoxy RecyclerView, so Epoxy-specific calls need no cast on this field.
   */
  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final TextView tvAccessDate;

  @NonNull
  public final TextView tvCreationDate;

  @NonNull
  public final TextView tvNoteBody;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvReminder;

  private NoteItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout ll, @NonNull LinearLayout llReminder, @NonNull EpoxyRecyclerView rv,
      @NonNull TextView tvAccessDate, @NonNull TextView tvCreationDate,
      @NonNull TextView tvNoteBody, @NonNull TextView tvNoteTitle, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ll = ll;
    this.llReminder = llReminder;
    this.rv = rv;
    this.tvAccessDate = tvAccessDate;
    this.tvCreationDate = tvCreationDate;
    this.tvNoteBody = tvNoteBody;
    this.tvNoteTitle = tvNoteTitle;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params from
    // parent, and attachment is left to the addView call below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_selected, ll, ll_reminder, rv, tv_access_date, tv_creation_date,
   * tv_note_body, tv_note_title, tv_reminder, so if several ids are absent only the first in that
   * order is reported. findChildViewById searches beneath rootView, not rootView itself.
   */
  @NonNull
  public static NoteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_reminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_access_date;
      TextView tvAccessDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessDate == null) {
        break missingId;
      }

      id = R.id.tv_creation_date;
      TextView tvCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationDate == null) {
        break missingId;
      }

      id = R.id.tv_note_body;
      TextView tvNoteBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteBody == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type throws
      // ClassCastException here rather than the missing-id exception.
      return new NoteItemBinding((FrameLayout) rootView, ivSelected, ll, llReminder, rv,
          tvAccessDate, tvCreationDate, tvNoteBody, tvNoteTitle, tvReminder);
    }
    // Example: if ll_reminder is absent, id still holds R.id.ll_reminder at the break, so
    // getResourceName yields a name in the "package:id/ll_reminder" form and the message ends with
    // it. This String shares the label's name, which Java allows because labels and variables live
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
