/*
 * Holder for a single menu entry that shows its text, loads its icon asynchronously and opens the
 * entry's link in a web page when tapped. bind stores the bound item, puts the image URL in a
 * Message and hands it to WAUtils.getBitmapFromUrl. The Message targets a Handler whose callback
 * applies the result only if the holder is still bound to the same item. A click reads the most
 * recently bound item's content and href.
 */
package com.telnoren.finance.wallet.activity.adapter.holder;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.model.MainMenuItem;
import com.telnoren.finance.wallet.utils.WAUtils;

public class MainMenuItemHolder extends BaseViewHolder<MainMenuItem> implements View.OnClickListener {

    private TextView mText;
    private ImageView mImage;

    public MainMenuItemHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        mText = (TextView) itemView.findViewById(R.id.main_menu_item_name);
        mImage = (ImageView) itemView.findViewById(R.id.main_menu_item_icon);
    }

    /**
     * Item currently bound to this holder; it is read by the image callback and by onClick.
     */
    private MainMenuItem item;

    @Override
    public void bind(final MainMenuItem data) {
        item = data;
        mText.setText(data.getContent());
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("url", data.getImgSrc());
        msg.setData(bundle);
        // The Handler is created on the thread that calls bind and uses that thread's Looper, so
        // the callback runs there.
        msg.setTarget(new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // A recycled holder may already show another item by the time the image arrives; a
                // stale result is dropped so it can't overwrite the new icon.
                if (item != data) {
                    return false;
                }
                // msg.obj is read as the loaded Bitmap; when it is null the default menu icon is
                // shown instead.
                if (msg.obj != null) {
                    Bitmap bitmap = (Bitmap) msg.obj;
                    mImage.setImageBitmap(bitmap);
                } else {
                    mImage.setImageResource(R.mipmap.menu_default_icon);
                }
                return false;
            }
        }));
        WAUtils.getBitmapFromUrl(msg);

    }

    @Override
    public void onClick(View v) {
        // The title and URL go under "intent_title" and "intent_url" to the "wallet_webview_page"
        // route.
        Bundle bundle = new Bundle();
        bundle.putString("intent_title", item.getContent());
        bundle.putString("intent_url", item.getHref());
        ZbjContainer.getInstance().goBundle(itemView.getContext(), "wallet_webview_page", bundle);
    }

}
