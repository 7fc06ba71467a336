/*
 * Lets the user reorder rows of a RecyclerView by long-press dragging up or down, with swiping
 * turned off. onSelectedChanged records the adapter position when a row is picked up and shows a
 * shadow view on it. onMove asks the optional SwaipeListener whether a move is allowed and
 * notifies the adapter. clearView reports the recorded start position and the current position to
 * the RequestDouble callback.
 */
package com.alvatia.utils;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.adapter.MemberOrderAdapter;
import com.alvatia.bundle_enterprise.mdel.MemberOrderResponse;

import java.util.List;

public class MyItemTouchHelper extends ItemTouchHelper.Callback {
    /**
     * Adapter position of the row at its latest selection; it is -1 until the first selection and
     * is not reset afterwards.
     */
    private int longClickPosition = -1;

    /**
     * Receives (start position, position at clearView) each time a row is released, and also when
     * onMove rejects a move.
     */
    private final RequestDouble<Integer, Integer> mRequestResult;
    /**
     * Optional veto on moves; when it is null every move is accepted.
     */
    SwaipeListener swipteListener;
    private final MemberOrderAdapter recycleViewAdapter;
    private final List<MemberOrderResponse.ResCompanyDisplayVO> list;

    public MyItemTouchHelper(List<MemberOrderResponse.ResCompanyDisplayVO> list, MemberOrderAdapter
            recyclerViewAdapter, RequestDouble<Integer, Integer> mRequestResult) {
        Log.d("dddd", "into MyItemTouchHelper");
        this.list = list;
        this.recycleViewAdapter = recyclerViewAdapter;
        this.mRequestResult = mRequestResult;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;//可以长按拖动
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder
            viewHolder) {
        final int DRAG_FLAG;
        final int SWIPE_FLAG = 0;
        // Vertical drag only; the swipe flag is zero, which is why onSwiped does nothing.
        DRAG_FLAG = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        final int movement = makeMovementFlags(DRAG_FLAG, SWIPE_FLAG);
        return movement;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder
            viewHolder, RecyclerView.ViewHolder target) {
        // 拖动时禁止父布局拦截触摸事件
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        // 得到拖动ViewHolder的position
        int fromPosition = viewHolder.getAdapterPosition();
        // 得到目标ViewHolder的position
        int toPosition = target.getAdapterPosition();
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
            }
        }
        Log.d("dddd=============", " movementFlags = " + getMovementFlags(recyclerView,
                viewHolder));
        // 更新UI
        if (swipteListener != null) {
            // A rejected move calls clearView directly, which fires the result callback with the
            // current positions, and notifies a move from the row to itself so it stays in place;
            // returning false tells ItemTouchHelper the target was not taken.
            if (!swipteListener.canSwipe(fromPosition, toPosition)) {
                clearView(recyclerView, viewHolder);
                recycleViewAdapter.notifyItemMoved(fromPosition, fromPosition);
                Log.d("dddd2=============", " fromPosition = " + fromPosition + " toPosition:" +
                        "" + toPosition);
                return false;
            } else {
                // notifyItemMoved only moves and animates the row in the view; it does not change
                // the adapter's data.
                recycleViewAdapter.notifyItemMoved(fromPosition, toPosition);
                Log.d("dddd1=============", " fromPosition = " + fromPosition + " toPosition" +
                        ":" + toPosition);
            }
        } else {
            recycleViewAdapter.notifyItemMoved(fromPosition, toPosition);
            Log.d("dddd3=============", " fromPosition = " + fromPosition + " toPosition:" +
                    "" + toPosition);
        }
        // Returning true makes ItemTouchHelper treat the holder as moved to the target position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }


    /**
     * 当长按选中一个item的时候开始调用，这个方法多做一些改变
     */

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int
            actionState) {
        // ItemTouchHelper passes a null holder when the state returns to idle, so the shadow is
        // looked up only for a non-idle state, where a holder is present; the row layout must
        // contain mIvShadow.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {//确定开始拖动
            // 显示阴影
            viewHolder.itemView.findViewById(R.id.mIvShadow).setVisibility(View.VISIBLE);
        }
        // Only non-null holders, i.e. a row being picked up, update the start position.
        if (viewHolder != null){
            longClickPosition = viewHolder.getAdapterPosition();
            Log.d("adapterPosition=====", "adapterPosition22222=" + longClickPosition);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Position after the drag; e.g. dragging the row at 2 down to 5 reports result(2, 5).
        final int adapterPosition = viewHolder.getAdapterPosition();
        if (mRequestResult != null)
            mRequestResult.result(longClickPosition, adapterPosition);
        Log.d("adapterPosition=====", "adapterPosition=" + adapterPosition);

        // super resets the view's default drag state after the callback; the shadow shown at
        // selection is not hidden here.
        super.clearView(recyclerView, viewHolder);
    }

    public void setSwipteListener(SwaipeListener swipteListener) {
        this.swipteListener = swipteListener;
    }

    /**
     * Generic two-value callback, used here with Integer for both values.
     */
    public interface RequestDouble<Integer1, Integer2> {
        void result(Integer1 integer1, Integer2 integer2);
    }

    public interface SwaipeListener {
        boolean canSwipe(int from, int to);
    }

}
