/*
 * Holds typed references to the views of the folder_archive_fragment layout, rooted at a
 * CoordinatorLayout that is also exposed as cool. inflate builds the tree and calls bind. bind
 * looks up ten children in a fixed order, including two floating action buttons and a
 * LinearLayout. If any lookup fails, bind throws with the first missing ID and no holder is
 * produced. Every public field is final and set once in the private constructor.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.google.android.material.textview.MaterialTextView;
import com.robinhood.ticker.TickerView;
import com.belvinex.noto.R;

public final class FolderArchiveFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final BottomAppBar bab;

  @NonNull
  public final CoordinatorLayout cool;

  /**
   * Both this and fabUnarchive are required. Removing either ID from the layout makes every bind
   * call throw, even for callers that never touch that button.
   */
  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabUnarchive;

  /**
   * Required LinearLayout. Since bind searches below the root, this view may sit at any depth, not
   * only as a direct child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final MaterialToolbar tb;

  /**
   * The count is a TickerView here, paired with the MaterialTextView tvFolderNotesCountRtl below.
   * Both must be present for bind to succeed.
   */
  @NonNull
  public final TickerView tvFolderNotesCount;

  @NonNull
  public final MaterialTextView tvFolderNotesCountRtl;

  @NonNull
  public final MaterialTextView tvFolderTitle;

  /**
   * This constructor is private, so the only way to obtain an instance is through bind or the
   * inflate methods, and bind calls it only after all ten lookups succeed.
   */
  private FolderArchiveFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abl, @NonNull BottomAppBar bab, @NonNull CoordinatorLayout cool,
      @NonNull FloatingActionButton fabDelete, @NonNull FloatingActionButton fabUnarchive,
      @NonNull LinearLayout ll, @NonNull EpoxyRecyclerView rv, @NonNull MaterialToolbar tb,
      @NonNull TickerView tvFolderNotesCount, @NonNull MaterialTextView tvFolderNotesCountRtl,
      @NonNull MaterialTextView tvFolderTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.bab = bab;
    this.cool = cool;
    this.fabDelete = fabDelete;
    this.fabUnarchive = fabUnarchive;
    this.ll = ll;
    this.rv = rv;
    this.tb = tb;
    this.tvFolderNotesCount = tvFolderNotesCount;
    this.tvFolderNotesCountRtl = tvFolderNotesCountRtl;
    this.tvFolderTitle = tvFolderTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderArchiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false. The inflated root therefore has no container
    // layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderArchiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches to the parent; adding to the parent happens below.
    // attachToParent being true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.folder_archive_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderArchiveFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each null result into a jump to the throw after it. A successful
    // pass exits through the return inside the block, so the throw is reached only on a missing
    // view.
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

      // This cast is reached only if abl and bab were both found. A root of the wrong type then
      // throws ClassCastException here instead of the missing-ID message.
      CoordinatorLayout cool = (CoordinatorLayout) rootView;

      id = R.id.fab_delete;
      FloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.fab_unarchive;
      FloatingActionButton fabUnarchive = ViewBindings.findChildViewById(rootView, id);
      if (fabUnarchive == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // The lookup order matters only for which ID is reported. For example, if both
      // tv_folder_notes_count and tv_folder_title are missing, the message names
      // tv_folder_notes_count because it is checked first.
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

      return new FolderArchiveFragmentBinding((CoordinatorLayout) rootView, abl, bab, cool,
          fabDelete, fabUnarchive, ll, rv, tb, tvFolderNotesCount, tvFolderNotesCountRtl,
          tvFolderTitle);
    }
    // id holds the ID from the failed lookup, and its resource name is appended to the fixed
    // prefix. The resulting NullPointerException carries that message out of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
