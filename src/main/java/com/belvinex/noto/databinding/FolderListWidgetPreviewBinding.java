/*
 * Gives typed access to a widget preview layout: a LinearLayout root holding a header with an app
 * icon and name, an edit-widget group, a FrameLayout and a button. bind resolves seven child views
 * by ID and takes ll straight from the root. It constructs the binding only once every lookup has
 * succeeded. The first lookup that returns null ends the block and becomes a NullPointerException
 * naming that ID.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.noto.R;

public final class FolderListWidgetPreviewBinding implements ViewBinding{
  private final LinearLayout rootView;

  public final ImageButton fab;

  public final FrameLayout fl;

  public final ImageView ivAppIcon;

  public final ImageButton ivEditWidget;

  public final LinearLayout ll;

  public final LinearLayout llEditWidget;

  public final LinearLayout llHeader;

  public final TextView tvAppName;

  private FolderListWidgetPreviewBinding(LinearLayout rootView, ImageButton fab, FrameLayout fl,
      ImageView ivAppIcon, ImageButton ivEditWidget, LinearLayout ll, LinearLayout llEditWidget,
      LinearLayout llHeader, TextView tvAppName) {
    this.rootView = rootView;
    this.fab = fab;
    this.fl = fl;
    this.ivAppIcon = ivAppIcon;
    this.ivEditWidget = ivEditWidget;
    this.ll = ll;
    this.llEditWidget = llEditWidget;
    this.llHeader = llHeader;
    this.tvAppName = tvAppName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FolderListWidgetPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FolderListWidgetPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // R.layout.folder_list_widget_preview fixes which layout is inflated. bind assumes that
    // layout's structure, so changing one without the other makes bind throw.
    View root = inflater.inflate(R.layout.folder_list_widget_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FolderListWidgetPreviewBinding bind(View rootView) {
    int id;
    missingId: {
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

      // Unlike the seven children, ll is not searched for because it is the root itself. If the
      // root is another type, bind fails with ClassCastException rather than the missing-ID
      // message.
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

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new FolderListWidgetPreviewBinding((LinearLayout) rootView, fab, fl, ivAppIcon,
          ivEditWidget, ll, llEditWidget, llHeader, tvAppName);
    }
    // Reached only through break missingId. A successful run returns from inside the block, so
    // this line never sees a fully bound layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
