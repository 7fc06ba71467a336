/*
 * Turns a horizontal row of four text tabs, each with an underline image, into a control where one
 * position is marked as checked. A click on a tab stores its position in checkedPos, tells the
 * registered listener through onTabSelect, and then redraws. setChecked changes the position from
 * code and redraws, but does not call the listener. updateUI is the single place that turns
 * checkedPos into what is shown: it resets every tab to a grey label with a hidden underline, then
 * highlights the chosen one. The views are bound in init, so the attribute constructor must run
 * before any other method touches them.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.lite.R;

public class SimpleTabLayout extends LinearLayout {

    /**
     * Position codes shared by onclick, setChecked and updateUI; after updateUI, a value outside 0
     * to 3 leaves every tab unhighlighted.
     */
    public static final int SERVICE_TAB = 0;
    public static final int EVALUATE_TAB = 1;
    public static final int CASE_TAB = 2;
    public static final int DETAIL_TAB = 3;
    @BindView(R.id.service_tab_button)
    TextView serviceTabButton;
    @BindView(R.id.service_tab_line)
    ImageView serviceTabLine;
    @BindView(R.id.evaluate_tab_button)
    TextView evaluateTabButton;
    @BindView(R.id.evaluate_tab_line)
    ImageView evaluateTabLine;
    @BindView(R.id.detail_tab_button)
    TextView detailTabButton;
    @BindView(R.id.detail_tab_line)
    ImageView detailTabLine;
    @BindView(R.id.case_tab_line)
    ImageView caseTabLine;
    @BindView(R.id.case_tab_button)
    TextView caseTabButton;
    /**
     * Container for the case tab, looked up by an id from a different R class than the other
     * views; showCase is what sets it VISIBLE.
     */
    @BindView(com.telnoren.parttime.R.id.layout_case)
    View layoutCase;

    private OnTabSelectListener listener;
    /**
     * Position that updateUI highlights. It starts at SERVICE_TAB, but nothing in this class
     * redraws until the first click or a setChecked with another value.
     */
    int checkedPos = 0;

    public SimpleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflates the tab layout into this view itself, with attach set to true, so the tab views
     * become children of this LinearLayout. ButterKnife.bind has to follow the inflate, because
     * before it the tab ids have no views to resolve to.
     */
    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_simple_tab_layout, this, true);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all four buttons. The clicked id picks the position, and the listener
     * hears it before the redraw. A click on the tab that is already checked still calls
     * onTabSelect again.
     */
    @OnClick({R.id.service_tab_button, R.id.evaluate_tab_button, R.id.detail_tab_button, R.id.case_tab_button})
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.service_tab_button:
                checkedPos = SERVICE_TAB;
                if (null != listener) {
                    listener.onTabSelect(SERVICE_TAB);
                }
                break;
            case R.id.evaluate_tab_button:
                checkedPos = EVALUATE_TAB;
                if (null != listener) {
                    listener.onTabSelect(EVALUATE_TAB);
                }

                break;
            case R.id.detail_tab_button:
                checkedPos = DETAIL_TAB;
                if (null != listener) {
                    listener.onTabSelect(DETAIL_TAB);
                }
                break;
            case R.id.case_tab_button:
                checkedPos = CASE_TAB;
                if (null != listener) {
                    listener.onTabSelect(CASE_TAB);
                }
                break;
        }
        // Redraws even when the id matched no case; checkedPos is then unchanged. If the listener
        // called setChecked, this redraw shows the position the listener chose.
        updateUI();
    }

    /**
     * Moves the highlight from code without notifying the listener. It returns early when pos
     * already equals checkedPos, so for example setChecked(0) right after construction redraws
     * nothing.
     */
    public void setChecked(int pos) {
        if (pos == checkedPos) {
            return;
        }
        checkedPos = pos;
        updateUI();
    }

    /**
     * Picks the underline drawable for all four tabs at once: red when isDaigou is true, orange
     * otherwise. Which underline is visible is still decided by updateUI.
     */
    public void setServiceTabLine(boolean isDaigou) {
        if (isDaigou) {
            serviceTabLine.setBackgroundResource(R.drawable.tab_line_red);
            detailTabLine.setBackgroundResource(R.drawable.tab_line_red);
            evaluateTabLine.setBackgroundResource(R.drawable.tab_line_red);
            caseTabLine.setBackgroundResource(R.drawable.tab_line_red);
        } else {
            serviceTabLine.setBackgroundResource(R.drawable.tab_line_orange);
            detailTabLine.setBackgroundResource(R.drawable.tab_line_orange);
            evaluateTabLine.setBackgroundResource(R.drawable.tab_line_orange);
            caseTabLine.setBackgroundResource(R.drawable.tab_line_orange);
        }
    }

    public void showCase() {
        layoutCase.setVisibility(VISIBLE);
    }

    /**
     * Reads back the visibility that showCase sets, so it reports true once showCase has run.
     */
    public boolean isCaseShow() {
        return layoutCase.getVisibility() == VISIBLE;
    }

    /**
     * Clears, then sets. Every underline goes INVISIBLE, which keeps its layout space so the
     * labels do not shift, and every label turns grey. Then the case for checkedPos shows one
     * underline and gives its label the darker colour.
     */
    private void updateUI() {
        serviceTabLine.setVisibility(INVISIBLE);
        evaluateTabLine.setVisibility(INVISIBLE);
        detailTabLine.setVisibility(INVISIBLE);
        caseTabLine.setVisibility(INVISIBLE);

        serviceTabButton.setTextColor(getResources().getColor(R.color._999999));
        evaluateTabButton.setTextColor(getResources().getColor(R.color._999999));
        detailTabButton.setTextColor(getResources().getColor(R.color._999999));
        caseTabButton.setTextColor(getResources().getColor(R.color._999999));

        switch (checkedPos) {
            case SERVICE_TAB:
                serviceTabLine.setVisibility(VISIBLE);
                serviceTabButton.setTextColor(getResources().getColor(R.color._333333));
                break;
            case EVALUATE_TAB:
                evaluateTabLine.setVisibility(VISIBLE);
                evaluateTabButton.setTextColor(getResources().getColor(R.color._333333));
                break;
            case DETAIL_TAB:
                detailTabLine.setVisibility(VISIBLE);
                detailTabButton.setTextColor(getResources().getColor(R.color._333333));
                break;
            case CASE_TAB:
                caseTabLine.setVisibility(VISIBLE);
                caseTabButton.setTextColor(getResources().getColor(R.color._333333));
                break;
        }

    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for tab changes; this class only ever calls onTabSelect, passing one of the
     * position constants.
     */
    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }
}
