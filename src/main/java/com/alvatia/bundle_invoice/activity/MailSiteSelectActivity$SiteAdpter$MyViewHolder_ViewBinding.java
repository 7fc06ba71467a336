/*
 * Binds the five views of one address row to its view holder, and clears them again. The
 * constructor looks each view up by id in the row view and stores it in the matching holder field.
 * unbind drops the holder and then nulls every field.
 */
package com.alvatia.bundle_invoice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class MailSiteSelectActivity$SiteAdpter$MyViewHolder_ViewBinding implements Unbinder {
    private MailSiteSelectActivity.SiteAdpter.MyViewHolder target;

    public MailSiteSelectActivity$SiteAdpter$MyViewHolder_ViewBinding(MailSiteSelectActivity.SiteAdpter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws at once, naming the field, if the row layout lacks the id
        // or holds another view type, so a layout change fails here instead of as a later null.
        target.selectName = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'selectName'", TextView.class);
        target.selectPhone = Utils.findRequiredViewAsType(source, R.id.select_phone, "field 'selectPhone'", TextView.class);
        target.selectIntro = Utils.findRequiredViewAsType(source, R.id.select_intro, "field 'selectIntro'", TextView.class);
        target.selectDeal = Utils.findRequiredViewAsType(source, R.id.select_deal, "field 'selectDeal'", ImageView.class);
        target.layouyItem = Utils.findRequiredViewAsType(source, R.id.layout_item_site, "field 'layouyItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MailSiteSelectActivity.SiteAdpter.MyViewHolder target = this.target;
        // target is set to null by the first unbind, so any second call throws instead of passing
        // quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectName = null;
        target.selectPhone = null;
        target.selectIntro = null;
        target.selectDeal = null;
        target.layouyItem = null;
    }
}
