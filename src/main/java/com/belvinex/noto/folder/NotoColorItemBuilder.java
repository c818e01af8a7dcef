/*
 * Declares the chainable settings for one color choice row in an Epoxy list: its id, layout and
 * span size, the color shown, whether it is checked, and bind, unbind, visibility and click
 * listeners. Each call returns the builder so settings chain in one expression.
 */
package com.belvinex.noto.folder;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belvinex.noto.domain.model.NotoColor;

@EpoxyBuildScope
public interface NotoColorItemBuilder {

    NotoColorItemBuilder id(long id);

    NotoColorItemBuilder id(CharSequence key);

    NotoColorItemBuilder id(long id1, long id2);

    /**
     * Each id overload folds its arguments into the single stable id Epoxy uses to match this row
     * across rebuilds.
     */
    NotoColorItemBuilder id(CharSequence key, CharSequence... otherKeys);

    NotoColorItemBuilder id(CharSequence key, long id);

    NotoColorItemBuilder id(Number... ids);

    NotoColorItemBuilder layout(int layoutRes);

    NotoColorItemBuilder onBind(OnModelBoundListener<NotoColorItem_, NotoColorItem.Holder> onModelBoundListener);

    NotoColorItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    NotoColorItemBuilder notoColor(NotoColor notoColor);

    NotoColorItemBuilder onUnbind(OnModelUnboundListener<NotoColorItem_, NotoColorItem.Holder> onModelUnboundListener);

    NotoColorItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotoColorItem_, NotoColorItem.Holder> onModelVisibilityStateChangedListener);

    NotoColorItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NotoColorItem_, NotoColorItem.Holder> onModelVisibilityChangedListener);

    NotoColorItemBuilder isChecked(boolean isChecked);

    /**
     * The model-aware form also receives the model, its holder, the clicked view and the position;
     * the plain form is a standard view listener.
     */
    NotoColorItemBuilder onClickListener(OnModelClickListener<NotoColorItem_, NotoColorItem.Holder> onClickListener);

    NotoColorItemBuilder onClickListener(View.OnClickListener onClickListener);
}
