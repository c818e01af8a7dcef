/*
 * Binds the folder_list_widget layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the view tree and hands it to bind. bind finds each of the nine child views by ID and
 * passes them, with the root, to the private constructor. If any lookup fails, bind throws instead
 * of returning, so a constructed instance never holds a null field.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.noto.R;

public final class FolderListWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fab;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageButton ivEditWidget;

  /**
   * The same object as the root view. bind sets it by a cast, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llEditWidget;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPlaceholder;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private FolderListWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageButton fab,
      @NonNull FrameLayout fl, @NonNull ImageView ivAppIcon, @NonNull ImageButton ivEditWidget,
      @NonNull LinearLayout ll, @NonNull LinearLayout llEditWidget, @NonNull LinearLayout llHeader,
      @NonNull ListView lv, @NonNull TextView tvAppName, @NonNull TextView tvPlaceholder) {
    this.rootView = rootView;
    this.fab = fab;
    this.fl = fl;
    this.ivAppIcon = ivAppIcon;
    this.ivEditWidget = ivEditWidget;
    this.ll = ll;
    this.llEditWidget = llEditWidget;
    this.llHeader = llHeader;
    this.lv = lv;
    this.tvAppName = tvAppName;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout are not applied, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when asked for, is done once by the
    // addView below.
    View root = inflater.inflate(R.layout.folder_list_widget, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also called by FolderListWidgetConfigActivityBinding.bind on the view it finds under
   * R.id.widget. A missing child there is therefore reported with this layout's child ID.
   */
  @NonNull
  public static FolderListWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it names the first view that was not
      // found.
      id = R.id.fab;
      ImageButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit_widget;
      ImageButton ivEditWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWidget == null) {
        break missingId;
      }

      // Casting the root means a root that is not a LinearLayout fails with a ClassCastException,
      // not with the missing-view message.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_edit_widget;
      LinearLayout llEditWidget = ViewBindings.findChildViewById(rootView, id);
      if (llEditWidget == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      return new FolderListWidgetBinding((LinearLayout) rootView, fab, fl, ivAppIcon, ivEditWidget,
          ll, llEditWidget, llHeader, lv, tvAppName, tvPlaceholder);
    }
    // Converts the ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
