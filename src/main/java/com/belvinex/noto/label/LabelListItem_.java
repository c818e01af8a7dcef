/*
 * Builds and configures a RecyclerView list entry for labels through Epoxy, adding setters,
 * listeners and validation on top of LabelListItem. Each fluent setter calls onMutation before
 * writing a field and returns this, so calls can be chained while the model is still being built.
 * After addTo, the model's state is checked against what was recorded when it was added, both
 * before and after binding, so fields must not change once the model is added. The four lifecycle
 * listeners are called from the bind, unbind and visibility hooks. equals and hashCode decide
 * whether Epoxy treats a rebuilt model as changed.
 */
package com.belvinex.noto.label;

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
import com.belvinex.noto.domain.model.Label;
import com.belvinex.noto.domain.model.NotoColor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LabelListItem_ extends LabelListItem
    implements GeneratedModel<LabelListItem.Holder>, LabelListItemBuilder {
  /**
   * Optional lifecycle callbacks. Each is null until its setter runs, is cleared again by reset,
   * and counts toward equals and hashCode only by whether it is set.
   */
  private OnModelBoundListener<LabelListItem_, LabelListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LabelListItem_, LabelListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LabelListItem_, LabelListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LabelListItem_, LabelListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LabelListItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base registration so the model's current state is recorded as the baseline
    // that the pre- and post-bind checks below compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LabelListItem.Holder object, final int position) {
    // Rejects binding if any field used by equals or hashCode was set after the model was added,
    // because the view would no longer match what the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LabelListItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the bound listener runs, so a listener that changes this model during
    // binding is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LabelListItem_ onBind(
      OnModelBoundListener<LabelListItem_, LabelListItem.Holder> onModelBoundListener) {
    // onMutation lets the base model refuse the change if this model was already added to a
    // controller. The same guard comes first in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(LabelListItem.Holder object) {
    // The base unbind runs first, and only then does the optional listener see the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LabelListItem_ onUnbind(
      OnModelUnboundListener<LabelListItem_, LabelListItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LabelListItem.Holder object) {
    // The listener is told before the base class handles the new state. onVisibilityChanged below
    // uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LabelListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabelListItem_, LabelListItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LabelListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LabelListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LabelListItem_, LabelListItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public LabelListItem_ labels(List<LabelItemModel> labels) {
    onMutation();
    this.labels = labels;
    return this;
  }

  public List<LabelItemModel> labels() {
    return this.labels;
  }

  @Override
  public LabelListItem_ color(NotoColor color) {
    onMutation();
    this.color = color;
    return this;
  }

  public NotoColor color() {
    return this.color;
  }

  @Override
  public LabelListItem_ onAllLabelClickListener(
      OnModelClickListener<LabelListItem_, LabelListItem.Holder> onAllLabelClickListener) {
    onMutation();
    // Passing null clears the listener instead of wrapping null, which keeps the null check in
    // equals meaningful.
    if (onAllLabelClickListener == null) {
      this.onAllLabelClickListener = null;
    } else {
      // The wrapper turns a callback that expects this model and its holder into a plain
      // View.OnClickListener, so both overloads write the same field.
      this.onAllLabelClickListener = new WrappedEpoxyModelClickListener<>(onAllLabelClickListener);
    }
    return this;
  }

  @Override
  public LabelListItem_ onAllLabelClickListener(View.OnClickListener onAllLabelClickListener) {
    onMutation();
    this.onAllLabelClickListener = onAllLabelClickListener;
    return this;
  }

  public View.OnClickListener onAllLabelClickListener() {
    return this.onAllLabelClickListener;
  }

  /**
   * Stored as given without wrapping, unlike the two View.OnClickListener fields, and it takes a
   * Label rather than a view.
   */
  @Override
  public LabelListItem_ onLabelClickListener(
      Function1<? super Label, Unit> onLabelClickListener) {
    onMutation();
    this.onLabelClickListener = onLabelClickListener;
    return this;
  }

  public Function1<? super Label, Unit> onLabelClickListener() {
    return this.onLabelClickListener;
  }

  /**
   * Unlike the Unit-returning click callback, the long-click callback returns a Boolean.
   */
  @Override
  public LabelListItem_ onLabelLongClickListener(
      Function1<? super Label, Boolean> onLabelLongClickListener) {
    onMutation();
    this.onLabelLongClickListener = onLabelLongClickListener;
    return this;
  }

  public Function1<? super Label, Boolean> onLabelLongClickListener() {
    return this.onLabelLongClickListener;
  }

  @Override
  public LabelListItem_ onNewLabelClickListener(
      OnModelClickListener<LabelListItem_, LabelListItem.Holder> onNewLabelClickListener) {
    onMutation();
    // Uses the same null-or-wrap handling as onAllLabelClickListener. The View.OnClickListener
    // overload below stores its argument unchanged.
    if (onNewLabelClickListener == null) {
      this.onNewLabelClickListener = null;
    } else {
      this.onNewLabelClickListener = new WrappedEpoxyModelClickListener<>(onNewLabelClickListener);
    }
    return this;
  }

  @Override
  public LabelListItem_ onNewLabelClickListener(View.OnClickListener onNewLabelClickListener) {
    onMutation();
    this.onNewLabelClickListener = onNewLabelClickListener;
    return this;
  }

  public View.OnClickListener onNewLabelClickListener() {
    return this.onNewLabelClickListener;
  }

  /**
   * Each id overload defers to the base model and only narrows the return type, so chaining can
   * continue into the LabelListItem_ setters.
   */
  @Override
  public LabelListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LabelListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabelListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabelListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabelListItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LabelListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LabelListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LabelListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LabelListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LabelListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LabelListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LabelListItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new, empty Holder, and the parent view is not used here.
    return new LabelListItem.Holder();
  }

  @Override
  public LabelListItem_ reset() {
    // Every field this subclass owns is cleared before super.reset, so a reused model starts with
    // no labels, color or callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.labels = null;
    this.color = null;
    this.onAllLabelClickListener = null;
    this.onLabelClickListener = null;
    this.onLabelLongClickListener = null;
    this.onNewLabelClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LabelListItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LabelListItem_ that = (LabelListItem_) o;
    // Listeners are compared only by whether they are set. Two models whose onLabelClickListener
    // fields hold different non-null lambdas still compare equal, so recreating callbacks on each
    // build does not by itself mark the item changed.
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
    // Labels and color are the only fields compared by value, so a change to either one makes the
    // models unequal.
    if (labels != null ? !labels.equals(that.labels) : that.labels != null) {
      return false;
    }
    if (color != null ? !color.equals(that.color) : that.color != null) {
      return false;
    }
    if ((onAllLabelClickListener == null) != (that.onAllLabelClickListener == null)) {
      return false;
    }
    if ((onLabelClickListener == null) != (that.onLabelClickListener == null)) {
      return false;
    }
    if ((onLabelLongClickListener == null) != (that.onLabelLongClickListener == null)) {
      return false;
    }
    if ((onNewLabelClickListener == null) != (that.onNewLabelClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 otherwise. For example, with
    // super.hashCode() of 0 and only onLabelLongClickListener set, every earlier step stays 0,
    // that step gives 1, and the last step gives 31 * 1 + 0 = 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (labels != null ? labels.hashCode() : 0);
    result = 31 * result + (color != null ? color.hashCode() : 0);
    result = 31 * result + (onAllLabelClickListener != null ? 1 : 0);
    result = 31 * result + (onLabelClickListener != null ? 1 : 0);
    result = 31 * result + (onLabelLongClickListener != null ? 1 : 0);
    result = 31 * result + (onNewLabelClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows labels, color and the two View.OnClickListener fields. The label click and long-click
    // functions and the lifecycle listeners are left out.
    return "LabelListItem_{" +
        "labels=" + labels +
        ", color=" + color +
        ", onAllLabelClickListener=" + onAllLabelClickListener +
        ", onNewLabelClickListener=" + onNewLabelClickListener +
        "}" + super.toString();
  }
}
