/*
 * Concrete binding for the effect item layout: it resolves the root and three views by id, and
 * tracks nothing observable. setViewModel only stores the model, and executeBindings only clears
 * the dirty flags, so no model value is written into the views from here. The exposed view fields
 * are the way the item's views are reached.
 */
package com.aliyun.svideo.editor.effect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.effect.BR;
import com.aliyun.svideo.editor.effect.R;

public class UgsvEditorEffectItemBindingImpl extends UgsvEditorEffectItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The item layout includes no other layouts, so no nested bindings are created.
        sIncludes = null;
        // Slot 0 is the root LinearLayout found by tag; slots 1–3 are the image, the selection
        // view and the title, found by id and cast in this order in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ugsv_editor_effect_item_image, 1);
        sViewsWithIds.put(R.id.ugsv_editor_select_view, 2);
        sViewsWithIds.put(R.id.ugsv_editor_clip_item_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UgsvEditorEffectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-element array, one entry per slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UgsvEditorEffectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the only flag used here makes hasPendingBindings report work until the
                // next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidation and the following executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.viewModel only; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.effect.VideoEffectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only: no dirty flag is set and no rebind is requested, so nothing in this
     * binding reacts to the change.
     */
    public void setViewModel(@Nullable com.aliyun.svideo.editor.effect.VideoEffectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only clears the flags, which makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
