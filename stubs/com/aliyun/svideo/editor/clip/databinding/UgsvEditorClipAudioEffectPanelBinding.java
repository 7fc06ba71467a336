/* Stand-in for the Aliyun short-video editor kit's generated binding of the voice-effect panel layout, holding its view model (not the real library). */
package com.aliyun.svideo.editor.clip.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.clip.BR;
import com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelViewModel;

/**
 * Keeps the view model and registers it for observation, but executeBindings() is empty, so
 * nothing in the layout's views is updated from it.
 */
public class UgsvEditorClipAudioEffectPanelBinding extends ViewDataBinding {
    private AudioEffectPanelViewModel mViewModel;

    public UgsvEditorClipAudioEffectPanelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        setRootTag(root);
    }

    public AudioEffectPanelViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(AudioEffectPanelViewModel viewModel) {
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR.viewModel) {
            setViewModel((AudioEffectPanelViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
