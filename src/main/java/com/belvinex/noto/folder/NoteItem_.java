/*
 * Epoxy model for a note row: it extends NoteItem with chainable setters for the note data,
 * display flags and listeners, and with the hooks Epoxy calls around binding. Every data or
 * listener setter first calls onMutation, then stores the value either in a field inherited from
 * NoteItem or through one of NoteItem's setters. addTo registers the model and records its
 * hashCode; handlePreBind and handlePostBind compare against that record, so a setter run after
 * adding is reported. equals and hashCode decide when Epoxy's diff sees the row as changed, and
 * reset returns every value to null, false or 0.
 */
package com.belvinex.noto.folder;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.belvinex.noto.domain.model.Font;
import com.belvinex.noto.domain.model.NotoColor;

public class NoteItem_ extends NoteItem
        implements GeneratedModel<NoteItem.Holder>, NoteItemBuilder {
    /**
     * Called after each bind with this model, the holder and the position; null when no listener
     * is set.
     */
    private OnModelBoundListener<NoteItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Called after NoteItem's own unbind has run; set through onUnbind.
     */
    private OnModelUnboundListener<NoteItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Receives Epoxy's visibility state changes before NoteItem's own handler runs.
     */
    private OnModelVisibilityStateChangedListener<NoteItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Receives visible percentages and pixel sizes before NoteItem's own handler runs.
     */
    private OnModelVisibilityChangedListener<NoteItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo puts the model into the controller.
        super.addTo(controller);
        // Records this controller and the current hashCode, which the bind-time checks later
        // compare with.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NoteItem.Holder object,
                                 final int position) {
        // Fails when the hashCode no longer matches the one recorded in addTo, meaning some setter
        // ran after the model was added; the position only enters the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final NoteItem.Holder object, int position) {
        // The listener runs before the state check, so a listener that changes this model is
        // caught with the during-bind message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NoteItem_ onBind(
            OnModelBoundListener<NoteItem_, NoteItem.Holder> listener) {
        // Replaces any earlier listener; passing null removes it.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(NoteItem.Holder object){
        // NoteItem's unbind runs before the listener, so the listener sees the holder after the
        // base class is done with it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NoteItem_ onUnbind(
            OnModelUnboundListener<NoteItem_, NoteItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final NoteItem.Holder object){
        // Unlike unbind, the listener here runs before NoteItem's handler.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NoteItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NoteItem_, NoteItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final NoteItem.Holder object){
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public NoteItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NoteItem_, NoteItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoteItem_ model(NoteItemModel model) {
        onMutation();
        this.model = model;
        return this;
    }

    /**
     * The getters for model, font, color and searchTerm read the fields directly; the others go
     * through NoteItem's getters.
     */
    public NoteItemModel model() {
        return this.model;
    }

    @Override
    public NoteItem_ font(Font font) {
        onMutation();
        this.font = font;
        return this;
    }

    public Font font() {
        return this.font;
    }

    @Override
    public NoteItem_ color(NotoColor color) {
        onMutation();
        this.color = color;
        return this;
    }

    public NotoColor color() {
        return this.color;
    }

    @Override
    public NoteItem_ searchTerm(String searchTerm) {
        onMutation();
        this.searchTerm = searchTerm;
        return this;
    }

    public String searchTerm() {
        return this.searchTerm;
    }

    @Override
    public NoteItem_ previewSize(int previewSize) {
        onMutation();
        // Stored through NoteItem's setter rather than a field here; reset puts it back to 0.
        super.setPreviewSize(previewSize);
        return this;
    }

    public int previewSize() {
        return super.getPreviewSize();
    }

    @Override
    public NoteItem_ isShowCreationDate(boolean isShowCreationDate) {
        onMutation();
        super.setShowCreationDate(isShowCreationDate);
        return this;
    }

    @Override
    public boolean isShowCreationDate() {
        return super.isShowCreationDate();
    }

    @Override
    public NoteItem_ isShowAccessDate(boolean isShowAccessDate) {
        onMutation();
        super.setShowAccessDate(isShowAccessDate);
        return this;
    }

    @Override
    public boolean isShowAccessDate() {
        return super.isShowAccessDate();
    }

    @Override
    public NoteItem_ isManualSorting(boolean isManualSorting) {
        onMutation();
        super.setManualSorting(isManualSorting);
        return this;
    }

    @Override
    public boolean isManualSorting() {
        return super.isManualSorting();
    }

    @Override
    public NoteItem_ isSelection(boolean isSelection) {
        onMutation();
        super.setSelection(isSelection);
        return this;
    }

    @Override
    public boolean isSelection() {
        return super.isSelection();
    }

    @Override
    public NoteItem_ isPreview(boolean isPreview) {
        onMutation();
        super.setPreview(isPreview);
        return this;
    }

    @Override
    public boolean isPreview() {
        return super.isPreview();
    }

    @Override
    public NoteItem_ parentWidth(int parentWidth) {
        onMutation();
        super.setParentWidth(parentWidth);
        return this;
    }

    public int parentWidth() {
        return super.getParentWidth();
    }

    @Override
    public NoteItem_ onClickListener(
            OnModelClickListener<NoteItem_, NoteItem.Holder> onClickListener) {
        onMutation();
        // A null listener clears the click handler; otherwise WrappedEpoxyModelClickListener turns
        // a view click into a call carrying this model, its holder, the clicked view and the
        // position.
        if (onClickListener == null) {
            super.setOnClickListener(null);
        } else {
            super.setOnClickListener(new WrappedEpoxyModelClickListener<>(onClickListener));
        }
        return this;
    }

    @Override
    public NoteItem_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        super.setOnClickListener(onClickListener);
        return this;
    }

    public View.OnClickListener onClickListener() {
        return super.getOnClickListener();
    }

    @Override
    public NoteItem_ onLongClickListener(
            OnModelLongClickListener<NoteItem_, NoteItem.Holder> onLongClickListener) {
        onMutation();
        // Same as the click form: null clears, anything else is wrapped so the callback gets the
        // model and holder too.
        if (onLongClickListener == null) {
            super.setOnLongClickListener(null);
        } else {
            super.setOnLongClickListener(new WrappedEpoxyModelClickListener<>(onLongClickListener));
        }
        return this;
    }

    @Override
    public NoteItem_ onLongClickListener(
            View.OnLongClickListener onLongClickListener) {
        onMutation();
        super.setOnLongClickListener(onLongClickListener);
        return this;
    }

    public View.OnLongClickListener onLongClickListener() {
        return super.getOnLongClickListener();
    }

    @Override
    public NoteItem_ onDragHandleTouchListener(
            View.OnTouchListener onDragHandleTouchListener) {
        // Only whether this listener is null takes part in equals and hashCode.
        onMutation();
        super.setOnDragHandleTouchListener(onDragHandleTouchListener);
        return this;
    }

    public View.OnTouchListener onDragHandleTouchListener() {
        return super.getOnDragHandleTouchListener();
    }

    /**
     * The id, layout, spanSizeOverride, show and hide overrides only delegate and return this
     * typed as NoteItem_, so a chain keeps the subclass type; they make no onMutation call of
     * their own here.
     */
    @Override
    public NoteItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoteItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoteItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoteItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoteItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public NoteItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NoteItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NoteItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public NoteItem_ show() {
        super.show();
        return this;
    }

    @Override
    public NoteItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoteItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected NoteItem.Holder createNewHolder(ViewParent parent) {
        return new NoteItem.Holder();
    }

    @Override
    public NoteItem_ reset() {
        // Listeners go to null first, so a reused model keeps no old callbacks.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.model = null;
        this.font = null;
        this.color = null;
        this.searchTerm = null;
        super.setPreviewSize(0);
        super.setShowCreationDate(false);
        super.setShowAccessDate(false);
        super.setManualSorting(false);
        super.setSelection(false);
        super.setPreview(false);
        super.setParentWidth(0);
        super.setOnClickListener(null);
        super.setOnLongClickListener(null);
        super.setOnDragHandleTouchListener(null);
        // The base reset runs last, after all values declared for this row are cleared.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NoteItem_)) return false;
        // The base comparison covers the state held by Epoxy's model class, so a differing id or
        // layout already returns false here.
        if (!super.equals(o)) return false;
        NoteItem_ that = (NoteItem_) o;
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
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        if (font != null ? !font.equals(that.font) : that.font != null) {
            return false;
        }
        if (color != null ? !color.equals(that.color) : that.color != null) {
            return false;
        }
        if (searchTerm != null ? !searchTerm.equals(that.searchTerm) : that.searchTerm != null) {
            return false;
        }
        if (getPreviewSize() != that.getPreviewSize()) {
            return false;
        }
        if (isShowCreationDate() != that.isShowCreationDate()) {
            return false;
        }
        if (isShowAccessDate() != that.isShowAccessDate()) {
            return false;
        }
        if (isManualSorting() != that.isManualSorting()) {
            return false;
        }
        if (isSelection() != that.isSelection()) {
            return false;
        }
        if (isPreview() != that.isPreview()) {
            return false;
        }
        if (getParentWidth() != that.getParentWidth()) {
            return false;
        }
        if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
            return false;
        }
        if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
            return false;
        }
        if ((getOnDragHandleTouchListener() == null) != (that.getOnDragHandleTouchListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (font != null ? font.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (searchTerm != null ? searchTerm.hashCode() : 0);
        result = 31 * result + getPreviewSize();
        result = 31 * result + (isShowCreationDate() ? 1 : 0);
        result = 31 * result + (isShowAccessDate() ? 1 : 0);
        result = 31 * result + (isManualSorting() ? 1 : 0);
        result = 31 * result + (isSelection() ? 1 : 0);
        result = 31 * result + (isPreview() ? 1 : 0);
        result = 31 * result + getParentWidth();
        result = 31 * result + (getOnClickListener() != null ? 1 : 0);
        result = 31 * result + (getOnLongClickListener() != null ? 1 : 0);
        result = 31 * result + (getOnDragHandleTouchListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NoteItem_{" +
                "model=" + model +
                ", font=" + font +
                ", color=" + color +
                ", searchTerm=" + searchTerm +
                ", previewSize=" + getPreviewSize() +
                ", isShowCreationDate=" + isShowCreationDate() +
                ", isShowAccessDate=" + isShowAccessDate() +
                ", isManualSorting=" + isManualSorting() +
                ", isSelection=" + isSelection() +
                ", isPreview=" + isPreview() +
                ", parentWidth=" + getParentWidth() +
                ", onClickListener=" + getOnClickListener() +
                ", onLongClickListener=" + getOnLongClickListener() +
                ", onDragHandleTouchListener=" + getOnDragHandleTouchListener() +
                "}" + super.toString();
    }
}
