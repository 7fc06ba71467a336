/*
 * Holder for one menu section: it shows the section title and a nested three-column grid of the
 * section's items. The grid and its MainMenuAdapter are built once per holder in the constructor.
 * Each bind only swaps the title and the adapter's data, so a recycled holder reuses the same
 * grid.
 */
package com.telnoren.finance.wallet.activity.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.MainMenuAdapter;
import com.telnoren.finance.wallet.model.MainMenu;
import com.telnoren.finance.wallet.view.MainView;

public class MainMenuHolder extends BaseViewHolder<MainMenu> {

    private TextView mTitleText;
    private MainMenuAdapter mAdapter;


    public MainMenuHolder(View itemView, MainView view) {
        super(itemView);
        mTitleText = (TextView) itemView.findViewById(R.id.main_menu_group_title);
        RecyclerView content = (RecyclerView) itemView.findViewById(R.id.main_menu_group_content);
        // Three columns per row, so a section with seven items fills three rows (3 + 3 + 1).
        content.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        mAdapter = new MainMenuAdapter(itemView.getContext(), view);
        content.setAdapter(mAdapter);
    }

    @Override
    public void bind(MainMenu data) {
        String title = data.getSection();
        mTitleText.setText(title);
        mAdapter.updateData(data.getData());
    }
}
