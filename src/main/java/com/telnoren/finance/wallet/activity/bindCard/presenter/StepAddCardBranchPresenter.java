/*
 * Drives the branch step of binding a bank card. Each public method builds a request carrying the
 * cached user's id, sends it through the inherited request helper under 10009, and hands the
 * result or an error message to the View. Provinces, cities and branches are fetched on every
 * call, while the address list is kept in the LocationCache singleton after its first successful
 * load. addBankCard combines the card, its bank, the chosen branch and the given region names into
 * the add request, and logs the outcome for statistics. agreeWallet sends the agreement with a
 * formatted click time.
 */
package com.telnoren.finance.wallet.activity.bindCard.presenter;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.cache.LocationCache;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.config.ClickElement;
import com.telnoren.finance.wallet.http.request.AddressRequest;
import com.telnoren.finance.wallet.http.request.AgreeWalletRequest;
import com.telnoren.finance.wallet.http.request.BankBranchRequest;
import com.telnoren.finance.wallet.http.request.CityRequest;
import com.telnoren.finance.wallet.http.request.ProvinceRequest;
import com.telnoren.finance.wallet.http.request.UserBankCardAddRequest;
import com.telnoren.finance.wallet.http.response.AddressResponse;
import com.telnoren.finance.wallet.http.response.AgreeWalletResponse;
import com.telnoren.finance.wallet.http.response.BankBranchResponse;
import com.telnoren.finance.wallet.http.response.CityResponse;
import com.telnoren.finance.wallet.http.response.ProvinceResponse;
import com.telnoren.finance.wallet.http.response.UserBankCardAddResponse;
import com.telnoren.finance.wallet.model.Address;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.model.BankBranch;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.model.BankInfo;
import com.telnoren.finance.wallet.model.City;
import com.telnoren.finance.wallet.model.Province;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.presenter.BasePresenter;
import com.telnoren.finance.wallet.utils.CommonUtils;
import com.telnoren.finance.wallet.utils.FormatUtils;
import com.telnoren.statistics.click.ZbjClickManager;

import java.util.Date;
import java.util.List;

public class StepAddCardBranchPresenter extends BasePresenter{
    
    /**
     * Receives every result and error message; it is set once in the constructor and called from
     * the request callbacks.
     */
    private View view = null;
    /**
     * Shared LocationCache singleton; only doGetAllAddress reads and fills it.
     */
    private LocationCache cache = null;
    
    public StepAddCardBranchPresenter(View view){
        this.view = view;
        this.cache = LocationCache.getInstance();
    }
    
    /**
     * Loads the province list for the region picker. A response that passes checkResponse goes to
     * updateProvinceDialog, while a rejected response or a transport failure goes to requestFailed
     * with its message. getUserId is called directly on the cached user, so UserCache must hold
     * one.
     */
    public void doGetProvince(){
        UserInfo user = UserCache.getInstance().getUserInfo();
        ProvinceRequest p = new ProvinceRequest();
        p.setUserId(user.getUserId());
        
        request(10009,p, new TinaSingleCallBack<ProvinceResponse>() {
            
            @Override
            public void onSuccess(ProvinceResponse t) {
                if(t.checkResponse()){
                    List<Province> data = t.getData();
                    view.updateProvinceDialog(data);
                }else{
                    view.requestFailed(t.getErrMsg());
                }
            }
            
            @Override
            public void onFail(TinaException e) {
                view.requestFailed(e.getErrorMsg());
            }
        });
    }
    
    
    /**
     * Loads the cities of province p and sends its id as a string, so an id of 12 is sent as "12".
     * Both p and its id must be non-null. Results are handled as in doGetProvince, but a good
     * response ends in updateCityDialog.
     */
    public void doGetCity(Province p){
        UserInfo user = UserCache.getInstance().getUserInfo();
        CityRequest c = new CityRequest();
        c.setUserId(user.getUserId());
        c.setProvId(p.getProvId().toString());
        
        request(10009,c, new TinaSingleCallBack<CityResponse>() {
            
            @Override
            public void onSuccess(CityResponse t) {
                if(t.checkResponse()){
                    List<City> data = t.getData();
                    view.updateCityDialog(data);
                }else{
                    view.requestFailed(t.getErrMsg());
                }
            }
            
            @Override
            public void onFail(TinaException e) {
                view.requestFailed(e.getErrorMsg());
            }
        });
    }
    
    /**
     * Serves the address list from the cache when one is present, and otherwise fetches and stores
     * it. Any non-null cached list skips the network, even an empty one. A failed fetch stores
     * nothing, so the next call tries again.
     */
    public void doGetAllAddress(){
        List<Address> addrs = cache.getAddress();
        if(addrs != null){
            view.updateAddressDialog(addrs);
        }else{
            UserInfo user = UserCache.getInstance().getUserInfo();
            AddressRequest c = new AddressRequest();
            c.setUserId(user.getUserId());
            request(10009,c, new TinaSingleCallBack<AddressResponse>() {
                
                @Override
                public void onSuccess(AddressResponse t) {
                    if(t.checkResponse()){
                        List<Address> data = t.getData();
                        // Saving here lets later calls return through the cache branch above
                        // without sending a request.
                        cache.saveAddress(data);
                        view.updateAddressDialog(data);
                    }else{
                       view.requestFailed(t.getErrMsg());
                    }
                }
                
                @Override
                public void onFail(TinaException e) {
                    view.requestFailed(e.getErrorMsg());
                }
            });
            
        }
    }
    
