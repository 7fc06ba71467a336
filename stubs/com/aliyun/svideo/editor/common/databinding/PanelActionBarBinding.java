/* Stand-in for the Aliyun short-video editor kit's PanelActionBarBinding: binding of the panel action bar layout, holding its view model (not the real library). */
package com.aliyun.svideo.editor.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;

/**
 * Keeps the action bar view model under variable id 1, but executeBindings() is empty, so the
 * layout's views never receive its state.
 */
public class PanelActionBarBinding extends ViewDataBinding {
    private static final int VIEW_MODEL = 1;
    private ActionBarViewModel mViewModel;

    public PanelActionBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        setRootTag(root);
    }

    public ActionBarViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ActionBarViewModel viewModel) {
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == VIEW_MODEL) {
            setViewModel((ActionBarViewModel) value);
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
