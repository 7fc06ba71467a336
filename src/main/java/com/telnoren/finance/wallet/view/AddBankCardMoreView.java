/*
 * Receives province, city and address lists so the screen for adding bank card details can refresh
 * its matching selection dialogs.
 */
package com.telnoren.finance.wallet.view;

import com.telnoren.finance.wallet.model.Address;
import com.telnoren.finance.wallet.model.City;
import com.telnoren.finance.wallet.model.Province;

import java.util.List;

public interface AddBankCardMoreView extends BaseView {
    void updateProvinceDialog(List<Province> provinceData);

    void updateCityDialog(List<City> cityData);

    void updateAddressDialog(List<Address> addressData);
}
