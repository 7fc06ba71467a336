/*
 * Draws a vertical wheel of text rows built from PickerData items and lets the user drag or fling
 * it so one row settles in a centre slot marked by two lines. Each row keeps a committed y and a
 * temporary drag offset. Touch moves change only the offset. Release commits the offset and starts
 * a snap that shifts every row by the distance between the selected row and the slot. Flings and
 * snaps run as runnables handed to ThreadPoolUtil, change rows under the view's monitor and post
 * REFRESH_VIEW to the handler to redraw. The listener hears selecting while a drag is in progress
 * and endSelect after release, sometimes more than once per gesture.
 */
package com.telnoren.finance.wallet.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.utils.ThreadPoolUtil;
import com.telnoren.finance.wallet.utils.WAUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Address picker
 */
public class AddressPicker<T extends AddressPicker.PickerData> extends View {


    /**
     * Message code for a redraw request; the handler tests the same value written as a literal.
     */
    private final static int REFRESH_VIEW = 0x001;

    /**
     * Number of rows a fling travels: goonMove grows its offset up to unitHeight * MOVE_NUMBER
     * pixels.
     */
    private final static int MOVE_NUMBER = 5;

    /**
     * True from ACTION_DOWN until release; it is cleared at release even while a fling or snap is
     * still animating.
     */
    private boolean isScrolling = false;

    /**
     * Set from itemNumber * unitHeight; the centre slot, the lines and isSelected are all measured
     * against it.
     */
    private float controlHeight;
    private float controlWidth;

    //初始落点
    private int downY;
    private long downTime = 0;
    /**
     * A release counts as a fling when it comes less than goonTime ms after ACTION_DOWN and the
     * finger has moved more than goonDistence px.
     */
    private long goonTime = 200;
    private int goonDistence = 100;
    private int lineColor = Color.BLACK;

    private Paint linePaint;

    /**
     * These defaults are raw pixels and are kept only by the one-argument constructor; init
     * replaces the fonts and unitHeight with sp and dp conversions.
     */
    private float normalFont = 14;
    private float selectedFont = 22;
    private int unitHeight = 50;
    private int itemNumber = 5;//显示的Item个数
    private int normalColor = Color.BLACK;
    private int selectedColor = Color.RED;

    private float maskHight = 48;
    private boolean isEnable = true;//是否可以滚动

    /**
     * When true, a release that leaves no row in the centre slot snaps the first or last row into
     * it; only init sets it, so the one-argument constructor leaves it off.
     */
    private boolean noEmpty = false;

    private OnSelectListener onSelectListener;


    /**
     * Raised while initData rebuilds itemList so drawList skips drawing during the rebuild.
     */
    private boolean isClearing = false;

    /**
     * Rows in data order; each row's id is its index in dataList.
     */
    private ArrayList<ItemObject> itemList = new ArrayList<AddressPicker<T>.ItemObject>();
    private ArrayList<T> dataList = new ArrayList<T>();


    public AddressPicker(Context context) {
        super(context);
        controlHeight = itemNumber * unitHeight;
        initData();
    }

