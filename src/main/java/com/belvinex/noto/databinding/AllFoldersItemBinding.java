/*
 * Binds the all_folders_item layout to typed fields. The inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up each required child by ID and either
 * returns a holder or throws, naming the first ID it could not find. The root card is stored
 * twice, once as the private field behind getRoot and once as the public cv field, so both refer
 * to the same object.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class AllFoldersItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialTextView tvTitle;

  private AllFoldersItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cv,
      @NonNull ImageView ivIcon, @NonNull LinearLayout ll, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFoldersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllFoldersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply only layout parameters, and
    // attaching is done by hand below so that bind receives the layout's own root rather than the
    // parent. When attachToParent is true, the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.all_folders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllFoldersItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-ID message.
      MaterialCardView cv = (MaterialCardView) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AllFoldersItemBinding((MaterialCardView) rootView, cv, ivIcon, ll, tvTitle);
    }
    // id still holds the last ID tried, which is the first one not found. For example, with no
    // tv_title child the resource name ends in id/tv_title and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