    /**
     * Looks up the branches of bankCode within cityId and passes the list to updateBankBranchList.
     * Unlike the other loaders, success here does not consult checkResponse, so whatever getData
     * returns reaches the view.
     */
    public void getBranchBankWithCity(String bankCode,String cityId){
        UserInfo user = UserCache.getInstance().getUserInfo();
        
        BankBranchRequest bb = new BankBranchRequest();
        bb.setUserId(user.getUserId());
        bb.setBankCode(bankCode);
        bb.setCityId(cityId);
        
        request(10009,bb, new TinaSingleCallBack<BankBranchResponse>() {
            
            @Override
            public void onSuccess(BankBranchResponse t) {
                List<BankBranch> data = t.getData();
                view.updateBankBranchList(data);
            }
            
            @Override
            public void onFail(TinaException e) {
                view.requestFailed(e.getErrorMsg());
                
            }
        });
    }
    
    /**
     * Builds and sends the request that binds card bc to the chosen branch, with pro and city
     * passed through as the region. The BankCard inside bc is changed in place before sending, so
     * the caller sees the mask, bank code and bank name even if the binding later fails.
     */
    public void addBankCard(BankAndCard bc, BankBranch branch,String pro,String city){
        final UserInfo user = UserCache.getInstance().getUserInfo();
        
        BankInfo b = bc.getBank();
        BankCard c = bc.getCard();
        String accountNum = c.getBankcardId();
        // Keeps the last four characters as the mask, so "6222020200112233" gives "2233". The card
        // id needs at least four characters, otherwise substring throws
        // StringIndexOutOfBoundsException.
        String cardAccount = accountNum.substring(accountNum.length() - 4, accountNum.length());
        c.setBankAccountNumMask(cardAccount);
        c.setBankCode(b.getBankCode());
        c.setBankName(b.getBankName());
        
        UserBankCardAddRequest r = new UserBankCardAddRequest();
        r.setUserId(user.getUserId());
        r.setBankCode(b.getBankCode());
        r.setBankAccountNum(c.getBankcardId());
        r.setBankName(b.getBankName());
        r.setBranchCode(branch.getBranchCode());
        // The real name from UserCache is only a default; a convert model on bc replaces it below
        // with its userName.
        r.setName(user.getRealName());
        
        //自行传入地区值
        r.setProvince(pro);
        r.setCity(city);
        
        // Phone, verify type and id card come only from the convert model; without one, those
        // fields stay unset.
        if(bc != null && bc.getConvertModel() != null){
            r.setMobilePhone(bc.getConvertModel().mobilePhone);
            r.setVerifyType(bc.getConvertModel().vertifyType);
            r.setIdCard(bc.getConvertModel().idCard);
            r.setName(bc.getConvertModel().userName);
        }
        
        request(10009,r, new TinaSingleCallBack<UserBankCardAddResponse>() {
            
            @Override
            public void onSuccess(UserBankCardAddResponse t) {
                if(t.checkResponse()){
                    UserBankCardAddResponse.AddCardResp resp = t.getData();
                    // When the response carries no data, finishBingBankCard receives empty strings
                    // rather than null.
                    String requestNo = "";
                    String bankCardId = "";
                    if(resp != null){
                        requestNo = t.getData().transNo;
                        bankCardId = t.getData().bankCardId;
                    }
                    view.finishBingBankCard(requestNo, bankCardId);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("bankcard/add", "sucess"));
                }else{
                	// A rejected response triggers three steps in order: it shows the message,
                	// logs a failure click tagged with the user id, and uploads the message
                	// through CommonUtils.
                	view.requestFailed(t.getErrMsg());
                	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("bankcard/add", "failed:" + t.getErrMsg() + ", userId:" + user.getUserId()));
                	CommonUtils.uploadException("\u94b1\u5305\u5f02\u5e38[0x-1]:", t.getErrMsg(), user.getUserId());
                }
            }
            
            @Override
            public void onFail(TinaException e) {
            	// A transport failure goes through the same three steps, using the exception's
            	// message instead.
            	view.requestFailed(e.getErrorMsg());
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("bankcard/add", "failed:" + e.getErrorMsg() + ", userId:" + user.getUserId()));
            	CommonUtils.uploadException("\u94b1\u5305\u5f02\u5e38[0x-1]:", e.getErrorMsg(), user.getUserId());
            }
        });
    }
    
    /**
     * 同意银行卡签约协议
     */
    public void agreeWallet(){
    	UserInfo user = UserCache.getInstance().getUserInfo();
    	AgreeWalletRequest request = new AgreeWalletRequest();
    	// With no cached user the agreement is still sent, but userId and opClickTime stay unset;
    	// otherwise the time is the current moment formatted by FormatUtils.dateTimeFormat.
    	if(user != null) {
    		request.userId = user.getUserId();
    		request.opClickTime = FormatUtils.dateTimeFormat(new Date());
    	} 
    	request(10009, request, new TinaSingleCallBack<AgreeWalletResponse>() {

			@Override
			public void onSuccess(AgreeWalletResponse t) {
				
			}

			@Override
			public void onFail(TinaException e) {
				
			}
		});
    }
    
    /**
     * Callbacks the branch step screen implements. requestFailed is shared by every loader and by
     * addBankCard, and finishBingBankCard receives the transaction number and bank card id from a
     * successful bind.
     */
    public interface View{
        void requestFailed(String errorMsg);
        void updateProvinceDialog(List<Province> provinceList);
        void updateCityDialog(List<City> cityList);
        void updateAddressDialog(List<Address> addressList);
        void updateBankBranchList(List<BankBranch> branchList);
        void finishBingBankCard(String requestNo,String bankNo);
    }
}
