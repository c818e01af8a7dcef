/*
 * Declares the chainable setters for a label-ordering list entry: its id and layout, the Label and
 * NotoColor it shows, the touch listener passed as onDragHandleTouchListener, and lifecycle
 * callbacks typed to LabelOrderItem_ and its Holder. Every method returns the builder so calls can
 * be chained.
 */
package com.belvinex.noto.label;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belvinex.noto.domain.model.Label;
import com.belvinex.noto.domain.model.NotoColor;

@EpoxyBuildScope
public interface LabelOrderItemBuilder {
  /**
   * The six id overloads take numbers, strings or a mix of the two, and each one gives the model
   * its identity.
   */
  LabelOrderItemBuilder id(long id);

  LabelOrderItemBuilder id(long id1, long id2);

  LabelOrderItemBuilder id(CharSequence key);

  LabelOrderItemBuilder id(CharSequence key, long id);

  LabelOrderItemBuilder id(CharSequence key1, CharSequence... keys);

  LabelOrderItemBuilder id(Number... ids);

  LabelOrderItemBuilder layout(int layoutRes);

  LabelOrderItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  LabelOrderItemBuilder label(Label label);

  LabelOrderItemBuilder color(NotoColor color);

  LabelOrderItemBuilder onDragHandleTouchListener(
      View.OnTouchListener onDragHandleTouchListener);

  /**
   * These callbacks receive the LabelOrderItem_ model and its Holder rather than a plain view.
   */
  LabelOrderItemBuilder onBind(
      OnModelBoundListener<LabelOrderItem_, LabelOrderItem.Holder> listener);

  LabelOrderItemBuilder onUnbind(
      OnModelUnboundListener<LabelOrderItem_, LabelOrderItem.Holder> listener);

  LabelOrderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabelOrderItem_, LabelOrderItem.Holder> listener);

  LabelOrderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LabelOrderItem_, LabelOrderItem.Holder> listener);
}
