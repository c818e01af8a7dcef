/*
 * Gives typed final access to the views of the note_pager_fragment layout. Both inflate overloads
 * end in bind, which can also be called on a root the caller already holds. bind looks up fourteen
 * child ids under the root in a fixed order, casts the root itself for cool, and throws with the
 * name of the first id it cannot find. Only after all of them are found does the private
 * constructor store the views, and from then on each field stays fixed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.robinhood.ticker.TickerView;
import com.belvinex.noto.R;

public final class NotePagerFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as cool, since bind casts rootView into both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final BottomAppBar bab;

  @NonNull
  public final CoordinatorLayout cool;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final FloatingActionButton fabPrevious;

  @NonNull
  public final FloatingActionButton fabUnarchive;

  @NonNull
  public final CircularProgressIndicator indicator;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialToolbar tb;

  @NonNull
  public final MaterialTextView tvFolderTitle;

  /**
   * The ticker view and the plain text view below are each required. bind fails if either id is
   * missing, whichever of the two a caller actually uses.
   */
  @NonNull
  public final TickerView tvNotesCount;

  @NonNull
  public final MaterialTextView tvNotesCountRtl;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Reached only from bind once every lookup has passed, so no field of an instance is ever null.
   */
  private NotePagerFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull BottomAppBar bab, @NonNull CoordinatorLayout cool,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fabDelete,
      @NonNull FloatingActionButton fabNext, @NonNull FloatingActionButton fabPrevious,
      @NonNull FloatingActionButton fabUnarchive,
      @NonNull CircularProgressIndicator indicator, @NonNull LinearLayout ll,
      @NonNull MaterialToolbar tb, @NonNull MaterialTextView tvFolderTitle,
      @NonNull TickerView tvNotesCount, @NonNull MaterialTextView tvNotesCountRtl,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.abl = abl;
    this.bab = bab;
    this.cool = cool;
    this.fab = fab;
    this.fabDelete = fabDelete;
    this.fabNext = fabNext;
    this.fabPrevious = fabPrevious;
    this.fabUnarchive = fabUnarchive;
    this.indicator = indicator;
    this.ll = ll;
    this.tb = tb;
    this.tvFolderTitle = tvFolderTitle;
    this.tvNotesCount = tvNotesCount;
    this.tvNotesCountRtl = tvNotesCountRtl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotePagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added to parent by hand only when
   * attachToParent is true, and in that case a null parent throws on addView.
   */
  @NonNull
  public static NotePagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can give the root layout params; the view is not
    // attached at this point.
    View root = inflater.inflate(R.layout.note_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CoordinatorLayout. Any other type throws ClassCastException at the
   * cool cast, after abl and bab have already been looked up.
   */
  @NonNull
  public static NotePagerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id is reported. If both fab_next and vp are missing, the
      // message names fab_next, because the search stops there and vp is never reached.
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

      // cool is the root itself, so no id is looked up or checked for it.
      CoordinatorLayout cool = (CoordinatorLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_delete;
      FloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.fab_next;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.fab_previous;
      FloatingActionButton fabPrevious = ViewBindings.findChildViewById(rootView, id);
      if (fabPrevious == null) {
        break missingId;
      }

      id = R.id.fab_unarchive;
      FloatingActionButton fabUnarchive = ViewBindings.findChildViewById(rootView, id);
      if (fabUnarchive == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircularProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tb;
      MaterialToolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      MaterialTextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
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

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new NotePagerFragmentBinding((CoordinatorLayout) rootView, abl, bab, cool, fab,
          fabDelete, fabNext, fabPrevious, fabUnarchive, indicator, ll, tb, tvFolderTitle,
          tvNotesCount, tvNotesCountRtl, vp);
    }
    // Resolves the last id stored before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull return of bind true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
