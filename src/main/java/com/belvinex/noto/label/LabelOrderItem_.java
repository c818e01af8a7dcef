/*
 * Describes one row of the label order list as a model for the Epoxy library: the row's label, its
 * colour, a View.OnTouchListener named onDragHandleTouchListener, and four optional lifecycle
 * listeners. A controller fills the model with chained setters and calls addTo. The library then
 * calls handlePreBind, the inherited bind and handlePostBind, and later unbind and the visibility
 * callbacks. The pre-bind and post-bind checks report any setter called after addTo. equals and
 * hashCode compare the row fields by value and the listeners only by whether they are set.
 */
package com.belvinex.noto.label;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belvinex.noto.domain.model.Label;
import com.belvinex.noto.domain.model.NotoColor;

/**
 * Model for one row of the label order dialog. Every setter calls onMutation() first, so a change made after the model
 * was added to a controller is reported. equals and hashCode decide whether the row is rebound.
 */
public class LabelOrderItem_ extends LabelOrderItem implements GeneratedModel<LabelOrderItem.Holder>, LabelOrderItemBuilder {
    /**
     * Each callback stays null until its setter is called. A null callback is skipped when its
     * event fires.
     */
    private OnModelBoundListener<LabelOrderItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LabelOrderItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LabelOrderItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LabelOrderItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Adds the model through the base class first, then runs the library's debug validation for
     * models added to a controller.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Runs before the row is bound. A setter called since addTo makes this check fail with the
     * given message and the row position.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check, so a listener that changes this model during the
     * bind is caught as well.
     */
    @Override
    public void handlePostBind(final Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Setting a listener counts as a change, so onMutation runs before the field is written.
     * Passing null removes the listener.
     */
    @Override
    public LabelOrderItem_ onBind(OnModelBoundListener<LabelOrderItem_, Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The unbound listener runs only after the base class has finished its own unbind for the
     * holder.
     */
    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public LabelOrderItem_ onUnbind(OnModelUnboundListener<LabelOrderItem_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is told before the base class, the opposite order from unbind. It receives the
     * model, the holder and then the state, not this method's parameter order.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public LabelOrderItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LabelOrderItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Passes the visible percentages and pixel sizes to the listener first, then to the base
     * class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public LabelOrderItem_ onVisibilityChanged(OnModelVisibilityChangedListener<LabelOrderItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * equals compares the label by value, so a rebuilt model with a different label makes the
     * models unequal.
     */
    @Override
    public LabelOrderItem_ label(Label label) {
        onMutation();
        this.label = label;
        return this;
    }

    /**
     * This getter does not call onMutation, so reading a field never counts as a change.
     */
    public Label label() {
        return this.label;
    }

    @Override
    public LabelOrderItem_ color(NotoColor color) {
        onMutation();
        this.color = color;
        return this;
    }

    public NotoColor color() {
        return this.color;
    }

    /**
     * Only whether this listener is null takes part in equals and hashCode. Swapping one listener
     * for another does not by itself make two models differ.
     */
    @Override
    public LabelOrderItem_ onDragHandleTouchListener(View.OnTouchListener onDragHandleTouchListener) {
        onMutation();
        this.onDragHandleTouchListener = onDragHandleTouchListener;
        return this;
    }

    public View.OnTouchListener onDragHandleTouchListener() {
        return this.onDragHandleTouchListener;
    }

    /**
     * Each id overload hands its key to the base class and returns this as LabelOrderItem_, so a
     * chain can go on with this class's setters.
     */
    @Override
    public LabelOrderItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LabelOrderItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LabelOrderItem_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public LabelOrderItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LabelOrderItem_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public LabelOrderItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Layout, span size and visibility follow the same pattern: the base class does the work, and
     * the override only narrows the return type for chaining.
     */
    @Override
    public LabelOrderItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LabelOrderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public LabelOrderItem_ show() {
        super.show();
        return this;
    }

    @Override
    public LabelOrderItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LabelOrderItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * Each new view gets a fresh Holder built with no arguments. Nothing from the parent is passed
     * to it.
     */
    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public LabelOrderItem_ reset() {
        // Returns every field to its default before the base reset.
        // A field added to this class must also be cleared here, or it leaks into reuse.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.label = null;
        this.color = null;
        this.onDragHandleTouchListener = null;
        super.reset();
        return this;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        // Checks identity first, then the type and the base class's fields, before this class's
        // own fields.
        if (this == o) return true;

        if (!(o instanceof LabelOrderItem_)) return false;
        if (!super.equals(o)) return false;

        LabelOrderItem_ that = (LabelOrderItem_) o;

        // Two models that both have a listener compare equal here even when the listener objects
        // differ.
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
        // label and color compare by value, and null matches only null.
        if (label != null ? !label.equals(that.label) : that.label != null) {
            return false;
        }
        if (color != null ? !color.equals(that.color) : that.color != null) {
            return false;
        }
        //noinspection RedundantIfStatement
        if ((onDragHandleTouchListener == null) != (that.onDragHandleTouchListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // This mirrors equals field by field. Listeners add 1 or 0 rather than their own hash, so
        // equal models hash equally. Int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (onDragHandleTouchListener != null ? 1 : 0);
        return result;
    }

    /**
     * Shows only the three row fields, followed by the base class's text. The four lifecycle
     * listeners are left out.
     */
    @Override
    public String toString() {
        return "LabelOrderItem_{" +
                "label=" + label +
                ", color=" + color +
                ", onDragHandleTouchListener=" + onDragHandleTouchListener +
                "}" + super.toString();
    }
}
