/*
 * Loads province, city and address lists for the bank card details screen and hands each result to
 * the AddBankCardMoreView it was built with. Each lookup reads the current user id from UserCache
 * and sends a request through the inherited request method. The answer then takes one of two view
 * paths: an update method when checkResponse passes, or requestFailed with the server or exception
 * message. Only addresses go through LocationCache. A held list is shown at once; otherwise the
 * fetched list is saved there before it is shown, so later calls skip the network.
 */
package com.telnoren.finance.wallet.presenter;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.cache.LocationCache;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.http.request.AddressRequest;
import com.telnoren.finance.wallet.http.request.CityRequest;
import com.telnoren.finance.wallet.http.request.ProvinceRequest;
import com.telnoren.finance.wallet.http.response.AddressResponse;
import com.telnoren.finance.wallet.http.response.CityResponse;
import com.telnoren.finance.wallet.http.response.ProvinceResponse;
import com.telnoren.finance.wallet.model.Address;
import com.telnoren.finance.wallet.model.City;
import com.telnoren.finance.wallet.model.Province;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.view.AddBankCardMoreView;

import java.util.List;

public class LocationPresenterImpl extends BasePresenter implements
		LocationPresenter {
	
	private AddBankCardMoreView view = null;
	
	/**
	 * Shared LocationCache instance; only doGetAllAddress reads or writes it.
	 */
	private LocationCache cache = null;
	
	public LocationPresenterImpl(AddBankCardMoreView view) {
		this.view = view;
		this.cache = LocationCache.getInstance();
	}

	@Override
	public void doGetProvince() {
		// Requires a user in UserCache, because its id is read with no check.
		UserInfo userInfo = UserCache.getInstance().getUserInfo();
		
		ProvinceRequest request = new ProvinceRequest();
		request.setUserId(userInfo.getUserId());
		
		request(10009, request, new TinaSingleCallBack<ProvinceResponse>() {

			@Override
			public void onSuccess(ProvinceResponse data) {
				if (data.checkResponse()) {
					List<Province> provinces = data.getData();
					
					view.updateProvinceDialog(provinces);
				}else {
					view.requestFailed(data.getErrMsg());
				}
				
			}

			@Override
			public void onFail(TinaException exception) {
				view.requestFailed(exception.getErrorMsg());
			}
		});
		
	}

	@Override
	public void doGetCity(Province province) {
		UserInfo userInfo = UserCache.getInstance().getUserInfo();
		
		CityRequest request = new CityRequest();
		request.setUserId(userInfo.getUserId());
		// The province id is sent as its string form, so province and its id must be non-null.
		request.setProvId(province.getProvId().toString());
		
		request(10009, request, new TinaSingleCallBack<CityResponse>() {

			@Override
			public void onSuccess(CityResponse data) {
				if (data.checkResponse()) {
					List<City> cities = data.getData();
					
					view.updateCityDialog(cities);
				}else {
					view.requestFailed(data.getErrMsg());
				}
			}

			@Override
			public void onFail(TinaException exception) {
				view.requestFailed(exception.getErrorMsg());				
			}
		});
	}

	@Override
	public void doGetAllAddress() {
		List<Address> list = cache.getAddress();
		
		// Any non-null cached list, even an empty one, is served without a request.
		if (list != null) {
			view.updateAddressDialog(list);
			return;
		}
		
		UserInfo userInfo = UserCache.getInstance().getUserInfo();
		
		AddressRequest request = new AddressRequest();
		request.setUserId(userInfo.getUserId());
		
		request(10009, request, new TinaSingleCallBack<AddressResponse>() {

			@Override
			public void onSuccess(AddressResponse data) {
				if (data.checkResponse()) {
					List<Address> list = data.getData();
					
					// Saving before updating the view means the next call takes the cache branch.
					cache.saveAddress(list);
					view.updateAddressDialog(list);
				}else {
					view.requestFailed(data.getErrMsg());
				}
			}

			@Override
			public void onFail(TinaException exception) {
				view.requestFailed(exception.getErrorMsg());
			}
		});
		
	}

}
