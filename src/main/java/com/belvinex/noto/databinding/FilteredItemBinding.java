/*
 * Binds the filtered_item layout, a card with an icon, a container, a title and a notes-count
 * text, to typed fields. inflate creates the tree and passes it to bind. bind resolves the four
 * children by ID in order and builds the holder, or throws naming the first ID that was absent. cv
 * and the private root are the same card object.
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

public final class FilteredItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout ll;

  /**
   * In this layout the count is a MaterialTextView, unlike the TickerView with the same field name
   * in FilteredFragmentBinding, so code that shares logic between the two cannot treat them as one
   * type.
   */
  @NonNull
  public final MaterialTextView tvNotesCount;

  @NonNull
  public final MaterialTextView tvTitle;

  private FilteredItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cv,
      @NonNull ImageView ivIcon, @NonNull LinearLayout ll,
      @NonNull MaterialTextView tvNotesCount, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.tvNotesCount = tvNotesCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilteredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilteredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this step. Attaching happens afterwards,
    // which keeps the inflated card, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.filtered_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilteredItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast happens before the lookups, so a root that is not a MaterialCardView throws
      // ClassCastException before any ID is checked.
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

      // tv_notes_count is checked after iv_icon and ll. If several IDs are missing, the error
      // names the first one in this order, not all of them.
      id = R.id.tv_notes_count;
      MaterialTextView tvNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FilteredItemBinding((MaterialCardView) rootView, cv, ivIcon, ll, tvNotesCount,
          tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. It can
    // itself throw if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
