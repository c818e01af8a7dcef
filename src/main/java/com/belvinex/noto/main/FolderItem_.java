/*
 * Extends FolderItem with a chained builder for the Epoxy RecyclerView model of one folder row.
 * Each setter calls onMutation before it writes, so a change made after the model joined a
 * controller can be reported. Bound, unbound and visibility listeners live in private fields and
 * are invoked around the base class's bind, unbind and visibility callbacks. equals and hashCode
 * compare the folder, the display flags, the count and the depth, but for listeners only whether
 * each is set. reset returns every field to its default before the base reset runs.
 */
package com.belvinex.noto.main;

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
import com.belvinex.noto.domain.model.Folder;

/**
 * Epoxy 生成的文件夹项模型
 */
public class FolderItem_ extends FolderItem implements GeneratedModel<FolderItem.Holder>, FolderItemBuilder {
    /**
     * Called after each bind from handlePostBind; set by onBind and cleared by reset. equals and
     * hashCode look only at whether it is null.
     */
    private OnModelBoundListener<FolderItem_, FolderItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FolderItem_, FolderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FolderItem_, FolderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FolderItem_, FolderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The base addTo registers the model first. addWithDebugValidation then records the model's
     * state, which the validate calls in handlePreBind and handlePostBind compare against later.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before binding. It checks that the model still matches the state recorded in addTo, and
     * the message names the case where it was changed in between.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final FolderItem.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener receives this model, the holder and the adapter position. The state check
     * runs after the listener, so a mutation made by bind code or by the listener is still caught.
     */
    @Override
    public void handlePostBind(final FolderItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public FolderItem_ onBind(OnModelBoundListener<FolderItem_, FolderItem.Holder> onModelBoundListener) {
        // onMutation runs before the field is written, so a setter used on a model already added
        // to a controller is flagged before anything changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(FolderItem.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public FolderItem_ onUnbind(OnModelUnboundListener<FolderItem_, FolderItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final FolderItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public FolderItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FolderItem_, FolderItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final FolderItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public FolderItem_ onVisibilityChanged(OnModelVisibilityChangedListener<FolderItem_, FolderItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public FolderItem_ folder(Folder folder) {
        onMutation();
        this.folder = folder;
        return this;
    }

    public Folder folder() {
        return folder;
    }

    @Override
    public FolderItem_ isManualSorting(boolean isManualSorting) {
        onMutation();
        super.setManualSorting(isManualSorting);
        return this;
    }

    @Override
    public boolean isManualSorting() {
        return super.isManualSorting();
    }

    @Override
    public FolderItem_ isShowNotesCount(boolean isShowNotesCount) {
        onMutation();
        super.setShowNotesCount(isShowNotesCount);
        return this;
    }

    @Override
    public boolean isShowNotesCount() {
        return super.isShowNotesCount();
    }

    @Override
    public FolderItem_ notesCount(int notesCount) {
        onMutation();
        super.setNotesCount(notesCount);
        return this;
    }

    public int notesCount() {
        return super.getNotesCount();
    }

    @Override
    public FolderItem_ isSelected(boolean isSelected) {
        onMutation();
        super.setSelected(isSelected);
        return this;
    }

    @Override
    public boolean isSelected() {
        return super.isSelected();
    }

    @Override
    public FolderItem_ depth(int depth) {
        onMutation();
        super.setDepth(depth);
        return this;
    }

    public int depth() {
        return super.getDepth();
    }

    @Override
    public FolderItem_ isEnabled(boolean isEnabled) {
        onMutation();
        super.setEnabled(isEnabled);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

    @Override
    public FolderItem_ onClickListener(OnModelClickListener<FolderItem_, FolderItem.Holder> onClickListener) {
        onMutation();
        if (onClickListener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
        }
        return this;
    }

    @Override
    public FolderItem_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return onClickListener;
    }

    @Override
    public FolderItem_ onLongClickListener(OnModelLongClickListener<FolderItem_, FolderItem.Holder> onLongClickListener) {
        onMutation();
        if (onLongClickListener == null) {
            this.onLongClickListener = null;
        } else {
            this.onLongClickListener = new WrappedEpoxyModelClickListener<>(onLongClickListener);
        }
        return this;
    }

    @Override
    public FolderItem_ onLongClickListener(View.OnLongClickListener onLongClickListener) {
        onMutation();
        this.onLongClickListener = onLongClickListener;
        return this;
    }

    public View.OnLongClickListener onLongClickListener() {
        return onLongClickListener;
    }

    @Override
    public FolderItem_ onDragHandleTouchListener(View.OnTouchListener onDragHandleTouchListener) {
        onMutation();
        this.onDragHandleTouchListener = onDragHandleTouchListener;
        return this;
    }

    public View.OnTouchListener onDragHandleTouchListener() {
        return onDragHandleTouchListener;
    }

    @Override
    public FolderItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FolderItem_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FolderItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FolderItem_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FolderItem_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FolderItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FolderItem_ layout(@androidx.annotation.LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FolderItem_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public FolderItem_ show() {
        super.show();
        return this;
    }

    @Override
    public FolderItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FolderItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected FolderItem.Holder createNewHolder(ViewParent parent) {
        return new FolderItem.Holder();
    }

    @Override
    public FolderItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.folder = null;
        super.setManualSorting(false);
        super.setShowNotesCount(false);
        super.setNotesCount(0);
        super.setSelected(false);
        super.setDepth(0);
        super.setEnabled(false);
        this.onClickListener = null;
        this.onLongClickListener = null;
        this.onDragHandleTouchListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FolderItem_)) return false;
        if (!super.equals(o)) return false;
        FolderItem_ that = (FolderItem_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (folder != null ? !folder.equals(that.folder) : that.folder != null) return false;
        if (isManualSorting() != that.isManualSorting()) return false;
        if (isShowNotesCount() != that.isShowNotesCount()) return false;
        if (getNotesCount() != that.getNotesCount()) return false;
        if (isSelected() != that.isSelected()) return false;
        if (getDepth() != that.getDepth()) return false;
        if (isEnabled() != that.isEnabled()) return false;
        if ((onClickListener == null) != (that.onClickListener == null)) return false;
        if ((onLongClickListener == null) != (that.onLongClickListener == null)) return false;
        return (onDragHandleTouchListener == null) == (that.onDragHandleTouchListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (folder != null ? folder.hashCode() : 0);
        result = 31 * result + (isManualSorting() ? 1 : 0);
        result = 31 * result + (isShowNotesCount() ? 1 : 0);
        result = 31 * result + getNotesCount();
        result = 31 * result + (isSelected() ? 1 : 0);
        result = 31 * result + getDepth();
        result = 31 * result + (isEnabled() ? 1 : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        result = 31 * result + (onLongClickListener != null ? 1 : 0);
        result = 31 * result + (onDragHandleTouchListener != null ? 1 : 0);
        return result;
    }

    @androidx.annotation.NonNull
    @Override
    public String toString() {
        return "FolderItem_{" +
                "folder=" + folder +
                ", isManualSorting=" + isManualSorting() +
                ", isShowNotesCount=" + isShowNotesCount() +
                ", notesCount=" + getNotesCount() +
                ", isSelected=" + isSelected() +
                ", depth=" + getDepth() +
                ", isEnabled=" + isEnabled() +
                ", onClickListener=" + onClickListener +
                ", onLongClickListener=" + onLongClickListener +
                ", onDragHandleTouchListener=" + onDragHandleTouchListener +
                "}" +
                super.toString();
    }
}
