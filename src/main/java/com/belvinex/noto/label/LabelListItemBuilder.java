/*
 * Declares the chained setters for a model that shows a list of labels. It offers the same id,
 * layout, span and lifecycle hooks as the single-label builder, plus settings for the list, its
 * color and its actions. Clicks on individual labels go to Kotlin function types that receive the
 * clicked Label. The all-labels and new-label actions each take either a model-aware listener or a
 * plain view listener.
 */
package com.belvinex.noto.label;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belvinex.noto.domain.model.Label;
import com.belvinex.noto.domain.model.NotoColor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface LabelListItemBuilder {
    LabelListItemBuilder id(long id);

    LabelListItemBuilder id(long id, long id2);

    LabelListItemBuilder id(CharSequence id);

    LabelListItemBuilder id(CharSequence id, long id2);

    LabelListItemBuilder id(CharSequence id, CharSequence... suffixes);

    LabelListItemBuilder id(Number... ids);

    LabelListItemBuilder layout(int layoutRes);

    LabelListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Lifecycle listeners are typed to LabelListItem_ and LabelListItem.Holder, so callbacks
     * receive the concrete list model.
     */
    LabelListItemBuilder onBind(OnModelBoundListener<LabelListItem_, LabelListItem.Holder> listener);

    LabelListItemBuilder onUnbind(OnModelUnboundListener<LabelListItem_, LabelListItem.Holder> listener);

    LabelListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabelListItem_, LabelListItem.Holder> listener);

    LabelListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LabelListItem_, LabelListItem.Holder> listener);

    /**
     * The list holds LabelItemModel entries, not Label objects, so each entry carries whatever
     * that model type adds to its label.
     */
    LabelListItemBuilder labels(List<LabelItemModel> labels);

    LabelListItemBuilder color(NotoColor color);

    /**
     * Called with the Label that was clicked; it returns Unit, so no result flows back.
     */
    LabelListItemBuilder onLabelClickListener(Function1<? super Label, Unit> onClickListener);

    /**
     * Unlike the click callback, the long-click callback returns a Boolean to its caller.
     */
    LabelListItemBuilder onLabelLongClickListener(Function1<? super Label, Boolean> onLongClickListener);

    /**
     * Two overloads are given for the all-labels action: a model-aware listener that gets the
     * model and holder, or a plain view listener.
     */
    LabelListItemBuilder onAllLabelClickListener(OnModelClickListener<LabelListItem_, LabelListItem.Holder> clickListener);

    LabelListItemBuilder onAllLabelClickListener(View.OnClickListener clickListener);

    /**
     * The new-label action takes the same pair of listener forms as the all-labels action.
     */
    LabelListItemBuilder onNewLabelClickListener(OnModelClickListener<LabelListItem_, LabelListItem.Holder> clickListener);

    LabelListItemBuilder onNewLabelClickListener(View.OnClickListener clickListener);
}
