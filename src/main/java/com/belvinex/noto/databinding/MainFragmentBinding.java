/*
 * Binds the main_fragment layout, exposing nine required views under a LinearLayout root: a
 * FloatingActionButton, three ImageButtons, an EpoxyRecyclerView, a toolbar LinearLayout, a title,
 * a TickerView count and a second text count. inflate creates the tree from R.layout.main_fragment
 * and passes its root to bind. bind can also wrap a view that was inflated elsewhere. Every field
 * is final and set once in the private constructor, so a binding comes only from bind after all
 * nine lookups succeed.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.robinhood.ticker.TickerView;
import com.belvinex.noto.R;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final ImageButton ibSorting;

  @NonNull
  public final EpoxyRecyclerView rv;

  /**
   * Here tb is a plain LinearLayout found by id, not a nested toolbar binding.
   */
  @NonNull
  public final LinearLayout tb;

  @NonNull
  public final MaterialTextView tvDialogTitle;

  @NonNull
  public final TickerView tvFoldersCount;

  @NonNull
  public final MaterialTextView tvFoldersCountRtl;

  private MainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ImageButton ibMore,
      @NonNull ImageButton ibSettings, @NonNull ImageButton ibSorting,
      @NonNull EpoxyRecyclerView rv, @NonNull LinearLayout tb,
      @NonNull MaterialTextView tvDialogTitle, @NonNull TickerView tvFoldersCount,
      @NonNull MaterialTextView tvFoldersCountRtl) {
    this.rootView = rootView;
    this.fab = fab;
    this.ibMore = ibMore;
    this.ibSettings = ibSettings;
    this.ibSorting = ibSorting;
    this.rv = rv;
    this.tb = tb;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFoldersCount = tvFoldersCount;
    this.tvFoldersCountRtl = tvFoldersCountRtl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path. Lookups run in the order written, so if fab and rv are both absent, only fab is
    // reported.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.ib_settings;
      ImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.ib_sorting;
      ImageButton ibSorting = ViewBindings.findChildViewById(rootView, id);
      if (ibSorting == null) {
        break missingId;
      }

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      LinearLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MaterialTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_folders_count;
      TickerView tvFoldersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldersCount == null) {
        break missingId;
      }

      id = R.id.tv_folders_count_rtl;
      MaterialTextView tvFoldersCountRtl = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldersCountRtl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of another type throws ClassCastException
      // even when every child was found.
      return new MainFragmentBinding((LinearLayout) rootView, fab, ibMore, ibSettings, ibSorting,
          rv, tb, tvDialogTitle, tvFoldersCount, tvFoldersCountRtl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the name returned by getResourceName, a string of the
    // form package:id/tv_folders_count_rtl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
