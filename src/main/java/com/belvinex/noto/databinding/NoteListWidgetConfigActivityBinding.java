/*
 * Wraps the views of the note_list_widget_config_activity layout in typed final fields, so callers
 * skip repeated lookups. An instance comes from either inflate overload, which inflates the layout
 * and passes its root to bind, or from calling bind directly on a root the caller already has.
 * bind finds each required view by id under the root in a fixed order and stops at the first one
 * that is absent. It hands the included widget subtree to NoteListWidgetBinding. The private
 * constructor sets every field once, so an instance keeps pointing at the same views.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class NoteListWidgetConfigActivityBinding implements ViewBinding {
  /**
   * The root passed to bind. getRoot returns it, and cool holds the same object, because bind
   * casts rootView for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final CoordinatorLayout cool;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llFiltering;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final Slider sWidgetRadius;

  @NonNull
  public final MaterialSwitch swAppIcon;

  @NonNull
  public final MaterialSwitch swEditWidget;

  @NonNull
  public final MaterialSwitch swNewFolder;

  @NonNull
  public final MaterialSwitch swWidgetHeader;

  @NonNull
  public final MaterialToolbar tb;

  @NonNull
  public final MaterialTextView tvFiltering;

  @NonNull
  public final MaterialTextView tvFilteringValue;

  @NonNull
  public final MaterialTextView tvFolder;

  @NonNull
  public final MaterialTextView tvFolderValue;

  @NonNull
  public final MaterialTextView tvWidgetRadius;

  /**
   * Holds the binding of the subtree found under R.id.widget, built by NoteListWidgetBinding.bind.
   * Views inside that subtree are reached through this object, not as fields of this class.
   */
  @NonNull
  public final NoteListWidgetBinding widget;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each NonNull argument
   * really is non-null on every instance.
   */
  private NoteListWidgetConfigActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abl, @NonNull MaterialButton btnCreate,
      @NonNull CoordinatorLayout cool, @NonNull LinearLayout ll, @NonNull LinearLayout llFiltering,
      @NonNull LinearLayout llFolder, @NonNull NestedScrollView nsv, @NonNull EpoxyRecyclerView rv,
      @NonNull Slider sWidgetRadius, @NonNull MaterialSwitch swAppIcon,
      @NonNull MaterialSwitch swEditWidget, @NonNull MaterialSwitch swNewFolder,
      @NonNull MaterialSwitch swWidgetHeader, @NonNull MaterialToolbar tb,
      @NonNull MaterialTextView tvFiltering, @NonNull MaterialTextView tvFilteringValue,
      @NonNull MaterialTextView tvFolder, @NonNull MaterialTextView tvFolderValue,
      @NonNull MaterialTextView tvWidgetRadius, @NonNull NoteListWidgetBinding widget) {
    this.rootView = rootView;
    this.abl = abl;
    this.btnCreate = btnCreate;
    this.cool = cool;
    this.ll = ll;
    this.llFiltering = llFiltering;
    this.llFolder = llFolder;
    this.nsv = nsv;
    this.rv = rv;
    this.sWidgetRadius = sWidgetRadius;
    this.swAppIcon = swAppIcon;
    this.swEditWidget = swEditWidget;
    this.swNewFolder = swNewFolder;
    this.swWidgetHeader = swWidgetHeader;
    this.tb = tb;
    this.tvFiltering = tvFiltering;
    this.tvFilteringValue = tvFilteringValue;
    this.tvFolder = tvFolder;
    this.tvFolderValue = tvFolderValue;
    this.tvWidgetRadius = tvWidgetRadius;
    this.widget = widget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static NoteListWidgetConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root by hand only when
   * attachToParent is true. parent must be non-null whenever attachToParent is true, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static NoteListWidgetConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still matters when not attaching, because LayoutInflater uses it to build the
    // root's layout params from the layout's attributes.
    View root = inflater.inflate(R.layout.note_list_widget_config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView and throws on the first one that is absent.
   * rootView must be a CoordinatorLayout, or the cast to cool throws a ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static NoteListWidgetConfigActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every step stores the id before its lookup, so a break leaves id naming the view that
      // failed. For example, if abl is found but btn_create is not, the message names btn_create
      // and no later view is looked up.
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.btn_create;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // cool needs no lookup because it is the root itself. This cast can therefore never report a
      // missing id; it can only fail on a root of another type.
      CoordinatorLayout cool = (CoordinatorLayout) rootView;

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_filtering;
      LinearLayout llFiltering = ViewBindings.findChildViewById(rootView, id);
      if (llFiltering == null) {
        break missingId;
      }

      id = R.id.ll_folder;
      LinearLayout llFolder = ViewBindings.findChildViewById(rootView, id);
      if (llFolder == null) {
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

      id = R.id.s_widget_radius;
      Slider sWidgetRadius = ViewBindings.findChildViewById(rootView, id);
      if (sWidgetRadius == null) {
        break missingId;
      }

      id = R.id.sw_app_icon;
      MaterialSwitch swAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (swAppIcon == null) {
        break missingId;
      }

      id = R.id.sw_edit_widget;
      MaterialSwitch swEditWidget = ViewBindings.findChildViewById(rootView, id);
      if (swEditWidget == null) {
        break missingId;
      }

      id = R.id.sw_new_folder;
      MaterialSwitch swNewFolder = ViewBindings.findChildViewById(rootView, id);
      if (swNewFolder == null) {
        break missingId;
      }

      id = R.id.sw_widget_header;
      MaterialSwitch swWidgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (swWidgetHeader == null) {
        break missingId;
      }

      id = R.id.tb;
      MaterialToolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_filtering;
      MaterialTextView tvFiltering = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltering == null) {
        break missingId;
      }

      id = R.id.tv_filtering_value;
      MaterialTextView tvFilteringValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFilteringValue == null) {
        break missingId;
      }

      id = R.id.tv_folder;
      MaterialTextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      id = R.id.tv_folder_value;
      MaterialTextView tvFolderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderValue == null) {
        break missingId;
      }

      id = R.id.tv_widget_radius;
      MaterialTextView tvWidgetRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetRadius == null) {
        break missingId;
      }

      // The include is first found as a plain View and only then wrapped. If it is absent, the
      // error is reported as R.id.widget before NoteListWidgetBinding.bind ever runs.
      id = R.id.widget;
      View widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }
      NoteListWidgetBinding binding_widget = NoteListWidgetBinding.bind(widget);

      return new NoteListWidgetConfigActivityBinding((CoordinatorLayout) rootView, abl, btnCreate,
          cool, ll, llFiltering, llFolder, nsv, rv, sWidgetRadius, swAppIcon, swEditWidget,
          swNewFolder, swWidgetHeader, tb, tvFiltering, tvFilteringValue, tvFolder,
          tvFolderValue, tvWidgetRadius, binding_widget);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the NonNull return contract for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
