/*
 * Concrete binding for the effect entry panel: it maps the inflated views to six slots, watches
 * the included action bar and the model's currentEffectValid LiveData, and rebinds in
 * executeBindings according to a bit set of dirty flags. setViewModel, LiveData changes and
 * invalidateAll each set flags and request a rebind; the next pass snapshots and clears those
 * flags, runs only the blocks whose bits are set, and then executes the action bar's own bindings.
 * Clicks on the add text and the delete icon go through reusable listener objects to the view
 * model's addVideoEffect and deleteVideoEffect. The delete icon is shown only while
 * currentEffectValid holds true.
 */
package com.aliyun.svideo.editor.effect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.effect.BR;
import com.aliyun.svideo.editor.effect.R;

public class UgsvEditorEffectEntryPanelBindingImpl extends UgsvEditorEffectEntryPanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all: slots 0–2 are the root and two tagged views, slot 3 receives
        // the included panel_action_bar binding placed under the root (slot 0), and slots 4–5 are
        // filled by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"panel_action_bar"},
            new int[] {3},
            new int[] {com.aliyun.svideo.editor.common.R.layout.panel_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag: trackLayout goes to slot 4 and multiTrackContainer
        // to slot 5, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.trackLayout, 4);
        sViewsWithIds.put(R.id.multiTrackContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelAddVideoEffectAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelDeleteVideoEffectAndroidViewViewOnClickListener;

    public UgsvEditorEffectEntryPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a six-element array whose indices
        // are the slot numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UgsvEditorEffectEntryPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 is the action bar and id 1 is the currentEffectValid
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding) bindings[3]
            , (com.aliyun.svideo.track.MultiTrackContainer) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Registers the included binding as contained in this one, so that its rebinding is driven
        // from this binding's pass through executeBindingsOn.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tag has served its purpose once mapBindings has resolved the view, so it is
        // cleared on each view held here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first full binding pass, so every view gets its initial values even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, but it falls inside each mask that executeBindings tests
                // (0xf, 0xe, 0xc, 0x8), so a full invalidation runs every block, including the
                // one-time drawable setup.
                mDirtyFlags = 0x8L;
        }
        // The nested action bar is invalidated as well, so a full rebind also refreshes it.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the nested action bar counts; with both clear
            // the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the state unchanged and returns
        // false, so callers can detect an unknown variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.effect.VideoEffectEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aliyun.svideo.editor.effect.VideoEffectEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is within masks 0xe and 0xc, so a new model re-reads
            // currentEffectValid, rebuilds the click listeners and the action-bar model, but
            // leaves the drawable untouched because that needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's BR.viewModel property see the new model before the
        // rebind runs.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it at once, so several changes made
        // together share one pass.
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is observed through the lifecycle owner, so without this call the
        // currentEffectValid LiveData would not drive visibility updates; the owner is passed to
        // the action bar for the same reason.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id as registered in the constructor; returning true marks a
        // change that needs a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentEffectValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0; changes to single properties of the
        // action bar are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentEffectValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCurrentEffectValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) is within mask 0xe but not 0xc, so a new LiveData value only
                    // updates the delete icon's visibility and leaves the listeners as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the same lock the setters use, so a change arriving
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCurrentEffectValidGetValue = false;
        com.aliyun.svideo.editor.effect.VideoEffectEntryViewModel viewModel = mViewModel;
        com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel viewModelActionBarViewModel = null;
        OnClickListenerImpl viewModelAddVideoEffectAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCurrentEffectValid = null;
        OnClickListenerImpl1 viewModelDeleteVideoEffectAndroidViewViewOnClickListener = null;

        // 0xf covers flags 0–3; when none of them is set, every model read below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);
                    if (viewModelNotNull) {


                        // read viewModel.getCurrentEffectValid()
                        viewModelCurrentEffectValid = viewModel.getCurrentEffectValid();
                    }
                    // Swaps the LiveData observed in slot 1 for the current one; with no model the
                    // value is null, which drops the old observation.
                    updateLiveDataRegistration(1, viewModelCurrentEffectValid);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCurrentEffectValid().getValue())
                    viewModelCurrentEffectValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentEffectValid != null ? viewModelCurrentEffectValid.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCurrentEffectValidGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xc means the model changed (0x4) or everything was invalidated (0x8); only then are
            // listeners and the action-bar model re-read.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel::addVideoEffect
                    viewModelAddVideoEffectAndroidViewViewOnClickListener = (((mViewModelAddVideoEffectAndroidViewViewOnClickListener == null) ? (mViewModelAddVideoEffectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddVideoEffectAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::deleteVideoEffect
                    viewModelDeleteVideoEffectAndroidViewViewOnClickListener = (((mViewModelDeleteVideoEffectAndroidViewViewOnClickListener == null) ? (mViewModelDeleteVideoEffectAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelDeleteVideoEffectAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getActionBarViewModel()
                    viewModelActionBarViewModel = viewModel.getActionBarViewModel();
                }
            }
        }
        // With a null model the locals are still null here, so the action bar receives a null
        // model and both views receive null listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionBar.setViewModel(viewModelActionBarViewModel);
            // Click handling on the add text and the delete icon is installed through the shared
            // custom binding adapter rather than set directly on the view.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView1, viewModelAddVideoEffectAndroidViewViewOnClickListener);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView2, viewModelDeleteVideoEffectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Needs flag 3, which only invalidateAll sets, so the plus icon is attached to the add
            // text only during a full rebind, with a value of 0 for the float argument.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.setDrawableLeft(this.mboundView1,  androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_editor_plus) , ((float) (0)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The delete icon is VISIBLE only when currentEffectValid holds true; false, a null
            // value or no model give GONE.
            this.mboundView2.setVisibility(((viewModelCurrentEffectValidGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Runs the nested action bar's pending bindings after this binding's views have been
        // updated, including the model just passed to it.
        executeBindingsOn(actionBar);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.effect.VideoEffectEntryViewModel value;
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.effect.VideoEffectEntryViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass "no listener" in one
            // expression, while the same object is kept for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addVideoEffect(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to deleteVideoEffect instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.effect.VideoEffectEntryViewModel value;
        public OnClickListenerImpl1 setValue(com.aliyun.svideo.editor.effect.VideoEffectEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteVideoEffect(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.currentEffectValid
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.currentEffectValid == true ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.currentEffectValid == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
