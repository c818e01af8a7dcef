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

/**
 * Chainable setters for a colour swatch item. The build-scope marker stops nested build blocks
 * from reaching an outer builder.
 */
@EpoxyBuildScope
public interface NotoColorItemBuilder {

    NotoColorItemBuilder id(long p0);

    NotoColorItemBuilder id(CharSequence p0);

    NotoColorItemBuilder id(long p0, long p1);

    NotoColorItemBuilder id(CharSequence p0, CharSequence... p1);

    NotoColorItemBuilder id(CharSequence p0, long p1);

    NotoColorItemBuilder id(Number... p0);

    NotoColorItemBuilder layout(int p0);

    NotoColorItemBuilder onBind(OnModelBoundListener<NotoColorItem_, NotoColorItem.Holder> p0);

    NotoColorItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * notoColor and isChecked are the item's only content properties; the other methods set the
     * id, layout and lifecycle callbacks.
     */
    NotoColorItemBuilder notoColor(NotoColor p0);

    NotoColorItemBuilder onUnbind(OnModelUnboundListener<NotoColorItem_, NotoColorItem.Holder> p0);

    NotoColorItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotoColorItem_, NotoColorItem.Holder> p0);

    NotoColorItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NotoColorItem_, NotoColorItem.Holder> p0);

    NotoColorItemBuilder isChecked(boolean p0);

    /**
     * Two click overloads: one passes the model and holder, the other passes only the view.
     */
    NotoColorItemBuilder onClickListener(OnModelClickListener<NotoColorItem_, NotoColorItem.Holder> p0);

    NotoColorItemBuilder onClickListener(View.OnClickListener p0);
}