    public AddressPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
        initData();
    }

    public AddressPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        initData();
    }


    /**
     * Handles messages on the looper of the thread that created the view, so pool runnables
     * request redraws through messages instead of calling invalidate. 0x001 equals REFRESH_VIEW.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x001) {
                invalidate();
            }
        }

    };


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled picker still returns true, consuming the gesture without moving.
        if (!isEnable) {
            return true;
        }

        int y = (int) event.getY();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                isScrolling = true;
                downY = (int) event.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the down point and replaces each row's drag offset
                // rather than adding to it.
                actionMove(y - downY);
                onSelectListener();
                break;
            case MotionEvent.ACTION_UP:

                // Example with the default thresholds: a 150 px swipe released 120 ms after down
                // is a fling; the same swipe released after 300 ms only snaps.
                int move = y - downY;
                int absMove = move;
                if (move <= 0) {
                    absMove = -move;
                }
                if ((System.currentTimeMillis() - downTime < goonTime) && (absMove > goonDistence)) {
                    goonMove(y - downY);
                } else {
                    actionUp(y - downY);
                }

                // For a fling this runs before the pool has moved the rows; goonMove calls noEmpty
                // again when it finishes.
                noEmpty();
                isScrolling = false;
                break;
        }
        return true;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lines first, then rows, then the masks over the rows.
        drawLine(canvas);
        drawList(canvas);
        drawMask(canvas);
    }

    /**
     * Synchronized with the methods that move rows so a frame never sees the list halfway through
     * a step.
     */
    synchronized private void drawList(Canvas canvas) {
        if (isClearing) {
            return;
        }
        try {
            for (ItemObject tmpItemObj : this.itemList) {
                tmpItemObj.drawSelf(canvas);
            }
        } catch (Exception e) {

        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is fixed at itemNumber * unitHeight whatever the spec asks. Width comes from the
        // current width once the view is laid out, otherwise from the spec's size, and is cached
        // in controlWidth for drawing.
        controlWidth = getWidth();
        if (controlWidth != 0) {
            setMeasuredDimension(getWidth(), itemNumber * unitHeight);
            controlWidth = getWidth();
        } else if (widthMeasureSpec != 0) {
            controlWidth = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), itemNumber * unitHeight);
            controlWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
    }

    synchronized private void goonMove(final int move) {

        // Every 5 ms the offset grows by 10 px until it reaches unitHeight * MOVE_NUMBER. The
        // final offset is then committed and snapped.
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                // Example with unitHeight 50: offsets 0, 10 through 240 are applied, and the loop
                // exits at i = 250. The lines below turn that back into the last applied offset,
                // 240 or -240.
                for (; i < unitHeight * MOVE_NUMBER; i += 10) {

                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    int m = i;
                    if (move <= 0) {//down
                        m = -i;
                    }
                    // Sets each row's drag offset to m; y stays unchanged until actionUp commits
                    // it.
                    actionThreadMove(m);
                }
                if (move <= 0) {
                    i = -i + 10;
                } else {
                    i -= 10;
                }
                actionUp(i);
                noEmpty();
            }
        });
    }

    /**
     * Snaps only when nothing is selected, which happens once the list has been dragged past
     * either end.
     */
    synchronized private void noEmpty() {
        if (!noEmpty) {
            return;
        }
        for (ItemObject itemobj : itemList) {

            if (itemobj.isSelected()) {
                return;
            }
        }
        if (itemList != null && itemList.size() > 0) {
            // A negative distance means the first row sits below the slot, so the list moves up
            // until that row fills the slot; otherwise the last row is brought in. Example: slot
            // top 100 and first row top 180 give -80, moving every row up 80 px.
            int i = (int) itemList.get(0).moveToSelected();
            if (i < 0) {
                defaultMove(i);
            } else {
                defaultMove((int) itemList.get(itemList.size() - 1).moveToSelected());
            }
            // Only the first matching row in list order is reported.
            for (ItemObject itemobj : itemList) {

                if (itemobj.isSelected()) {
                    if (onSelectListener != null) {
                        onSelectListener.endSelect(itemobj.id, itemobj.itemText);
                    }
                    return;
                }
            }
        }

    }

    synchronized private void initData() {

        // Rows start at y = unitHeight * i from the top, so with five rows shown the row at index
        // 2 starts in the centre slot until setDefault moves another one there.
        isClearing = true;
        itemList.clear();
        for (int i = 0; i < this.dataList.size(); i++) {
            ItemObject tmpObj = new ItemObject();
            tmpObj.id = i;
            tmpObj.itemText = this.dataList.get(i).toItemString();
            tmpObj.x = 0;
            tmpObj.y = unitHeight * i;
            itemList.add(tmpObj);
        }
        isClearing = false;
    }

    /**
     * Used during a drag. Touch events arrive on the UI thread, so this redraws directly.
     */
    synchronized private void actionMove(int move) {
        for (ItemObject tmpItemObj : this.itemList) {
            tmpItemObj.move(move);
        }
        invalidate();
    }

    /**
     * Same as actionMove, but for the fling runnable, so the redraw goes through the handler.
     */
    synchronized private void actionThreadMove(int move) {
        for (ItemObject tmpItemObj : this.itemList) {
            tmpItemObj.move(move);
        }
        Message message = new Message();
        message.what = REFRESH_VIEW;
        handler.sendMessage(message);
    }

    /**
     * Finds the selected row and records the distance it needs to reach the slot. Then it commits
     * the release offset into every row's y and animates the remaining distance with slowMove.
     */
    synchronized private void actionUp(int move) {
        int dis = 0;

        // Two adjacent rows can both count as selected. Searching forward for a positive move and
        // backward otherwise decides which one the list settles on.
        if (move > 0) {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isSelected()) {

                    dis = (int) itemList.get(i).moveToSelected();

                    if (onSelectListener != null) {
                        onSelectListener.endSelect(itemList.get(i).id, itemList.get(i).itemText);
                    }
                    break;

                }
            }
        } else {

            for (int i = itemList.size() - 1; i >= 0; i--) {
                if (itemList.get(i).isSelected()) {

                    dis = (int) itemList.get(i).moveToSelected();

                    if (onSelectListener != null) {
                        onSelectListener.endSelect(itemList.get(i).id, itemList.get(i).itemText);
                    }
                    break;

                }
            }
        }


        for (ItemObject tmpItemObj : this.itemList) {
            // Commits the release offset: each row's drag offset becomes 0 and y absorbs move.
            tmpItemObj.newY(0 + move);
        }
        slowMove(dis);
        Message message = new Message();
        message.what = REFRESH_VIEW;
        handler.sendMessage(message);
    }

    /**
     * Steps every row 1 px toward the slot every 2 ms, so a distance of -30 takes 30 steps of -1
     * px, about 60 ms. It then reports the settled row with endSelect.
     */
    synchronized private void slowMove(final int move) {
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                int m = move;
                if (move > 0) {
                    m = move;
                } else {
                    m = -move;
                }
                int flag = 1;
                if (move > 0) {
                    flag = 1;
                } else {
                    flag = -1;
                }
                for (; m > 0; m--) {
                    // Locks on the view, the same monitor the synchronized methods and drawList
                    // use, so drawing and touch handling never interleave with a step.
                    synchronized (AddressPicker.this) {
                        for (ItemObject tmpItemObj : itemList) {
                            tmpItemObj.newY(1 * flag);
                        }
                    }
                    Message message = new Message();
                    message.what = REFRESH_VIEW;
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                synchronized (AddressPicker.this) {
                    for (ItemObject tmpItemObj : itemList) {
                        tmpItemObj.newY(m * flag);
                    }
                }
                Message message = new Message();
                message.what = REFRESH_VIEW;
                handler.sendMessage(message);
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //得到选择项
                synchronized (AddressPicker.this) {
                    // This endSelect comes in addition to the one actionUp has already sent.
                    for (ItemObject itemobj : itemList) {

                        if (itemobj.isSelected()) {
                            if (onSelectListener != null) {

                                onSelectListener.endSelect(itemobj.id, itemobj.itemText);
                            }
                            break;
                        }
                    }
                }
            }
        });

    }

    /**
     * Shifts all rows at once by move, with no animation and no listener call.
     */
    synchronized private void defaultMove(int move) {

        for (ItemObject tmpItemObj : this.itemList) {
            tmpItemObj.newY(move);
        }
        Message message = new Message();
        message.what = REFRESH_VIEW;
        handler.sendMessage(message);

    }

    /**
     * Calls selecting for every row in the slot, which can mean two calls when adjacent rows both
     * match.
     */
    private void onSelectListener() {
        if (onSelectListener == null) {
            return;
        }

        for (ItemObject tmpItemObj : this.itemList) {
            if (tmpItemObj.isSelected()) {
                onSelectListener.selecting(tmpItemObj.id, tmpItemObj.itemText);
            }
        }
    }

    private void drawLine(Canvas canvas) {
        if (linePaint == null) {

            linePaint = new Paint();

            linePaint.setColor(lineColor);
            linePaint.setAntiAlias(true);
            linePaint.setStrokeWidth(1);

        }
        // The two lines mark the slot band, inset 2 px from each row edge; these are the same
        // bounds isSelected tests.
        canvas.drawLine(0, controlHeight / 2 - unitHeight / 2 + 2, controlWidth, controlHeight / 2 - unitHeight / 2 + 2, linePaint);
        canvas.drawLine(0, controlHeight / 2 + unitHeight / 2 - 2, controlWidth, controlHeight / 2 + unitHeight / 2 - 2, linePaint);
    }

    /**
     * Covers the top and bottom maskHight strips; it is drawn after the rows so it lies over them.
     */
    private void drawMask(Canvas canvas) {


        LinearGradient shaderTop = new LinearGradient(0, 0, 0, maskHight,
                0xF2F2F2, 0xF2F2F2, Shader.TileMode.MIRROR);//线性渐变：从X0, Y0点到X1, Y1点的渐变

        Paint myPaint = new Paint();

        myPaint.setShader(shaderTop);

        canvas.drawRect(0, 0, controlWidth, maskHight, myPaint);


        LinearGradient shaderBottom = new LinearGradient(0, controlHeight - maskHight, 0, controlHeight,
                0xF2F2F2, 0xF2F2F2, Shader.TileMode.MIRROR);

        Paint myPaint2 = new Paint();

        myPaint2.setShader(shaderBottom);

        canvas.drawRect(0, controlHeight - maskHight, controlWidth, controlHeight, myPaint2);

    }

    private void init(Context context, AttributeSet attrs) {

        // Converts the sizes to device units. controlHeight is recomputed afterwards because it
        // depends on unitHeight.
        normalFont = WAUtils.sp2px(context, 14);
        selectedFont = WAUtils.sp2px(context, 16);
        selectedColor = WAUtils.getColor(context, R.color.orange_text);
        maskHight = WAUtils.dip2px(context, 38);
        unitHeight = WAUtils.dip2px(context, 40);
        noEmpty = true;
        controlHeight = itemNumber * unitHeight;
    }

    /**
     * Copies the given list and rebuilds every row, which also drops any scroll position.
     */
    public void setData(List<T> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        initData();
    }

    /**
     * Returns the first selected row's index, or -1 when no row sits in the slot. getSelectData
     * and getSelectedText follow the same rule and return null or an empty string.
     */
    public int getSelected() {

        for (ItemObject itemobj : itemList) {

            if (itemobj.isSelected()) {
                return itemobj.id;
            }
        }
        return -1;
    }

    public T getSelectData() {

        for (ItemObject itemobj : itemList) {

            if (itemobj.isSelected()) {
                return dataList.get(itemobj.id);
            }
        }
        return null;
    }

    public String getSelectedText() {

        for (ItemObject itemobj : itemList) {

            if (itemobj.isSelected()) {
                return itemobj.itemText;
            }
        }
        return "";
    }

    public boolean isScrolling() {
        return isScrolling;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    /**
     * Moves row i into the slot without animation or a listener call; i must be a valid index,
     * because ArrayList.get throws otherwise.
     */
    public void setDefault(int i) {
        defaultMove((int) itemList.get(i).moveToSelected());
    }


    public int getListSize() {
        if (itemList == null) {
            return 0;
        }
        return itemList.size();
    }

    public String getItemText(int i) {
        if (itemList == null) {
            return "";
        }
        return itemList.get(i).itemText;
    }

    public T getData(int i) {
        if (dataList == null) {
            return null;
        }
        return dataList.get(i);
    }

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    /**
     * One row. y is its committed top and move is a temporary drag offset, so the row is drawn at
     * y + move.
     */
    private class ItemObject {

        public int id = 0;
        public String itemText = "";
        public int x = 0;
        public int y = 0;

        public int move = 0;

        private Paint textPaint;

        private Rect textRect;

        public ItemObject() {
            super();
        }

        public void drawSelf(Canvas canvas) {


            if (textPaint == null) {

                textPaint = new Paint();

                textPaint.setAntiAlias(true);
            }

            if (textRect == null) {
                textRect = new Rect();
            }
            if (isSelected()) {

                textPaint.setColor(selectedColor);

                float absMove = moveToSelected();

                if (!(absMove > 0)) {
                    absMove = -absMove;
                }
                // The font grows as the row nears the slot. Example: fonts 14 and 22, unitHeight
                // 50 and a row 25 px off the slot give 14 + 8 * 0.5 = 18.
                float size = normalFont + (selectedFont - normalFont) * (1 - absMove / unitHeight);


                textPaint.setTextSize(size);

            } else {

                textPaint.setColor(normalColor);

                textPaint.setTextSize(normalFont);
            }


            // Bounds measured at the chosen size are used both to centre the text and by isInView.
            textPaint.getTextBounds(itemText, 0, itemText.length(), textRect);

            if (isInView()) {

                // Centres the text horizontally and puts the baseline half a text height below the
                // row's middle.
                canvas.drawText(itemText, x + controlWidth / 2 - textRect.width() / 2, y + move + unitHeight / 2 + textRect.height() / 2, textPaint);

            }

        }

        /**
         * Skips rows whose top is below the view or whose baseline is above it. It reads textRect,
         * so it is valid only after drawSelf has measured the text.
         */
        public boolean isInView() {
            if (y + move > controlHeight) {
                return false;
            }
            if (y + move + unitHeight / 2 + textRect.height() / 2 < 0) {
                return false;
            }
            return true;
        }

        public void move(int _move) {
            this.move = _move;
        }

        /**
         * Commits a shift: clears the drag offset and adds _move to y.
         */
        public void newY(int _move) {
            this.move = 0;
            this.y += _move;
        }

        /**
         * A row is selected when its top or its bottom lies in the slot band, or when it spans the
         * whole band. Example: height 250 and unitHeight 50 give a band from 102 to 148. A row at
         * 100 matches by spanning the band, and a row at 60 matches because its bottom is at 110.
         */
        public boolean isSelected() {

            if ((y + move >= controlHeight / 2 - unitHeight / 2 + 2) && (y + move <= controlHeight / 2 + unitHeight / 2 - 2)) {
                return true;
            }
            if ((y + move + unitHeight >= controlHeight / 2 - unitHeight / 2 + 2) && (y + move + unitHeight <= controlHeight / 2 + unitHeight / 2 - 2)) {
                return true;
            }
            if ((y + move <= controlHeight / 2 - unitHeight / 2 + 2) && (y + move + unitHeight >= controlHeight / 2 + unitHeight / 2 - 2)) {
                return true;
            }
            return false;
        }

        /**
         * Signed pixels needed to bring the row's top to the slot top; a negative value means the
         * row must move up.
         */
        public float moveToSelected() {
            return controlHeight / 2 - unitHeight / 2 - (y + move);
        }

    }


    public interface PickerData {

        public String toItemString();

    }


}
