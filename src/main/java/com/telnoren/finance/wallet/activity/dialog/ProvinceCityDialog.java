/*
 * Bottom-anchored dialog, stretched to the display's width, with two linked AddressPicker columns
 * for province and city. Callers load provinces with updateAddress, which also fills the city
 * column from the first province. When the user finishes picking a province, its cities replace
 * the city column and the first city is selected. The OK button passes the selected province and
 * city names to the listener, if one is set, and always closes the dialog.
 */
package com.telnoren.finance.wallet.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.widget.AddressPicker;
import com.telnoren.finance.wallet.model.Address;
import com.telnoren.finance.wallet.model.City;

import java.util.List;

/**
 * Description: 省市选择框
 */
public class ProvinceCityDialog extends Dialog {

    private boolean canShow = false;
    private AddressPicker<Address> mProvincePicker;
    private AddressPicker<City> mCityPicker;
    private OnSelectedListener mSureClick;

    public ProvinceCityDialog(Context context, int themeResId) {
        super(context, themeResId);
        mSureClick = null;
        mProvincePicker = null;
        mCityPicker = null;
        init();
    }

    private void init(){
        setContentView(R.layout.wallet_province_city_dialog);
        ((TextView)findViewById(R.id.dialog_title)).setText(R.string.open_city);

        if(getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }

        // stretch the dialog to the full screen width
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // Only the width changes: a display 1080 pixels wide gives the window a width of 1080, and
        // the height keeps its layout value.
        Point outSize = new Point();
        display.getSize(outSize);
        WindowManager.LayoutParams layout =  getWindow().getAttributes();
        layout.width = outSize.x;
        getWindow().setAttributes(layout);

        // The generic casts are not checked at run time; a picker holding other element types
        // fails only where getData or getSelectData results are used.
        mProvincePicker = (AddressPicker<Address>)findViewById(R.id.province_list);
        mCityPicker = (AddressPicker<City>)findViewById(R.id.city_list);

        mProvincePicker.setOnSelectListener(new AddressPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // Takes the province for the id the picker reports and reloads the city column
                // from that province's list.
                Address address = mProvincePicker.getData(id);
                mCityPicker.setData(address.getCityInfos());
                // Resets the city column to its first entry, so a city index from the previous
                // province is not kept.
                mCityPicker.setDefault(0);
            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names are read only when a listener is set; dismiss runs either way.
                if(mSureClick != null) {
                    final String province = mProvincePicker.getSelectData().getProvName();
                    final String city = mCityPicker.getSelectData().getCityName();
                    mSureClick.onClick(province, city);
                }
                dismiss();
            }
        });
    }

    public Address getAddress(){
        return mProvincePicker.getSelectData();
    }

    public City getCity(){
        return mCityPicker.getSelectData();
    }

    public void updateAddress(List<Address> address){
        mProvincePicker.setData(address);
        mProvincePicker.setDefault(0);
        // For an empty province list, the city column keeps whatever data it had before.
        if(address.size() > 0){
            mCityPicker.setData(address.get(0).getCityInfos());
            mCityPicker.setDefault(0);
        }
    }

    /**
     * Unlike updateAddress, this sets no default entry.
     */
    public void updateCity(List<City> address){
        mCityPicker.setData(address);
    }

    public void setSelectedListener(OnSelectedListener click){
        mSureClick = click;
    }

    /**
     * True only when both pickers report themselves enabled.
     */
    public boolean hasData(){
        return mProvincePicker.isEnable() && mCityPicker.isEnable();
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    public interface OnSelectedListener{
        void onClick(String province, String city);
    }

}
