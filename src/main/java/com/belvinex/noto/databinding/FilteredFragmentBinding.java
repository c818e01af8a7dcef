/*
 * Holds typed references to the views of the filtered_fragment layout, whose root is a
 * CoordinatorLayout. inflate builds the tree, optionally adds it to a parent, and hands the root
 * to bind. bind looks up ten children by ID in a fixed order and returns a holder only when all
 * are found; otherwise it throws with the first missing ID. The root is kept both as the private
 * field behind getRoot and as the public cool field.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.robinhood.ticker.TickerView;
import com.belvinex.noto.R;

public final class FilteredFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final BottomAppBar bab;

  @NonNull
  public final CoordinatorLayout cool;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final MaterialToolbar tb;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Holds a TickerView, while tvNotesCountRtl below is a plain MaterialTextView. bind requires
   * both IDs to exist in the layout no matter which one a caller uses.
   */
  @NonNull
  public final TickerView tvNotesCount;

  @NonNull
  public final MaterialTextView tvNotesCountRtl;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, and bind reaches it only after
   * every lookup has returned non-null.
   */
  private FilteredFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abl, @NonNull BottomAppBar bab, @NonNull CoordinatorLayout cool,
      @NonNull TextInputEditText etSearch, @NonNull FloatingActionButton fab,
      @NonNull EpoxyRecyclerView rv, @NonNull MaterialToolbar tb,
      @NonNull TextInputLayout tilSearch, @NonNull TickerView tvNotesCount,
      @NonNull MaterialTextView tvNotesCountRtl, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.bab = bab;
    this.cool = cool;
    this.etSearch = etSearch;
    this.fab = fab;
    this.rv = rv;
    this.tb = tb;
    this.tilSearch = tilSearch;
    this.tvNotesCount = tvNotesCount;
    this.tvNotesCountRtl = tvNotesCountRtl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilteredFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container, so its own layout_
    // attributes are not applied. Callers that have a container should use the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilteredFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here. It is attached separately below,
    // so bind always gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.filtered_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilteredFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, which skips the
    // return. id is overwritten just before each lookup, so after a break it names the view that
    // was missing.
    missingId: {
      id = R.id.abl;
      // The search covers the root's children and their descendants but not the root itself, so
      // the root's own ID can never match here.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.bab;
      BottomAppBar bab = ViewBindings.findChildViewById(rootView, id);
      if (bab == null) {
        break missingId;
      }

      // If abl or bab is missing, the missing-ID error is thrown first. Otherwise a root that is
      // not a CoordinatorLayout throws ClassCastException at this cast.
      CoordinatorLayout cool = (CoordinatorLayout) rootView;

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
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

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tv_notes_count;
      TickerView tvNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesCount == null) {
        break missingId;
      }

      id = R.id.tv_notes_count_rtl;
      MaterialTextView tvNotesCountRtl = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesCountRtl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FilteredFragmentBinding((CoordinatorLayout) rootView, abl, bab, cool, etSearch,
          fab, rv, tb, tilSearch, tvNotesCount, tvNotesCountRtl, tvTitle);
    }
    // For example, when every view up to tv_notes_count_rtl is found but tv_title is not, id
    // equals R.id.tv_title. The message then ends with that ID's full resource name, such as one
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
