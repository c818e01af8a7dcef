/*
 * Binds the folder_list_widget_config_activity layout and nests a FolderListWidgetBinding for the
 * view found under R.id.widget. inflate inflates the layout and calls bind. bind looks up every
 * required child in field order, binds the nested widget through FolderListWidgetBinding.bind, and
 * only then calls the private constructor. A missing view in either layout ends in a
 * NullPointerException, so a returned instance has every field set, nested ones included.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class FolderListWidgetConfigActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final MaterialButton btnCreate;

  /**
   * The root view itself, cast by bind. It is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout cool;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final Slider sWidgetRadius;

  @NonNull
  public final MaterialSwitch swAppIcon;

  @NonNull
  public final MaterialSwitch swEditWidget;

  @NonNull
  public final MaterialSwitch swNewFolder;

  @NonNull
  public final MaterialSwitch swNotesCount;

  @NonNull
  public final MaterialSwitch swWidgetHeader;

  @NonNull
  public final MaterialToolbar tb;

  @NonNull
  public final MaterialTextView tvWidgetRadius;

  /**
   * A binding, not a view. The embedded widget's children are reached through its own fields, for
   * example widget.lv or widget.tvPlaceholder.
   */
  @NonNull
  public final FolderListWidgetBinding widget;

  /**
   * Only bind calls this, after every lookup and the nested bind have succeeded.
   */
  private FolderListWidgetConfigActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abl, @NonNull MaterialButton btnCreate,
      @NonNull CoordinatorLayout cool, @NonNull LinearLayout ll, @NonNull NestedScrollView nsv,
      @NonNull Slider sWidgetRadius, @NonNull MaterialSwitch swAppIcon,
      @NonNull MaterialSwitch swEditWidget, @NonNull MaterialSwitch swNewFolder,
      @NonNull MaterialSwitch swNotesCount, @NonNull MaterialSwitch swWidgetHeader,
      @NonNull MaterialToolbar tb, @NonNull MaterialTextView tvWidgetRadius,
      @NonNull FolderListWidgetBinding widget) {
    this.rootView = rootView;
    this.abl = abl;
    this.btnCreate = btnCreate;
    this.cool = cool;
    this.ll = ll;
    this.nsv = nsv;
    this.sWidgetRadius = sWidgetRadius;
    this.swAppIcon = swAppIcon;
    this.swEditWidget = swEditWidget;
    this.swNewFolder = swNewFolder;
    this.swNotesCount = swNotesCount;
    this.swWidgetHeader = swWidgetHeader;
    this.tb = tb;
    this.tvWidgetRadius = tvWidgetRadius;
    this.widget = widget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderListWidgetConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent, so its layout params from the layout are dropped, and it
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderListWidgetConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent is used only for layout params, and the
    // addView below attaches the view once if asked.
    View root = inflater.inflate(R.layout.folder_list_widget_config_activity, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and stops at the first that is absent. For example, if both
   * nsv and tb are missing, nsv is reported because it is checked first.
   */
  @NonNull
  public static FolderListWidgetConfigActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the missing view.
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

      // A cast rather than a lookup. A root of another type throws a ClassCastException here.
      CoordinatorLayout cool = (CoordinatorLayout) rootView;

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

      id = R.id.sw_notes_count;
      MaterialSwitch swNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (swNotesCount == null) {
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

      id = R.id.tv_widget_radius;
      MaterialTextView tvWidgetRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetRadius == null) {
        break missingId;
      }

      id = R.id.widget;
      // Found as a plain View because it is the root of the nested layout. Its concrete type is
      // checked by the LinearLayout cast in FolderListWidgetBinding.bind.
      View widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }
      // Views missing inside the nested layout are caught by the nested bind, which throws with
      // its own child ID. id here still holds R.id.widget, but it is not used for that report.
      FolderListWidgetBinding binding_widget = FolderListWidgetBinding.bind(widget);

      return new FolderListWidgetConfigActivityBinding((CoordinatorLayout) rootView, abl, btnCreate,
          cool, ll, nsv, sWidgetRadius, swAppIcon, swEditWidget, swNewFolder, swNotesCount,
          swWidgetHeader, tb, tvWidgetRadius, binding_widget);
    }
    // Looks up the resource name of the recorded ID, so the exception names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
