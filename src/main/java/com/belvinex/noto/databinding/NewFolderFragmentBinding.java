/*
 * Binds the new_folder_fragment layout, whose root is a CoordinatorLayout, exposing twenty-two
 * required views. These include the app bar and toolbar, scroll and list containers, form inputs
 * (a text field, a slider, a switch, three tab rows) and eight text labels. inflate builds the
 * tree and hands the root to bind. bind runs one lookup per child in field order and throws at the
 * first absent id. A binding is returned only after every lookup has succeeded, so each final
 * field is non-null.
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
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class NewFolderFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final MaterialButton btnCreate;

  /**
   * Points at the root rather than a child: bind assigns it by casting rootView, so cool and
   * getRoot() return the same view.
   */
  @NonNull
  public final CoordinatorLayout cool;

  @NonNull
  public final TextInputEditText et;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final Slider sNotePreviewSize;

  @NonNull
  public final MaterialSwitch swShowNoteCreationDate;

  /**
   * A MaterialToolbar found directly by id, unlike the nested toolbar bindings used by other
   * layouts in this package.
   */
  @NonNull
  public final MaterialToolbar tb;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final TabLayout tlFolderLayout;

  @NonNull
  public final TabLayout tlNewNoteCursorPosition;

  @NonNull
  public final TabLayout tlOpenNotesIn;

  @NonNull
  public final MaterialTextView tvFolderColor;

  @NonNull
  public final MaterialTextView tvFolderLayout;

  @NonNull
  public final MaterialTextView tvFolderTitle;

  @NonNull
  public final MaterialTextView tvNewNoteCursorPosition;

  @NonNull
  public final MaterialTextView tvNotePreviewSize;

  @NonNull
  public final MaterialTextView tvOpenNotesIn;

  @NonNull
  public final MaterialTextView tvParentFolder;

  @NonNull
  public final MaterialTextView tvParentFolderOption;

  /**
   * Private, so instances come only from bind. The arguments follow the field order, and the root
   * is passed twice, once as rootView and once as cool.
   */
  private NewFolderFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull MaterialButton btnCreate, @NonNull CoordinatorLayout cool,
      @NonNull TextInputEditText et, @NonNull LinearLayout ll, @NonNull NestedScrollView nsv,
      @NonNull EpoxyRecyclerView rv, @NonNull Slider sNotePreviewSize,
      @NonNull MaterialSwitch swShowNoteCreationDate, @NonNull MaterialToolbar tb,
      @NonNull TextInputLayout til, @NonNull TabLayout tlFolderLayout,
      @NonNull TabLayout tlNewNoteCursorPosition, @NonNull TabLayout tlOpenNotesIn,
      @NonNull MaterialTextView tvFolderColor, @NonNull MaterialTextView tvFolderLayout,
      @NonNull MaterialTextView tvFolderTitle, @NonNull MaterialTextView tvNewNoteCursorPosition,
      @NonNull MaterialTextView tvNotePreviewSize, @NonNull MaterialTextView tvOpenNotesIn,
      @NonNull MaterialTextView tvParentFolder, @NonNull MaterialTextView tvParentFolderOption) {
    this.rootView = rootView;
    this.abl = abl;
    this.btnCreate = btnCreate;
    this.cool = cool;
    this.et = et;
    this.ll = ll;
    this.nsv = nsv;
    this.rv = rv;
    this.sNotePreviewSize = sNotePreviewSize;
    this.swShowNoteCreationDate = swShowNoteCreationDate;
    this.tb = tb;
    this.til = til;
    this.tlFolderLayout = tlFolderLayout;
    this.tlNewNoteCursorPosition = tlNewNoteCursorPosition;
    this.tlOpenNotesIn = tlOpenNotesIn;
    this.tvFolderColor = tvFolderColor;
    this.tvFolderLayout = tvFolderLayout;
    this.tvFolderTitle = tvFolderTitle;
    this.tvNewNoteCursorPosition = tvNewNoteCursorPosition;
    this.tvNotePreviewSize = tvNotePreviewSize;
    this.tvOpenNotesIn = tvOpenNotesIn;
    this.tvParentFolder = tvParentFolder;
    this.tvParentFolderOption = tvParentFolderOption;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFolderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Adding the root is done below
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_folder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFolderFragmentBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a check breaks out it still names the failed
    // view.
    int id;
    // Any failed check breaks out of this block, skipping construction and landing on the
    // exception below.
    missingId: {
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

      // No lookup is made for cool because findChildViewById searches only descendants. This cast
      // runs before the later lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException even if et or a later view is also missing.
      CoordinatorLayout cool = (CoordinatorLayout) rootView;

      id = R.id.et;
      TextInputEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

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

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.s_note_preview_size;
      Slider sNotePreviewSize = ViewBindings.findChildViewById(rootView, id);
      if (sNotePreviewSize == null) {
        break missingId;
      }

      id = R.id.sw_show_note_creation_date;
      MaterialSwitch swShowNoteCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (swShowNoteCreationDate == null) {
        break missingId;
      }

      id = R.id.tb;
      // findChildViewById is generic, so a view with id tb that is not a MaterialToolbar fails
      // with ClassCastException at this assignment rather than with the missing-id message.
      MaterialToolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.til;
      TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      id = R.id.tl_folder_layout;
      TabLayout tlFolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlFolderLayout == null) {
        break missingId;
      }

      id = R.id.tl_new_note_cursor_position;
      TabLayout tlNewNoteCursorPosition = ViewBindings.findChildViewById(rootView, id);
      if (tlNewNoteCursorPosition == null) {
        break missingId;
      }

      id = R.id.tl_open_notes_in;
      TabLayout tlOpenNotesIn = ViewBindings.findChildViewById(rootView, id);
      if (tlOpenNotesIn == null) {
        break missingId;
      }

      id = R.id.tv_folder_color;
      MaterialTextView tvFolderColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderColor == null) {
        break missingId;
      }

      id = R.id.tv_folder_layout;
      MaterialTextView tvFolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderLayout == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      MaterialTextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_note_cursor_position;
      MaterialTextView tvNewNoteCursorPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvNewNoteCursorPosition == null) {
        break missingId;
      }

      id = R.id.tv_note_preview_size;
      MaterialTextView tvNotePreviewSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePreviewSize == null) {
        break missingId;
      }

      id = R.id.tv_open_notes_in;
      MaterialTextView tvOpenNotesIn = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotesIn == null) {
        break missingId;
      }

      id = R.id.tv_parent_folder;
      MaterialTextView tvParentFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvParentFolder == null) {
        break missingId;
      }

      id = R.id.tv_parent_folder_option;
      MaterialTextView tvParentFolderOption = ViewBindings.findChildViewById(rootView, id);
      if (tvParentFolderOption == null) {
        break missingId;
      }

      // Reached only after all twenty-one child lookups and the cool cast have succeeded. The root
      // is cast to CoordinatorLayout again for rootView.
      return new NewFolderFragmentBinding((CoordinatorLayout) rootView, abl, btnCreate, cool, et,
          ll, nsv, rv, sNotePreviewSize, swShowNoteCreationDate, tb, til, tlFolderLayout,
          tlNewNoteCursorPosition, tlOpenNotesIn, tvFolderColor, tvFolderLayout, tvFolderTitle,
          tvNewNoteCursorPosition, tvNotePreviewSize, tvOpenNotesIn, tvParentFolder,
          tvParentFolderOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view before tv_folder_color was found but that one was not, id is
    // R.id.tv_folder_color. The message then ends with a name of the form
    // package:id/tv_folder_color.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
