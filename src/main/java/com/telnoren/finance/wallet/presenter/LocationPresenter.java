/*
 * Declares the location lookups a presenter serves: provinces, cities of one province, and
 * addresses.
 */
package com.telnoren.finance.wallet.presenter;

import com.telnoren.finance.wallet.model.Province;

public interface LocationPresenter {
	
	public void doGetProvince();
	
	public void doGetCity(Province province);
	
	public void doGetAllAddress();

}
