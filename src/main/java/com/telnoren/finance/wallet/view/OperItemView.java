/*
 * One operation button: an icon and a title inflated from wallet_main_oper_item, bound by
 * ButterKnife, and filled from an OperModel through resetData. Both constructors inflate and bind,
 * so resetData can be called right after construction, as MainCountHeadView does when it builds
 * its button row.
 */
package com.telnoren.finance.wallet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.R2;
import com.telnoren.finance.wallet.model.OperModel;

public class OperItemView extends ConstraintLayout {
    @BindView(R2.id.img_item)
    ImageView imgItem;
    @BindView(R2.id.img_more)
    ImageView imgMore;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    public OperItemView(Context context) {
        super(context);
        initView();
    }

    public OperItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.wallet_main_oper_item, this, true);
        ButterKnife.bind(this);
    }

    public void resetData(OperModel item) {
        // A null model leaves the icon and title as the layout defines them.
        if (item == null) {
            return;
        }
        // Only the model's imgRes and title are read; other OperModel values do not affect this
        // view.
        imgItem.setImageResource(item.imgRes);
        tvTitle.setText(item.title);
    }
}
