/*
 * Shows a horizontal strip of a shop's cases. buildWith requests the first page of up to six cases
 * for the shop. On success the list goes to updateView, and on failure the whole view is hidden.
 * updateView builds one card per case, showing the cover, the name and the joined attribute
 * values, and asks the given SimpleTabLayout to show its case entry. An empty or null list hides
 * the view instead. Each card's tap handler checks basic mode at tap time, then either shows a
 * dialog, takes the visitor-exit path, or logs a click and opens the case detail.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.parttime.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_shop.model.CaseGetResponse;
import com.alvatia.bundle_shop.model.ServiceRelateCaseResponse;
import com.alvatia.bundle_shop.model.ShopCaseListRequest;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.BasicModeDialogUtil;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class ServiceDetailCaseView extends LinearLayout {

    /**
     * Package-private so the ButterKnife binder can assign it during init.
     */
    @BindView(R.id.service_detail_case_vp)
    LinearLayout serviceDetailCaseVp;
    private SimpleTabLayout mSimpleTabLayout;
    private boolean isBasicMode;


    public ServiceDetailCaseView(Context context) {
        super(context);
        init();
    }

    public ServiceDetailCaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ServiceDetailCaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // The layout must be attached to this view before bind, because bind looks up the ids
        // among the inflated children.
        LayoutInflater.from(getContext()).inflate(com.telnoren.lite.R.layout.view_service_detail_case, this, true);
        ButterKnife.bind(this, this);
    }

    public void buildWith(String shopId, SimpleTabLayout simpleTabLayout){
        // May be null, and updateView checks it before use.
        mSimpleTabLayout = simpleTabLayout;
        ShopCaseListRequest request = new ShopCaseListRequest();
        request.setShopId(shopId);
        request.setPage(1);
        request.setPageSize(6);
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<ServiceRelateCaseResponse>() {
                    @Override
                    public void onSuccess(ServiceRelateCaseResponse caseInFirstTabResponse) {
                        updateView(caseInFirstTabResponse.getData());
                    }

                    @Override
                    public void onFail(TinaException e) {
                        setVisibility(GONE);
                    }
                })
                .deamon((Activity) getContext())
                .request();
    }

    private void updateView(ServiceRelateCaseResponse.CaseListData data) {
        // Null data, a null list or an empty list all hide the view.
        if(data != null && data.getData() != null && data.getData().size() > 0) {
            if(mSimpleTabLayout != null) {
                mSimpleTabLayout.showCase();
            }
            // Earlier cards are removed, so a repeated buildWith replaces the strip rather than
            // appending to it.
            serviceDetailCaseVp.removeAllViews();
            for (int i = 0; i < data.getData().size(); i++) {
                CaseGetResponse.CaseBasic item = data.getData().get(i);
                View view = View.inflate(getContext(), com.telnoren.lite.R.layout.layout_item_service_example, null);
                ImageView imageView = view.findViewById(com.telnoren.lite.R.id.ivFace);
                TextView tvTitle = view.findViewById(com.telnoren.base.R.id.tvTitle);
                TextView tvTag = view.findViewById(com.telnoren.lite.R.id.tv_tag);

                // A null cover leaves the image view as inflated.
                if(item.getCover() != null) {
                    String url = item.getCover();
                    ZbjImageCache.getInstance().downloadImage(imageView, url, -1);
                }
                String title = item.getName();

                // Kept as a string for the click log and parsed back to a long for the detail
                // bundle.
                final String caseId = "" + item.getId();
                // Dereferences getShop() directly, so a case without a shop throws here.
                String shopId = item.getShop().getId();
                List<CaseGetResponse.CaseAttr> attributes = item.getAttributes();

                tvTitle.setText(title);

                if (attributes != null && attributes.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    // Values are joined with " · " between them, so "A", "B" and "C" become "A · B
                    // · C".
                    for (int j = 0; j < attributes.size(); j++) {
                        if(j != 0){
                            builder.append(" · ");
                        }
                        builder.append(attributes.get(j).getValueName());
                    }
                    tvTag.setVisibility(VISIBLE);

                    tvTag.setText(builder.toString());
                } else {
                    tvTag.setVisibility(GONE);
                }

                view.setOnClickListener((b) -> {
                    // Read when the card is tapped, so setBasicMode can be called at any time
                    // before the tap.
                    if(!isBasicMode){
                        // An agreement type of 0 sends the tap to exitVistor instead of opening
                        // the detail.
                        if (Settings.guideSetting.getAgreementType() == 0) {
                            ZbjCommonUtils.Companion.exitVistor(getContext());
                        } else {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case", caseId));
                            Bundle bundle = new Bundle();
                            bundle.putLong("directoryId", ZbjStringUtils.parseLong(caseId));
                            bundle.putString("shopId", shopId);
                            ZbjContainer.getInstance().goBundle(getContext(), "shopcase_detail", bundle);
                        }
                    } else {
                        BasicModeDialogUtil dialogUtil = new BasicModeDialogUtil();
                        dialogUtil.showDialog(getContext());
                    }

                });

                // Each card is 167dp wide with an 8dp right margin that separates it from the next
                // card.
                LinearLayout.LayoutParams layoutParams = new LayoutParams(ZbjConvertUtils.dip2px(getContext(), 167), LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, ZbjConvertUtils.dip2px(getContext(), 8), 0);
                view.setLayoutParams(layoutParams);
                serviceDetailCaseVp.addView(view);
            }
        } else {
            setVisibility(GONE);
        }
    }

    public void setBasicMode(boolean basicMode) {
        isBasicMode = basicMode;
    }
}
