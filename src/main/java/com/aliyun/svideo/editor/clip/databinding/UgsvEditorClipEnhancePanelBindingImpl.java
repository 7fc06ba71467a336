/*
 * Binds an EnhancePanelViewModel to the enhance panel layout. It wires eight view-model click
 * handlers onto views through debounced listeners and turns six ObservableInt values from
 * getIsSelected(0) to getIsSelected(5) into the visibility of six views. It also keeps a SeekBar's
 * progress in step with the view model in both directions and passes the view model's
 * ActionBarViewModel to an included action-bar binding. setViewModel and onFieldChange record
 * changes as bits in mDirtyFlags; executeBindings takes and clears those bits under a lock and
 * writes only the views whose bits were set, ending each pass by running the included action bar's
 * own bindings.
 */
package com.aliyun.svideo.editor.clip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.clip.BR;
import com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel;
import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

/**
 * Holds the views mapped from the inflated layout together with the dirty-flag state. All view
 * writes happen in executeBindings, which the base ViewDataBinding runs after requestRebind has
 * scheduled a pass.
 */
public class UgsvEditorClipEnhancePanelBindingImpl extends UgsvEditorClipEnhancePanelBinding  {

    /**
     * Describes one included layout: slot 2, the RelativeLayout, contains a panel_action_bar
     * include whose binding is stored in slot 17 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the enhance_main_panel id to slot 18, so mapBindings can find that view by its id
     * rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count and must match the count passed to mapBindings in the public
        // constructor, or slots 17 and 18 would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"panel_action_bar"},
            new int[] {17},
            new int[] {com.aliyun.svideo.editor.common.R.layout.panel_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aliyun.svideo.editor.clip.R.id.enhance_main_panel, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views are named by their slot in the bindings array. The even slots 4 to 14 take
     * visibility from getIsSelected, the odd slots 3 to 13 take click listeners, slot 0 is the
     * root and slot 2 holds the include.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mViewModelOnSaturationClickAndroidViewViewOnClickListener;
    /**
     * Keeps one cached listener stub per view-model click handler. Each stub is created the first
     * time a non-null view model is bound and reused afterwards; setValue swaps its target on
     * later rebinds.
     */
    private OnClickListenerImpl1 mViewModelOnResetClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnBrightnessClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnCheckAllClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnSpaceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnSharpnessClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOnContractClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelOnVignettingClickAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener ugsvEditorEnhanceSeekbarandroidProgressAttrChanged = new InverseBindingListener() {
        // Runs when the SeekBar's progress changes and copies the new progress into the view
        // model; this is the reverse half of the two-way progress binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.getProgress()
            //         is viewModel.setProgress((int) callbackArg_0)
            int progress = ugsvEditorEnhanceSeekbar.getProgress();
            // localize variables for thread safety
            // viewModel
            EnhancePanelViewModel viewModel = mViewModel;
            // viewModel.setProgress((int) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;



            // With no view model bound, the user's progress change is dropped and nothing else is
            // updated.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Whether this leads to a rebind depends on the view model then notifying with
                // BR._all, the only field id onChangeViewModel accepts.
                viewModel.setProgress(progress);
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root view tree and fills a 19-entry array with
     * views found by tag, views found through the sViewsWithIds id table, and the included
     * action-bar binding.
     */
    public UgsvEditorClipEnhancePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. 8 is the number of observable slots, local field ids 0 to 7, that
     * the base class tracks. The action-bar binding from slot 17, the LinearLayout from slot 18
     * and the views from slots 1, 16 and 15 are handed to the superclass.
     */
    private UgsvEditorClipEnhancePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.SeekBar) bindings[15]
            );
        // Links the included action-bar binding to this one so that its pending rebinds are driven
        // from this binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; every bound view
        // below is cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.speedPanelSpace.setTag(null);
        this.ugsvEditorEnhanceCheckAll.setTag(null);
        this.ugsvEditorEnhanceSeekbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with every branch enabled, so the views receive defaults even
        // before any view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than OR-ing it in. That bit is part of every mask
     * tested in executeBindings, so on its own it forces a full rebind, and it is the only bit
     * that attaches the SeekBar listener. The action bar is invalidated too, because its bindings
     * run from this binding's pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or if the included action bar still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter the data binding framework calls by variable id. Only BR.viewModel is known
     * here; any other id returns false, which tells the caller the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * updateRegistration(7, ...) moves this binding's listener from the old view model to the new
     * one, or drops it for null, so later notifications reach onFieldChange with local id 7. Bit
     * 0x80 is part of every view-model-dependent mask, so the next pass rereads every value.
     */
    @Override
    public void setViewModel(@Nullable com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel ViewModel) {
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included action bar so both bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change notification to the handler for the local field id given in
     * updateRegistration. The ids follow the flag table at the end of the class; for example, id 3
     * is getIsSelected(0) and sets bit 0x8. Returning true asks the base class to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetIsSelectedInt3((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeActionBar((com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelGetIsSelectedInt4((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelGetIsSelectedInt0((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelGetIsSelectedInt5((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelGetIsSelectedInt1((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelGetIsSelectedInt2((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModel((com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below keeps one rule: only a BR._all notification, which ObservableInt sends
     * when its value is set, marks the handler's bit. Any specific field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelGetIsSelectedInt3(androidx.databinding.ObservableInt ViewModelGetIsSelectedInt3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes inside the included action bar are applied by executeBindingsOn(actionBar) at the
     * end of each pass, not by any branch that tests bit 0x2.
     */
    private boolean onChangeActionBar(com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetIsSelectedInt4(androidx.databinding.ObservableInt ViewModelGetIsSelectedInt4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetIsSelectedInt0(androidx.databinding.ObservableInt ViewModelGetIsSelectedInt0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetIsSelectedInt5(androidx.databinding.ObservableInt ViewModelGetIsSelectedInt5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetIsSelectedInt1(androidx.databinding.ObservableInt ViewModelGetIsSelectedInt1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetIsSelectedInt2(androidx.databinding.ObservableInt ViewModelGetIsSelectedInt2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) from the view model mark bit 0x80; a change to a
     * single named property does not cause a rebind here.
     */
    private boolean onChangeViewModel(com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass instead of being lost. Each value is then read only when its
     * mask matches, and views are written only in the matching branches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to 0 or null, so with no view model each indicator gets visibility 0
        // (View.VISIBLE), the SeekBar gets progress 0 and every click target gets a null listener.
        int viewModelGetIsSelectedInt3 = 0;
        com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel viewModelActionBarViewModel = null;
        int viewModelGetIsSelectedInt4 = 0;
        int viewModelGetIsSelectedInt0 = 0;
        int viewModelGetIsSelectedInt5 = 0;
        androidx.databinding.ObservableInt viewModelGetIsSelectedInt3x = null;
        int viewModelGetIsSelectedInt1 = 0;
        int viewModelGetIsSelectedInt2 = 0;
        int viewModelProgress = 0;
        com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelGetIsSelectedInt0x = null;
        androidx.databinding.ObservableInt viewModelGetIsSelectedInt4x = null;
        androidx.databinding.ObservableInt viewModelGetIsSelectedInt5x = null;
        androidx.databinding.ObservableInt viewModelGetIsSelectedInt1x = null;
        androidx.databinding.ObservableInt viewModelGetIsSelectedInt2x = null;
        OnClickListenerImpl viewModelOnSaturationClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnResetClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnBrightnessClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnCheckAllClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnSpaceClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnSharpnessClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelOnContractClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelOnVignettingClickAndroidViewViewOnClickListener = null;


        // 0x1fd covers bit 0 and bits 2 to 8, that is every bit except the action bar's 0x2, so no
        // value is read when only the action bar changed.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Mask 0x181 joins this slot's own bit 0x1 with the view-model bit 0x80 and the
            // full-rebind bit 0x100; each later block uses the same pattern with its own bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsSelected(3)
                        viewModelGetIsSelectedInt3x = viewModel.getIsSelected(3);
                    }
                    // Registering even a null observable replaces the earlier registration in slot
                    // 0, so the binding stops listening to an old view model's ObservableInt once
                    // the view model changes.
                    updateRegistration(0, viewModelGetIsSelectedInt3x);


                    if (viewModelGetIsSelectedInt3x != null) {
                        // read viewModel.getIsSelected(3).get()
                        viewModelGetIsSelectedInt3 = viewModelGetIsSelectedInt3x.get();
                    }
            }
            // These values are not observed on their own, so they are refreshed only when the view
            // model is replaced, when it notifies BR._all, or when a full rebind runs.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getProgress()
                        viewModelProgress = viewModel.getProgress();
                    }


                    if (viewModel != null) {
                        // read viewModel.getActionBarViewModel()
                        viewModelActionBarViewModel = viewModel.getActionBarViewModel();
                    }

                    // Each stub is created once and then retargeted with setValue, so the same
                    // listener object stays in place across rebinds.
                    if (viewModel != null) {
                        if(mViewModelOnSaturationClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnSaturationClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelOnSaturationClickAndroidViewViewOnClickListener = mViewModelOnSaturationClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        if(mViewModelOnResetClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnResetClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnResetClickAndroidViewViewOnClickListener = mViewModelOnResetClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        if(mViewModelOnBrightnessClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnBrightnessClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnBrightnessClickAndroidViewViewOnClickListener = mViewModelOnBrightnessClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        if(mViewModelOnCheckAllClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnCheckAllClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        viewModelOnCheckAllClickAndroidViewViewOnClickListener = mViewModelOnCheckAllClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        if(mViewModelOnSpaceClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnSpaceClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        viewModelOnSpaceClickAndroidViewViewOnClickListener = mViewModelOnSpaceClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        if(mViewModelOnSharpnessClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnSharpnessClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                        }
                        viewModelOnSharpnessClickAndroidViewViewOnClickListener = mViewModelOnSharpnessClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        if(mViewModelOnContractClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnContractClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                        }
                        viewModelOnContractClickAndroidViewViewOnClickListener = mViewModelOnContractClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        if(mViewModelOnVignettingClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnVignettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                        }
                        viewModelOnVignettingClickAndroidViewViewOnClickListener = mViewModelOnVignettingClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // For example, when getIsSelected(4) is set, onChangeViewModelGetIsSelectedInt4 sets
            // 0x4, and 0x4 & 0x184 is nonzero. Only this read and the mboundView12 visibility
            // write run, because 0x4 matches no other mask.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsSelected(4)
                        viewModelGetIsSelectedInt4x = viewModel.getIsSelected(4);
                    }
                    updateRegistration(2, viewModelGetIsSelectedInt4x);


                    if (viewModelGetIsSelectedInt4x != null) {
                        // read viewModel.getIsSelected(4).get()
                        viewModelGetIsSelectedInt4 = viewModelGetIsSelectedInt4x.get();
                    }
            }
            // getIsSelected(n) drives the view in slot 4 + 2n: index 0 goes to mboundView4, index
            // 3 to mboundView10 and index 5 to mboundView14.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsSelected(0)
                        viewModelGetIsSelectedInt0x = viewModel.getIsSelected(0);
                    }
                    updateRegistration(3, viewModelGetIsSelectedInt0x);


                    if (viewModelGetIsSelectedInt0x != null) {
                        // read viewModel.getIsSelected(0).get()
                        viewModelGetIsSelectedInt0 = viewModelGetIsSelectedInt0x.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsSelected(5)
                        viewModelGetIsSelectedInt5x = viewModel.getIsSelected(5);
                    }
                    updateRegistration(4, viewModelGetIsSelectedInt5x);


                    if (viewModelGetIsSelectedInt5x != null) {
                        // read viewModel.getIsSelected(5).get()
                        viewModelGetIsSelectedInt5 = viewModelGetIsSelectedInt5x.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsSelected(1)
                        viewModelGetIsSelectedInt1x = viewModel.getIsSelected(1);
                    }
                    updateRegistration(5, viewModelGetIsSelectedInt1x);


                    if (viewModelGetIsSelectedInt1x != null) {
                        // read viewModel.getIsSelected(1).get()
                        viewModelGetIsSelectedInt1 = viewModelGetIsSelectedInt1x.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsSelected(2)
                        viewModelGetIsSelectedInt2x = viewModel.getIsSelected(2);
                    }
                    updateRegistration(6, viewModelGetIsSelectedInt2x);


                    if (viewModelGetIsSelectedInt2x != null) {
                        // read viewModel.getIsSelected(2).get()
                        viewModelGetIsSelectedInt2 = viewModelGetIsSelectedInt2x.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // These writes depend only on the view model: the action bar's view model, the eight
            // debounced click handlers and the SeekBar progress. A null view model passes null for
            // each of them.
            this.actionBar.setViewModel(viewModelActionBarViewModel);
                CustomBindingAdapterKt.debouncedListener(this.mboundView11, viewModelOnVignettingClickAndroidViewViewOnClickListener);
                CustomBindingAdapterKt.debouncedListener(this.mboundView13, viewModelOnSharpnessClickAndroidViewViewOnClickListener);
                CustomBindingAdapterKt.debouncedListener(this.mboundView3, viewModelOnResetClickAndroidViewViewOnClickListener);
                CustomBindingAdapterKt.debouncedListener(this.mboundView5, viewModelOnBrightnessClickAndroidViewViewOnClickListener);
                CustomBindingAdapterKt.debouncedListener(this.mboundView7, viewModelOnContractClickAndroidViewViewOnClickListener);
                CustomBindingAdapterKt.debouncedListener(this.mboundView9, viewModelOnSaturationClickAndroidViewViewOnClickListener);
                CustomBindingAdapterKt.debouncedListener(this.speedPanelSpace, viewModelOnSpaceClickAndroidViewViewOnClickListener);
                CustomBindingAdapterKt.debouncedListener(this.ugsvEditorEnhanceCheckAll, viewModelOnCheckAllClickAndroidViewViewOnClickListener);
                // Pushing progress here and pulling it back in the inverse listener together form
                // the two-way binding.
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.ugsvEditorEnhanceSeekbar, viewModelProgress);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The ObservableInt value is passed straight to setVisibility, so it is read as a View
            // visibility constant such as View.VISIBLE (0) or View.GONE (8).
            this.mboundView10.setVisibility(viewModelGetIsSelectedInt3);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView12.setVisibility(viewModelGetIsSelectedInt4);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView14.setVisibility(viewModelGetIsSelectedInt5);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView4.setVisibility(viewModelGetIsSelectedInt0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView6.setVisibility(viewModelGetIsSelectedInt1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView8.setVisibility(viewModelGetIsSelectedInt2);
        }
        // Only a full rebind (bit 0x100) attaches the inverse listener. setViewModel never sets
        // 0x100, so the listener attached on the first pass stays in place. Because it reads
        // mViewModel at call time, it follows later view models.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.ugsvEditorEnhanceSeekbar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, ugsvEditorEnhanceSeekbarandroidProgressAttrChanged);
        }
        // batch finished
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click is forwarded to; only setValue writes it, during
         * executeBindings.
         */
        private com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value;
        /**
         * Returns this when the view model is non-null and null otherwise, so executeBindings can
         * pass the result straight to debouncedListener.
         */
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onSaturationClick. This stub is installed on the slot 9
         * item; the stubs below differ only in the handler they call and the view they are
         * installed on.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaturationClick(arg0); 
        }
    }
    /**
     * Stub for onResetClick, installed on the slot 3 item, whose indicator is driven by
     * getIsSelected(0).
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value;
        public OnClickListenerImpl1 setValue(com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick(arg0); 
        }
    }
    /**
     * Stub for onBrightnessClick, installed on the slot 5 item.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value;
        public OnClickListenerImpl2 setValue(com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBrightnessClick(arg0); 
        }
    }
    /**
     * Stub for onCheckAllClick, installed on the ugsvEditorEnhanceCheckAll ImageView from slot 16.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value;
        public OnClickListenerImpl3 setValue(com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckAllClick(arg0); 
        }
    }
    /**
     * Stub for onSpaceClick, installed on speedPanelSpace, the view from slot 1.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value;
        public OnClickListenerImpl4 setValue(com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSpaceClick(arg0); 
        }
    }
    /**
     * Stub for onSharpnessClick, installed on the slot 13 item.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value;
        public OnClickListenerImpl5 setValue(com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSharpnessClick(arg0); 
        }
    }
    /**
     * Stub for onContractClick, installed on the slot 7 item.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value;
        public OnClickListenerImpl6 setValue(com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContractClick(arg0); 
        }
    }
    /**
     * Stub for onVignettingClick, installed on the slot 11 item.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value;
        public OnClickListenerImpl7 setValue(com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model held in value.
            this.value.onVignettingClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getIsSelected(3)
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): viewModel.getIsSelected(4)
        flag 3 (0x8L): viewModel.getIsSelected(0)
        flag 4 (0x10L): viewModel.getIsSelected(5)
        flag 5 (0x20L): viewModel.getIsSelected(1)
        flag 6 (0x40L): viewModel.getIsSelected(2)
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
