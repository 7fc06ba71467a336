/*
 * Sends history requests through Tina and hands each result to a presenter, with one proxy per
 * history kind. Each constructor sets exactly one of the four presenters, so a proxy built for
 * shops serves requestShopInfo and requestDeleteInfo. The four load methods share one shape: on
 * success the response goes to the bind method, and on failure the same bind method gets null. The
 * isNext flag travels through untouched. The delete call reports to whichever presenter is set.
 */
package com.alvatia.bundle_basic.user.favority.proxy;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.user.favority.presenter.FootCasePresenter;
import com.alvatia.bundle_basic.user.favority.presenter.FootServicePresenter;
import com.alvatia.bundle_basic.user.favority.presenter.FootShopPresenter;
import com.alvatia.bundle_basic.user.favority.presenter.FootTalentPresenter;
import com.alvatia.bundle_basic.user.favority.request.ViewCaseFootRequest;
import com.alvatia.bundle_basic.user.favority.request.ViewHistoryDeleteRequest;
import com.alvatia.bundle_basic.user.favority.request.ViewServiceFootRequest;
import com.alvatia.bundle_basic.user.favority.request.ViewShopFootRequest;
import com.alvatia.bundle_basic.user.favority.request.ViewTalentFootRequest;
import com.alvatia.bundle_basic.user.favority.respose.ViewHistoryExampleResponse;
import com.alvatia.bundle_basic.user.favority.respose.ViewHistoryServiceResponse;
import com.alvatia.bundle_basic.user.favority.respose.ViewHistoryShopResponse;
import com.alvatia.bundle_basic.user.favority.respose.ViewHistoryTalentResponse;

public class UserFootProxy {
    /**
     * At most one of these four fields is non-null, set by the constructor; none has a setter, so
     * the kind stays fixed for the proxy's life.
     */
    private FootServicePresenter footServicePresenter;
    private FootShopPresenter footShopPresenter;
    private FootCasePresenter footCasePresenter;
    private FootTalentPresenter footTalentPresenter;

    /**
     * Each constructor picks the history kind by the presenter type passed in; passing null leaves
     * the proxy with no presenter at all.
     */
    public UserFootProxy(FootServicePresenter footServicePresenter) {//服务
        this.footServicePresenter = footServicePresenter;
    }

    public UserFootProxy(FootShopPresenter footShopPresenter) {//店铺
        this.footShopPresenter = footShopPresenter;
    }

    public UserFootProxy(FootCasePresenter footCasePresenter) {//案例
        this.footCasePresenter = footCasePresenter;
    }

    public UserFootProxy(FootTalentPresenter footTalentPresenter) {//人才
        this.footTalentPresenter = footTalentPresenter;
    }

    //访问服务足迹
    public void requestServiceInfo(ViewServiceFootRequest viewServiceFootRequest, boolean isNext) {
        // The callback captures isNext and hands it back unchanged in both outcomes, so the
        // presenter learns which kind of call produced the result.
        Tina.build().call(viewServiceFootRequest)
                .callBack(new TinaSingleCallBack<ViewHistoryServiceResponse>() {
                    @Override
                    public void onSuccess(ViewHistoryServiceResponse response) {
                        // A successful call forwards the response object as received, without any
                        // check of its contents.
                        footServicePresenter.bindFootService(response, isNext);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // Failures carry no error detail to the presenter: the exception is
                        // dropped and null is passed in place of the response.
                        footServicePresenter.bindFootService(null, isNext);
                    }
                }).request();

    }

    //访问店铺足迹
    public void requestShopInfo(ViewShopFootRequest viewShopFootRequest, boolean isNext) {
        // Same flow as the service request, but typed to the shop response and presenter.
        Tina.build().call(viewShopFootRequest)
                .callBack(new TinaSingleCallBack<ViewHistoryShopResponse>() {
                    @Override
                    public void onSuccess(ViewHistoryShopResponse response) {
                        footShopPresenter.bindFootShop(response, isNext);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        footShopPresenter.bindFootShop(null, isNext);
                    }
                }).request();
    }


    //访问案例足迹
    public void requestCaseInfo(ViewCaseFootRequest viewCaseFootRequest, boolean isNext) {
        // Same flow for cases; a failure again arrives as a null response.
        Tina.build().call(viewCaseFootRequest)
                .callBack(new TinaSingleCallBack<ViewHistoryExampleResponse>() {
                    @Override
                    public void onSuccess(ViewHistoryExampleResponse response) {
                        footCasePresenter.bindFootCase(response, isNext);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        footCasePresenter.bindFootCase(null, isNext);
                    }
                }).request();
    }

    /**
     * Same flow for talent history; bindFootTalent gets either the parsed response or null.
     */
    public void requestTalentInfo(ViewTalentFootRequest request, boolean isNext) {
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<ViewHistoryTalentResponse>() {
                    @Override
                    public void onSuccess(ViewHistoryTalentResponse response) {
                        footTalentPresenter.bindFootTalent(response, isNext);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        footTalentPresenter.bindFootTalent(null, isNext);
                    }
                }).request();
    }

    //删除所有历史
    public void requestDeleteInfo(ViewHistoryDeleteRequest deleteRequest){
        // One delete request serves every kind; the result goes to whichever presenter this proxy
        // holds, with null checks because the other three are unset.
        Tina.build().call(deleteRequest)
                .callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public void onSuccess(ZbjTinaBaseResponse response) {
                        // On success the base response object goes through as received.
                        if (footServicePresenter != null){
                            footServicePresenter.deleteFootService(response);
                        }

                        if (footShopPresenter != null){
                            footShopPresenter.deleteFootShop(response);
                        }

                        if (footCasePresenter != null){
                            footCasePresenter.deleteFootCase(response);
                        }

                        if (footTalentPresenter != null){
                            footTalentPresenter.deleteFootTalent(response);
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // On failure each set presenter gets null, the same signal the load
                        // methods use.
                        if (footServicePresenter != null){
                            footServicePresenter.deleteFootService(null);
                        }

                        if (footShopPresenter != null){
                            footShopPresenter.deleteFootShop(null);
                        }

                        if (footCasePresenter != null){
                            footCasePresenter.deleteFootCase(null);
                        }

                        if (footTalentPresenter != null){
                            footTalentPresenter.deleteFootTalent(null);
                        }
                    }
                })
                .request();
    }

}
