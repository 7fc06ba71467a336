package com.alvatia.bundle_shop.view;

import android.content.Context;

import com.telnoren.lite.R;

/**
 * The impression tags block of the plain (non self-operated) shop page: the same block as
 * ShopZyImpressionMoudleView in the shop page's layout.
 */
public class ShopImpressionMoudleView extends ShopZyImpressionMoudleView {

    public ShopImpressionMoudleView(Context context) {
        super(context);
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_shop_credit_impression;
    }
}
