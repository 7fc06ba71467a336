/* Stand-in for Android-PickerView's OptionsPickerView (not the real library): one to three linked option wheels (each column's items depend on the columns before it). */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        // Both listeners here reset the next wheel to its first item, while the library by default
        // keeps that wheel's position and moves it to the last item when the new list is shorter.
        mWheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillSecond(0);
            }
        });
        mWheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillThird(0);
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mWheel1.setAdapter(new ListAdapter<T>(mOptions1));
        mWheel2.setVisibility(mOptions2 == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(mOptions3 == null ? View.GONE : View.VISIBLE);
        fillSecond(0);
    }

    private void fillSecond(int selected) {
        if (mOptions2 == null) {
            return;
        }
        int first = mWheel1.getCurrentItem();
        List<T> items = first < mOptions2.size() ? mOptions2.get(first) : null;
        mWheel2.setAdapter(new ListAdapter<T>(items == null ? Collections.<T>emptyList() : items));
        mWheel2.setCurrentItem(selected);
        fillThird(0);
    }

    private void fillThird(int selected) {
        if (mOptions3 == null) {
            return;
        }
        int first = mWheel1.getCurrentItem();
        int second = mWheel2.getCurrentItem();
        List<List<T>> column = first < mOptions3.size() ? mOptions3.get(first) : null;
        List<T> items = column != null && second < column.size() ? column.get(second) : null;
        mWheel3.setAdapter(new ListAdapter<T>(items == null ? Collections.<T>emptyList() : items));
        mWheel3.setCurrentItem(selected);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mWheel1.setCurrentItem(option1);
        fillSecond(option2);
        fillThird(option3);
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(),
                    mOptions2 == null ? 0 : mWheel2.getCurrentItem(),
                    mOptions3 == null ? 0 : mWheel3.getCurrentItem(), submit);
        }
    }

    static final class ListAdapter<T> implements WheelAdapter<T> {
        private final List<T> mItems;

        ListAdapter(List<T> items) {
            mItems = items;
        }

        @Override
        public int getItemsCount() {
            return mItems.size();
        }

        @Override
        public T getItem(int index) {
            return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
        }

        @Override
        public int indexOf(T o) {
            return mItems.indexOf(o);
        }
    }
}
