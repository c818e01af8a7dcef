/*
 * Epoxy list model that extends FilteredItem with chainable setters and with bind, unbind and
 * visibility callbacks. Every data and listener setter calls onMutation() first and returns this.
 * During binding, handlePreBind and handlePostBind check that the model is unchanged since addTo.
 * equals/hashCode define what counts as that state: data fields compare by value, listeners only
 * by whether they are set. reset() puts every field back to its default and then delegates to the
 * base.
 */
package com.belvinex.noto.filtered;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class FilteredItem_ extends FilteredItem implements GeneratedModel<FilteredItem.Holder>, FilteredItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters. Null means
   * none, and each is invoked only after a null check.
   */
  private OnModelBoundListener<FilteredItem_, FilteredItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FilteredItem_, FilteredItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FilteredItem_, FilteredItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FilteredItem_, FilteredItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FilteredItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo. It gives the later pre- and post-bind checks a recorded state to
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FilteredItem.Holder object, final int position) {
    // Catches edits made after addTo but before binding. position goes into the error so the
    // offending row can be found.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FilteredItem.Holder object, int position) {
    // The bound listener runs first and the state check follows, so a listener that edits the
    // model during bind is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilteredItem_ onBind(OnModelBoundListener<FilteredItem_, FilteredItem.Holder> listener) {
    // onMutation() comes before the assignment, as in every setter here, so the base can reject a
    // change before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FilteredItem.Holder object) {
    // Base unbind runs first, so the unbound listener sees the holder after FilteredItem's own
    // unbind. This is the reverse of the visibility methods, which call the listener before the
    // base.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FilteredItem_ onUnbind(OnModelUnboundListener<FilteredItem_, FilteredItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FilteredItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FilteredItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilteredItem_, FilteredItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FilteredItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FilteredItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilteredItem_, FilteredItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilteredItem_ model(
      FilteredItemModel model) {
    onMutation();
    // model is an inherited field written directly, while the three flags below go through
    // FilteredItem's setters.
    super.model = model;
    return this;
  }

   /**
    * Plain getter with no onMutation(), so reading never counts as a change.
    */
   public FilteredItemModel model() {
    return super.model;
  }

  @Override
  public FilteredItem_ isShowNotesCount(boolean isShowNotesCount) {
    onMutation();
    super.setShowNotesCount(isShowNotesCount);
    return this;
  }

   public boolean isShowNotesCount() {
    return super.isShowNotesCount();
  }

  @Override
  public FilteredItem_ notesCount(int notesCount) {
    onMutation();
    super.setNotesCount(notesCount);
    return this;
  }

   public int notesCount() {
    return super.getNotesCount();
  }

  @Override
  public FilteredItem_ isSelected(boolean isSelected) {
    onMutation();
    super.setSelected(isSelected);
    return this;
  }

   public boolean isSelected() {
    return super.isSelected();
  }

  @Override
  public FilteredItem_ onClickListener(
      OnModelClickListener<FilteredItem_, FilteredItem.Holder> onClickListener) {
    onMutation();
    // A null argument clears the click slot. Otherwise the model-aware listener is wrapped so it
    // fits the single View.OnClickListener field shared with the next overload.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public FilteredItem_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

   public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public FilteredItem_ id(long id) {
    // The id, layout, span and show/hide overrides only narrow the return type to FilteredItem_
    // for chaining. They add no onMutation() call here and leave all handling to the base.
    super.id(id);
    return this;
  }

  @Override
  public FilteredItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilteredItem_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public FilteredItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilteredItem_ id(CharSequence key, CharSequence... idSuffixes) {
    super.id(key, idSuffixes);
    return this;
  }

  @Override
  public FilteredItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilteredItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilteredItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FilteredItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FilteredItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilteredItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Returns a new Holder every time; parent is not used.
    return new FilteredItem.Holder();
  }

  @Override
  public FilteredItem_ reset() {
    // Clears listeners, model, flags and click listener to null, false and 0 before the base
    // reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    super.setShowNotesCount(false);
    super.setNotesCount(0);
    super.setSelected(false);
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FilteredItem_)) {
      return false;
    }
    // The base state must match first; the checks below cover only this class's fields.
    if (!super.equals(o)) {
      return false;
    }
    FilteredItem_ that = (FilteredItem_) o;
    // Listeners compare by null-ness only. A fresh lambda passed on each build leaves two models
    // equal as long as both have one or both lack one.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe value comparison: two nulls are equal, and a null against a non-null is not.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (isShowNotesCount() != that.isShowNotesCount()) {
      return false;
    }
    if (getNotesCount() != that.getNotesCount()) {
      return false;
    }
    if (isSelected() != that.isSelected()) {
      return false;
    }
    // The click listener also counts only as set or unset, whether it was given plain or wrapped.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, with each listener adding 1 if set and 0 if not, so equal
    // models hash alike. Example: with super.hashCode() of 0 and only notesCount set to 3, the
    // result is 3 after the notesCount step, 31*3 = 93 after isSelected and 31*93 = 2883 at the
    // end.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (isShowNotesCount() ? 1 : 0);
    result = 31 * result + getNotesCount();
    result = 31 * result + (isSelected() ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener, then appends the base string. The four
    // callback listeners are left out.
    return "FilteredItem_{" +
        "model=" + model +
        ", isShowNotesCount=" + isShowNotesCount() +
        ", notesCount=" + getNotesCount() +
        ", isSelected=" + isSelected() +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
