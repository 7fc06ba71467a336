/*
 * Menu tile that builds its child views in code from three XML attributes: an optional icon
 * drawable, a name text and an optional description. The styled constructor reads those attributes
 * into iconId, content and description before calling init, which depends on them to decide which
 * views to add. The name TextView is always added, while the icon and description are added only
 * when present.
 */
package com.telnoren.finance.wallet.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;

public class WalletMenuButton extends RelativeLayout {

    private ImageView mIconImage = null;

    private TextView mNameText = null;

    private TextView mDescriptionText = null;

    int iconId = 0;

    String content = null;

    String description = null;

    public WalletMenuButton(Context context) {
        super(context);
        init(context);
    }

    public WalletMenuButton(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so inflating from XML goes through the attribute-reading
        // constructor.
        this(context, attrs, 0);
    }

    /**
     * This constructor reads the styled attributes. The one-argument constructor leaves iconId 0 and description
     * null, so no icon or description view is added.
     */
    public WalletMenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A missing attribute yields 0 for the icon and null for the strings, and init uses those
        // values to skip the matching views.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WalletMenuButton, defStyleAttr, 0);
        iconId = array.getResourceId(R.styleable.WalletMenuButton_wallet_menu_icon, 0);
        content = array.getString(R.styleable.WalletMenuButton_wallet_menu_text);
        description = array.getString(R.styleable.WalletMenuButton_wallet_menu_description);
        init(context);
    }

    private void init(Context context) {
        if (iconId != 0) {
            mIconImage = initIcon(context);
            // Sizes and margins are raw pixels, not dp, so the icon's on-screen size depends on
            // screen density; the rule pins it to the parent's right edge.
            LayoutParams iconParams = new LayoutParams(104,104);
            iconParams.topMargin = 35;
            iconParams.leftMargin = 34;
            iconParams.alignWithParent = true;
            iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mIconImage.setImageResource(iconId);
            addView(mIconImage,iconParams);
        }
        mNameText = initContent(context);
        // The name text gets a fixed 200 by 80 pixel box and no positioning rule, so it sits at
        // the top-left; a null content shows as empty text.
        LayoutParams contentParams = new LayoutParams(200,80);
        mNameText.setText(content);
        mNameText.setLayoutParams(contentParams);
        addView(mNameText);
        if (description != null) {
            // Added with default wrap-content params and no rule, so it is also placed at the
            // top-left corner.
            mDescriptionText = initDescription(context);
            mDescriptionText.setText(description);
            addView(mDescriptionText);
        }
    }

    private ImageView initIcon(Context context) {
        return new ImageView(context);
    }

    private TextView initContent(Context context) {
        return new TextView(context);
    }

    private TextView initDescription(Context context) {
        return new TextView(context);
    }
}
