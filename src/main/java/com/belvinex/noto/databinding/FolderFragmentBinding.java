/*
 * Holds typed references to the views of the folder_fragment layout, so callers can reach them
 * without looking up IDs. A caller gets an instance in one of two ways: from inflate, which builds
 * the view tree and hands it to bind, or from bind on a view that is already inflated. bind finds
 * each required child by ID and passes them all to the private constructor, which only stores
 * them. If any view is missing, bind throws instead of returning a partly filled object, so every
 * public field of a returned instance is non-null.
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

public final class FolderFragmentBinding implements ViewBinding {
  /**
   * The view that getRoot returns. It is the same object as cool, because bind casts the one root
   * view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final BottomAppBar bab;

  @NonNull
  public final BottomAppBar babSelection;

  /**
   * Taken from the root view itself rather than found by ID, so no lookup can fail for it.
   */
  @NonNull
  public final CoordinatorLayout cool;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabSelectAll;

  @NonNull
  public final FloatingActionButton fabSelection;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final MaterialToolbar tb;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TickerView tvFolderNotesCount;

  @NonNull
  public final MaterialTextView tvFolderNotesCountRtl;

  @NonNull
  public final MaterialTextView tvFolderTitle;

  /**
   * Private so that instances come only from bind, which has already checked each view for null.
   * The constructor makes no checks of its own.
   */
  private FolderFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull BottomAppBar bab, @NonNull BottomAppBar babSelection,
      @NonNull CoordinatorLayout cool, @NonNull TextInputEditText etSearch,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fabSelectAll,
      @NonNull FloatingActionButton fabSelection, @NonNull EpoxyRecyclerView rv,
      @NonNull MaterialToolbar tb, @NonNull TextInputLayout tilSearch,
      @NonNull TickerView tvFolderNotesCount, @NonNull MaterialTextView tvFolderNotesCountRtl,
      @NonNull MaterialTextView tvFolderTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.bab = bab;
    this.babSelection = babSelection;
    this.cool = cool;
    this.etSearch = etSearch;
    this.fab = fab;
    this.fabSelectAll = fabSelectAll;
    this.fabSelection = fabSelection;
    this.rv = rv;
    this.tb = tb;
    this.tilSearch = tilSearch;
    this.tvFolderNotesCount = tvFolderNotesCount;
    this.tvFolderNotesCountRtl = tvFolderNotesCountRtl;
    this.tvFolderTitle = tvFolderTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FolderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent be used only to build the root's layout params. Attaching is left
    // to the explicit addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.folder_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in the same order as the fields. It returns a binding only after every
   * lookup has returned a non-null view.
   */
  @NonNull
  public static FolderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so a break leaves id holding the ID of
      // the view that was missing. For example, if both rv and tb are absent, rv is checked first
      // and is the one reported.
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

      id = R.id.bab_selection;
      BottomAppBar babSelection = ViewBindings.findChildViewById(rootView, id);
      if (babSelection == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a CoordinatorLayout fails here with a
      // ClassCastException rather than through the missing-view report.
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

      id = R.id.fab_select_all;
      FloatingActionButton fabSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (fabSelectAll == null) {
        break missingId;
      }

      id = R.id.fab_selection;
      FloatingActionButton fabSelection = ViewBindings.findChildViewById(rootView, id);
      if (fabSelection == null) {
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

      id = R.id.tv_folder_notes_count;
      TickerView tvFolderNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderNotesCount == null) {
        break missingId;
      }

      id = R.id.tv_folder_notes_count_rtl;
      MaterialTextView tvFolderNotesCountRtl = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderNotesCountRtl == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      MaterialTextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      return new FolderFragmentBinding((CoordinatorLayout) rootView, abl, bab, babSelection, cool,
          etSearch, fab, fabSelectAll, fabSelection, rv, tb, tilSearch, tvFolderNotesCount,
          tvFolderNotesCountRtl, tvFolderTitle);
    }
    // Turns the numeric ID into its resource name, so the message names the view, then reports it
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
