/*
 * Chainable setter contract for the FilteredItem_ list model, implemented by FilteredItem_ itself.
 * A caller sets the id, the layout, the data (model, notes count flag, count, selection), a click
 * listener and lifecycle callbacks. Each method returns the builder, so one expression configures
 * the whole row.
 */
package com.belvinex.noto.filtered;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link FilteredItem_} models.
 */
@EpoxyBuildScope
public interface FilteredItemBuilder {
    /**
     * @param layoutRes The layout resource used for this epoxy model.
     */
    FilteredItemBuilder layout(int layoutRes);

    FilteredItemBuilder id(CharSequence key);

    FilteredItemBuilder id(CharSequence key, long id);

    FilteredItemBuilder id(long id);

    /**
     * One key plus any number of suffixes, for rows whose identity is built from several strings.
     */
    FilteredItemBuilder id(CharSequence key, CharSequence... otherKeys);

    FilteredItemBuilder id(Number... ids);

    FilteredItemBuilder id(long id, long id2);

    FilteredItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Data shown by the row. It is compared by its own equals when models are diffed.
     */
    FilteredItemBuilder model(FilteredItemModel model);

    FilteredItemBuilder isShowNotesCount(boolean isShowNotesCount);

    FilteredItemBuilder notesCount(int notesCount);

    FilteredItemBuilder isSelected(boolean isSelected);

    /**
     * Model-aware click callback. The implementation wraps it into the same slot as the plain
     * View.OnClickListener overload below, so whichever is called last wins.
     */
    FilteredItemBuilder onClickListener(OnModelClickListener<FilteredItem_, FilteredItem.Holder> onClickListener);

    FilteredItemBuilder onClickListener(View.OnClickListener onClickListener);

    FilteredItemBuilder onBind(OnModelBoundListener<FilteredItem_, FilteredItem.Holder> listener);

    FilteredItemBuilder onUnbind(OnModelUnboundListener<FilteredItem_, FilteredItem.Holder> listener);

    FilteredItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FilteredItem_, FilteredItem.Holder> listener);

    FilteredItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FilteredItem_, FilteredItem.Holder> listener);
}
