/*
 * Gives an OperItemView its image and title child views by looking them up under a source view,
 * and clears them again on unbind. The one-argument constructor searches the target's own subtree;
 * unbind works once, since it drops the stored target and throws if called a second time.
 */
package com.telnoren.finance.wallet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.finance.wallet.R;

public class OperItemView_ViewBinding implements Unbinder {
    private OperItemView target;

    public OperItemView_ViewBinding(OperItemView target) {
        this(target, target);
    }

    public OperItemView_ViewBinding(OperItemView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the error names
        // the field.
        target.imgItem = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'imgItem'", ImageView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        OperItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgItem = null;
        target.imgMore = null;
        target.tvTitle = null;
    }
}
