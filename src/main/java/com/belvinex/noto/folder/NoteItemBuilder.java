/*
 * Declares the chainable settings for one note row in an Epoxy list: its id, layout and span size,
 * the note data with font, color and search term, display flags such as preview size and which
 * dates to show, and bind, visibility, click, long-click and drag-handle listeners. Each call
 * returns the builder so settings chain in one expression, and NoteItem_ implements it by
 * returning itself.
 */
package com.belvinex.noto.folder;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belvinex.noto.domain.model.Font;
import com.belvinex.noto.domain.model.NotoColor;

@EpoxyBuildScope
public interface NoteItemBuilder {

    /**
     * Each id overload folds its arguments into the one stable id Epoxy uses to match this row
     * between list rebuilds.
     */
    NoteItemBuilder id(long id);

    NoteItemBuilder id(CharSequence key);

    NoteItemBuilder id(long id1, long id2);

    NoteItemBuilder id(CharSequence key1, CharSequence... keys);

    NoteItemBuilder id(CharSequence key, long id);

    NoteItemBuilder id(Number... ids);

    NoteItemBuilder layout(int layoutRes);

    /**
     * onBind, onUnbind and the two visibility listeners receive the model itself as well as its
     * holder, not only the view.
     */
    NoteItemBuilder onBind(OnModelBoundListener<NoteItem_, NoteItem.Holder> listener);

    NoteItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    NoteItemBuilder model(NoteItemModel model);

    NoteItemBuilder font(Font font);

    NoteItemBuilder color(NotoColor color);

    NoteItemBuilder searchTerm(String searchTerm);

    NoteItemBuilder onUnbind(OnModelUnboundListener<NoteItem_, NoteItem.Holder> listener);

    NoteItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoteItem_, NoteItem.Holder> listener);

    NoteItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoteItem_, NoteItem.Holder> listener);

    NoteItemBuilder previewSize(int previewSize);

    NoteItemBuilder isShowCreationDate(boolean isShowCreationDate);

    NoteItemBuilder isShowAccessDate(boolean isShowAccessDate);

    NoteItemBuilder isManualSorting(boolean isManualSorting);

    NoteItemBuilder isSelection(boolean isSelection);

    NoteItemBuilder isPreview(boolean isPreview);

    NoteItemBuilder parentWidth(int parentWidth);

    /**
     * The model-aware form also receives the model, its holder, the clicked view and the position;
     * the plain form is a standard view listener. NoteItem_ stores both through the same click
     * setter, so whichever is called last applies.
     */
    NoteItemBuilder onClickListener(OnModelClickListener<NoteItem_, NoteItem.Holder> onClickListener);

    NoteItemBuilder onClickListener(View.OnClickListener onClickListener);

    NoteItemBuilder onLongClickListener(OnModelLongClickListener<NoteItem_, NoteItem.Holder> onLongClickListener);

    NoteItemBuilder onLongClickListener(View.OnLongClickListener onLongClickListener);

    NoteItemBuilder onDragHandleTouchListener(View.OnTouchListener onDragHandleTouchListener);
}
