/*
 * Connects a SpeedPanelViewModel to the speed panel views through dirty bits in mDirtyFlags: 0x1
 * marks an action bar binding change, 0x2 a new or changed view model, and 0x4 a full
 * invalidation. Setters and change callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the flags under the lock. If 0x2 or 0x4 is set, it passes the model's
 * action bar model to the included binding and installs debounced listeners on the space view and
 * reset text that forward to onSpaceClick and onResetClick. The listener objects are created once
 * and reused; only their target model changes.
 */
package com.aliyun.svideo.editor.clip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aliyun.aio.avbaseui.widget.AVTickSeekbar;
import com.aliyun.svideo.editor.clip.BR;
import com.aliyun.svideo.editor.clip.speed.SpeedPanelViewModel;
import com.aliyun.svideo.editor.common.R;
import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;
import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;
import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

public class UgsvEditorClipSpeedPanelBindingImpl extends UgsvEditorClipSpeedPanelBinding {

    /**
     * Records that slot 2 (the RelativeLayout) contains the panel_action_bar layout, whose binding
     * goes into slot 4 of the six-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to array slots; the tick seekbar lands
     * in slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private OnClickListenerImpl mViewModelOnResetClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnSpaceClickAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set until invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[]{"panel_action_bar"}, new int[]{4}, new int[]{R.layout.panel_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aliyun.svideo.editor.clip.R.id.ugsv_eidtor_speed_tickbar, 5);
    }

    public UgsvEditorClipSpeedPanelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 6-slot array, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, UgsvEditorClipSpeedPanelBindingImpl.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UgsvEditorClipSpeedPanelBindingImpl(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        // Two local fields: id 0 is the action bar binding and id 1 the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2, (PanelActionBarBinding) bindings[4],
                (View) bindings[1], (TextView) bindings[3], (AVTickSeekbar) bindings[5]
        );
        // Registers this binding as the container of the included action bar binding.
        this.setContainedBinding(this.actionBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.speedPanelSpace.setTag(null);
        this.ugsvEditorSpeedReset.setTag(null);
        this.setRootTag(root);
        // Sets bit 0x4, so the first executeBindings runs the view model branch even before a
        // model is set and binds null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so the full-refresh bit replaces earlier bits. 0x4 falls
            // inside the 0x6 mask that executeBindings tests.
            this.mDirtyFlags = 0x4L;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the included action bar binding has work
        // queued.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller learns the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((SpeedPanelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpeedPanelViewModel ViewModel) {
        // Moves the local field 1 change listener onto the new model, so onFieldChange case 1
        // reports changes from this model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included action bar binding observes with the same lifecycle.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((PanelActionBarBinding) object, fieldId);
            case 1:
                return onChangeViewModel((SpeedPanelViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionBar(PanelActionBarBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. Specific property
        // ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(SpeedPanelViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and resets the flags under the lock, so changes arriving during binding
            // set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpeedPanelViewModel viewModel = this.mViewModel;
        OnClickListenerImpl viewModelOnResetClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnSpaceClickAndroidViewViewOnClickListener = null;
        ActionBarViewModel viewModelActionBarViewModel = null;

        // 0x6 covers the view model bit 0x2 and the invalidate bit 0x4. For example, flags of 0x1
        // alone skip both blocks and only execute the included binding.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model all three locals stay null, so the action bar gets a null model
            // and both views get null listeners.
            if (viewModel != null) {
                // viewModel.onResetClick(android.view.View)
                if (this.mViewModelOnResetClickAndroidViewViewOnClickListener == null) {
                    this.mViewModelOnResetClickAndroidViewViewOnClickListener = new UgsvEditorClipSpeedPanelBindingImpl.OnClickListenerImpl();
                }
                // setValue returns the reused instance now pointing at viewModel, or null when the
                // model is null.
                viewModelOnResetClickAndroidViewViewOnClickListener = this.mViewModelOnResetClickAndroidViewViewOnClickListener.setValue(viewModel);
                // viewModel.actionBarViewModel

                viewModelActionBarViewModel = viewModel.getActionBarViewModel();
                // viewModel.onSpaceClick(android.view.View)
                if (this.mViewModelOnSpaceClickAndroidViewViewOnClickListener == null) {
                    this.mViewModelOnSpaceClickAndroidViewViewOnClickListener = new UgsvEditorClipSpeedPanelBindingImpl.OnClickListenerImpl1();
                }
                viewModelOnSpaceClickAndroidViewViewOnClickListener = this.mViewModelOnSpaceClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionBar.setViewModel(viewModelActionBarViewModel);
            // The listener handed to this adapter may be null, as traced above.
            CustomBindingAdapterKt.debouncedListener(this.speedPanelSpace, viewModelOnSpaceClickAndroidViewViewOnClickListener);
            CustomBindingAdapterKt.debouncedListener(this.ugsvEditorSpeedReset, viewModelOnResetClickAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending work after its view model was set above.
        executeBindingsOn(actionBar);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Target model for reset clicks; replaced through setValue on each rebind that has a
         * model.
         */
        private SpeedPanelViewModel value;

        public OnClickListenerImpl setValue(SpeedPanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onResetClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onSpaceClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SpeedPanelViewModel value;

        public OnClickListenerImpl1 setValue(SpeedPanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSpaceClick(arg0);
        }
    }


}
