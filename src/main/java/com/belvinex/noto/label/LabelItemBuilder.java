/*
 * Declares the chained setters that configure one label row model inside an Epoxy build scope.
 * Every method returns the builder, so calls chain in any order, and the implementing model below
 * returns itself from each one.
 */
package com.belvinex.noto.label;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belvinex.noto.domain.model.Label;
import com.belvinex.noto.domain.model.NotoColor;

@EpoxyBuildScope
public interface LabelItemBuilder {
    LabelItemBuilder id(long id);

    LabelItemBuilder id(long id, long id2);

    LabelItemBuilder id(CharSequence id);

    LabelItemBuilder id(CharSequence id, long id2);

    /**
     * Builds the id from a leading key followed by any number of suffix keys.
     */
    LabelItemBuilder id(CharSequence id, CharSequence... suffixes);

    LabelItemBuilder id(Number... ids);

    LabelItemBuilder layout(int layoutRes);

    LabelItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Lifecycle listeners are typed to LabelItem_ and LabelItem.Holder, so callbacks receive the
     * concrete model and its holder rather than a generic model.
     */
    LabelItemBuilder onBind(OnModelBoundListener<LabelItem_, LabelItem.Holder> listener);

    LabelItemBuilder onUnbind(OnModelUnboundListener<LabelItem_, LabelItem.Holder> listener);

    LabelItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabelItem_, LabelItem.Holder> listener);

    LabelItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LabelItem_, LabelItem.Holder> listener);

    LabelItemBuilder label(Label label);

    LabelItemBuilder isSelected(boolean isSelected);

    LabelItemBuilder color(NotoColor color);

    /**
     * Two click overloads exist: a model-aware listener that gets the model and holder, or a plain
     * view listener; both end up in the same click slot.
     */
    LabelItemBuilder onClickListener(OnModelClickListener<LabelItem_, LabelItem.Holder> clickListener);

    LabelItemBuilder onClickListener(View.OnClickListener clickListener);

    /**
     * The long-click pair works the same way as the click pair above.
     */
    LabelItemBuilder onLongClickListener(OnModelLongClickListener<LabelItem_, LabelItem.Holder> longClickListener);

    LabelItemBuilder onLongClickListener(View.OnLongClickListener longClickListener);
}
