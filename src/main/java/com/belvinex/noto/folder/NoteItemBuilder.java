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

/**
 * Every setter returns the builder so calls can be chained. The build-scope marker keeps an outer
 * builder's methods out of reach inside nested build blocks.
 */
@EpoxyBuildScope
public interface NoteItemBuilder {

    /**
     * The id overloads are alternative ways to set the same model id; the last call wins.
     */
    NoteItemBuilder id(long p0);

    NoteItemBuilder id(CharSequence p0);

    NoteItemBuilder id(long p0, long p1);

    NoteItemBuilder id(CharSequence p0, CharSequence... p1);

    NoteItemBuilder id(CharSequence p0, long p1);

    NoteItemBuilder id(Number... p0);

    NoteItemBuilder layout(int p0);

    NoteItemBuilder onBind(OnModelBoundListener<NoteItem_, NoteItem.Holder> p0);

    NoteItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    NoteItemBuilder model(NoteItemModel p0);

    NoteItemBuilder font(Font p0);

    NoteItemBuilder color(NotoColor p0);

    NoteItemBuilder searchTerm(String p0);

    NoteItemBuilder onUnbind(OnModelUnboundListener<NoteItem_, NoteItem.Holder> p0);

    NoteItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoteItem_, NoteItem.Holder> p0);

    NoteItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoteItem_, NoteItem.Holder> p0);

    NoteItemBuilder previewSize(int p0);

    NoteItemBuilder isShowCreationDate(boolean p0);

    NoteItemBuilder isShowAccessDate(boolean p0);

    NoteItemBuilder isManualSorting(boolean p0);

    NoteItemBuilder isSelection(boolean p0);

    NoteItemBuilder isPreview(boolean p0);

    NoteItemBuilder parentWidth(int p0);

    /**
     * The model-aware overload receives this model and its holder, while the plain one receives
     * only the view. Both fill the same handler.
     */
    NoteItemBuilder onClickListener(OnModelClickListener<NoteItem_, NoteItem.Holder> p0);

    NoteItemBuilder onClickListener(View.OnClickListener p0);

    NoteItemBuilder onLongClickListener(OnModelLongClickListener<NoteItem_, NoteItem.Holder> p0);

    NoteItemBuilder onLongClickListener(View.OnLongClickListener p0);

    /**
     * Touch listener for the drag handle, used alongside manual sorting.
     */
    NoteItemBuilder onDragHandleTouchListener(View.OnTouchListener p0);
}
