/* Stand-in for the Aliyun short-video editor kit's BasePanelView: a panel view that inflates its layout into itself and
 * makes the data binding named by its type argument (not the real library). */
package com.aliyun.svideo.editor.common.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates getLayoutId() into itself from the constructor, then finds the binding class from the
 * nearest parameterized superclass and builds it reflectively, using its Impl class when abstract;
 * no match leaves mDataBinding null.
 */
public abstract class BasePanelView<T extends ViewDataBinding> extends FrameLayout {
    protected T mDataBinding;

    public BasePanelView(Context context) {
        super(context);
        initView(context);
    }

    public abstract int getLayoutId();

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        mDataBinding = createBinding(getChildAt(getChildCount() - 1));
    }

    @SuppressWarnings("unchecked")
    private T createBinding(View root) {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType) && type instanceof Class && type != BasePanelView.class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(argument instanceof Class)) {
            return null;
        }
        Class<?> bindingClass = (Class<?>) argument;
        try {
            if (Modifier.isAbstract(bindingClass.getModifiers())) {
                bindingClass = Class.forName(bindingClass.getName() + "Impl", true, bindingClass.getClassLoader());
            }
            return (T) bindingClass.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + bindingClass.getName(), e);
        }
    }
}
