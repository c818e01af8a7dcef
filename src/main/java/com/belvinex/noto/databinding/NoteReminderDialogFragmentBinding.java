/*
 * Gives typed final access to the views of the note_reminder_dialog_fragment layout, whose root is
 * a NestedScrollView. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up ten child ids in order and turns the included tb subtree into a nested
 * DialogFragmentToolbarBinding. It throws on the first id it cannot find, and only then, once all
 * have been found, does it build the binding.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belvinex.noto.R;

public final class NoteReminderDialogFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, and getRoot returns it with that type. Unlike the other screens, no
   * separate field holds the root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSet;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTime;

  /**
   * A nested binding for the included toolbar, not a view. Its own views are reached through it.
   */
  @NonNull
  public final DialogFragmentToolbarBinding tb;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDateValue;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvTimeValue;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private NoteReminderDialogFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSet, @NonNull LinearLayout ll,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llTime,
      @NonNull DialogFragmentToolbarBinding tb, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvDateValue, @NonNull MaterialTextView tvTime,
      @NonNull MaterialTextView tvTimeValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSet = btnSet;
    this.ll = ll;
    this.llDate = llDate;
    this.llTime = llTime;
    this.tb = tb;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteReminderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added by a direct
   * addView call.
   */
  @NonNull
  public static NoteReminderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_reminder_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to NestedScrollView only in the return statement. A root of another type
   * therefore throws ClassCastException only after all ten lookups have succeeded.
   */
  @NonNull
  public static NoteReminderDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when the block is left, id names the first missing
      // view. For example, with btn_set absent, the message names btn_set.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_set;
      MaterialButton btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tb;
      // Found first as a plain View, so a missing include is reported under R.id.tb before
      // DialogFragmentToolbarBinding.bind is called.
      View tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If tv_date or any later view is
      // missing, this object is dropped and the method throws.
      DialogFragmentToolbarBinding binding_tb = DialogFragmentToolbarBinding.bind(tb);

      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      MaterialTextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      MaterialTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      return new NoteReminderDialogFragmentBinding((NestedScrollView) rootView, btnCancel, btnSet,
          ll, llDate, llTime, binding_tb, tvDate, tvDateValue, tvTime, tvTimeValue);
    }
    // Resolves the failing id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
