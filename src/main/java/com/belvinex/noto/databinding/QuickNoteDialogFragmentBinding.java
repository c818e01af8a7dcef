/*
 * Binds the six required child views of the quick_note_dialog_fragment layout, whose root is a
 * LinearLayout, to final fields. Both inflate overloads end in bind, which looks up each id in a
 * fixed order and throws a NullPointerException naming the first one absent. Two word-count views
 * are bound next to each other, a TickerView and a MaterialTextView, and both are required. The
 * layout must therefore contain both for bind to succeed.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.robinhood.ticker.TickerView;
import com.belvinex.noto.R;

public final class QuickNoteDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNoteBody;

  @NonNull
  public final EditText etNoteTitle;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final MaterialTextView tvDialogTitle;

  @NonNull
  public final TickerView tvWordCount;

  @NonNull
  public final MaterialTextView tvWordCountRtl;

  private QuickNoteDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNoteBody, @NonNull EditText etNoteTitle, @NonNull EpoxyRecyclerView rv,
      @NonNull MaterialTextView tvDialogTitle, @NonNull TickerView tvWordCount,
      @NonNull MaterialTextView tvWordCountRtl) {
    this.rootView = rootView;
    this.etNoteBody = etNoteBody;
    this.etNoteTitle = etNoteTitle;
    this.rv = rv;
    this.tvDialogTitle = tvDialogTitle;
    this.tvWordCount = tvWordCount;
    this.tvWordCountRtl = tvWordCountRtl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickNoteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickNoteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens separately below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quick_note_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickNoteDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break reports the id that was being looked up. The order
    // of the steps decides which missing view gets named.
    missingId: {
      id = R.id.et_note_body;
      EditText etNoteBody = ViewBindings.findChildViewById(rootView, id);
      if (etNoteBody == null) {
        break missingId;
      }

      id = R.id.et_note_title;
      EditText etNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (etNoteTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MaterialTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      // Typed as TickerView, unlike its neighbours. If a view of another class sits under
      // R.id.tv_word_count, the generic lookup fails with ClassCastException, not with the
      // missing-view message.
      TickerView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.tv_word_count_rtl;
      MaterialTextView tvWordCountRtl = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCountRtl == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another type fails here, after all six lookups
      // have passed.
      return new QuickNoteDialogFragmentBinding((LinearLayout) rootView, etNoteBody, etNoteTitle,
          rv, tvDialogTitle, tvWordCount, tvWordCountRtl);
    }
    // getResourceName yields a name such as com.belvinex.noto:id/et_note_title for the id that
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
