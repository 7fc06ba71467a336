/* Stand-in for Matisse's AlbumsSpinner (not the real library): a drop-down list of albums anchored under a view; the chosen album's name shows in the given TextView. */
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zhihu.matisse.internal.entity.Album;

public class AlbumsSpinner {
    private final ListPopupWindow mListPopupWindow;
    private CursorAdapter mAdapter;
    private TextView mSelected;
    private AdapterView.OnItemSelectedListener mOnItemSelectedListener;
    private OnAlumsSpinnerEventListener mOnEventListener;

    public AlbumsSpinner(Context context) {
        mListPopupWindow = new ListPopupWindow(context, null, android.R.attr.listPopupWindowStyle);
        mListPopupWindow.setModal(true);
        mListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemSelected(parent.getContext(), position);
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
        mListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnEventListener != null) {
                    mOnEventListener.onAlumsSpinnerDismiss();
                }
            }
        });
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public void setOnEventListener(OnAlumsSpinnerEventListener listener) {
        mOnEventListener = listener;
    }

    public void setSelection(Context context, int position) {
        mListPopupWindow.setSelection(position);
        onItemSelected(context, position);
    }

    private void onItemSelected(Context context, int position) {
        mListPopupWindow.dismiss();
        Cursor cursor = mAdapter == null ? null : mAdapter.getCursor();
        if (cursor != null && mSelected != null && cursor.moveToPosition(position)) {
            mSelected.setText(Album.valueOf(cursor).getDisplayName());
        }
    }

    public void setAdapter(CursorAdapter adapter) {
        mListPopupWindow.setAdapter(adapter);
        mAdapter = adapter;
    }

    public void setSelectedTextView(TextView textView) {
        mSelected = textView;
        mSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter == null || mAdapter.getCount() == 0) {
                    return;
                }
                // Shows the popup at its default height; Matisse's spinner first sets the height
                // to at most six rows.
                mListPopupWindow.show();
                if (mOnEventListener != null) {
                    mOnEventListener.onAlumsSpinnerShow();
                }
            }
        });
    }

    public void setPopupAnchorView(View view) {
        mListPopupWindow.setAnchorView(view);
    }

    public interface OnAlumsSpinnerEventListener {
        void onAlumsSpinnerShow();

        void onAlumsSpinnerDismiss();
    }
}
