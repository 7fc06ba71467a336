/*
 * Sends the evaluation requests through Tina and hands each asynchronous result back to a
 * presenter. Each constructor sets one presenter field and leaves the other null, and most
 * callbacks check for null before forwarding, so the same detail call can feed either screen. New
 * and edited evaluations both land in EvaluatePresenter.submitEvaluate, while follow-ups go to
 * AddEvaluatePresenter.submitAddEvaluate. Creating an evaluation also writes its outcome to the
 * click log.
 */
package com.alvatia.bundle_order.proxy;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.bundle_order.model.request.EvaluateAddRequest;
import com.alvatia.bundle_order.model.request.EvaluateDetailsRequest;
import com.alvatia.bundle_order.model.request.EvaluateForNewRequest;
import com.alvatia.bundle_order.model.request.EvaluateModifyRequest;
import com.alvatia.bundle_order.model.response.EvaluateDetailsReponse;
import com.alvatia.bundle_order.presenter.AddEvaluatePresenter;
import com.alvatia.bundle_order.presenter.EvaluatePresenter;
import com.alvatia.config.ClickElement;

public class EvaluateProxy {

    /**
     * Set only by the EvaluatePresenter constructor; it is null when the proxy is built for the
     * add-evaluation screen.
     */
    private EvaluatePresenter presenter;
    /**
     * Set only by the AddEvaluatePresenter constructor; it is null when the proxy is built for the
     * evaluation screen.
     */
    private AddEvaluatePresenter addEvaluatePresenter;

    public EvaluateProxy(EvaluatePresenter presenter){
        this.presenter = presenter;
    }

    public EvaluateProxy(AddEvaluatePresenter addEvaluatePresenter){
        this.addEvaluatePresenter = addEvaluatePresenter;
    }

    /**
     * 跟据ID获取某条评论
     */
    public void getEvaluateDetails(EvaluateDetailsRequest evaluatePageRequest){
        // Failure is reported as a null response, so both presenters' bind methods must handle
        // null as well as a real response.
        Tina.build()
                .call(evaluatePageRequest)
                .callBack(new TinaSingleCallBack<EvaluateDetailsReponse>() {
                    @Override
                    public void onSuccess(EvaluateDetailsReponse evaluateDetailsReponse) {
                        if (presenter != null){
                            presenter.bindEvaluateDetails(evaluateDetailsReponse);
                        }

                        if (addEvaluatePresenter != null){
                            addEvaluatePresenter.bindAddEvaluateDetails(evaluateDetailsReponse);
                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        if (presenter != null){
                            presenter.bindEvaluateDetails(null);
                        }
                        if (addEvaluatePresenter != null){
                            addEvaluatePresenter.bindAddEvaluateDetails(null);
                        }
                    }

                }).request();
    }

    /**
     * 提交评论
     * @param evaluateForNewRequest
     */
    public void submitEvaluate(final EvaluateForNewRequest evaluateForNewRequest){
        // The parameter is final so the anonymous callback can read worksId for the log line.
        Tina.build().call(evaluateForNewRequest)
                .callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public void onSuccess(ZbjTinaBaseResponse zbjTinaBaseResponse) {
                        // The result reaches the presenter first, then logging runs and any
                        // exception it throws is swallowed.
                        if (presenter != null){
                            presenter.submitEvaluate(zbjTinaBaseResponse);
                        }
                        //记录评论提交结果
                        try {
                            // Success is logged under the "error" element type too, with the whole
                            // response serialized to JSON; for example, worksId "42" gives
                            // 评论:成功,稿件：42原因: followed by the JSON.
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("error","评论:成功,稿件：" + evaluateForNewRequest.worksId + "原因:"+ ZbjJSONHelper.objToJson(zbjTinaBaseResponse)));
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        // Logging runs before onError and its exceptions are swallowed, so a
                        // logging failure cannot keep the error from the presenter.
                        try {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("error","评论:失败,稿件：" + evaluateForNewRequest.worksId + "原因:"+ tinaException.getErrorMsg()));
                        } catch (Exception e) {

                        }
                        if (presenter != null){
                            presenter.onError(tinaException);
                        }

                    }
                }).request();

    }

    /**
     * 修改评论
     * @param evaluateModifyRequest
     */
    public void submitModifyEvaluate(EvaluateModifyRequest evaluateModifyRequest){
        // Edits share the create path's success handler, presenter.submitEvaluate, but write no
        // click log.
        Tina.build().call(evaluateModifyRequest)
                .callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public void onSuccess(ZbjTinaBaseResponse zbjTinaBaseResponse) {
                        if (presenter != null){
                            presenter.submitEvaluate(zbjTinaBaseResponse);
                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        if (presenter != null){
                            presenter.onError(tinaException);
                        }

                    }
                }).request();
    }

    /**
     * 给评论追加评论
     * @param evaluateAddRequest
     */
    public void submitAddEvaluate(EvaluateAddRequest evaluateAddRequest){
        Tina.build().call(evaluateAddRequest)
                .callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public void onSuccess(ZbjTinaBaseResponse zbjTinaBaseResponse) {
                        // Success goes only to addEvaluatePresenter, so this call is meant for
                        // proxies built with the AddEvaluatePresenter constructor.
                        addEvaluatePresenter.submitAddEvaluate(zbjTinaBaseResponse);
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        // Failure is forwarded to whichever presenter this instance holds.
                        if (presenter != null){
                            presenter.onError(tinaException);
                        }
                        if (addEvaluatePresenter != null){
                            addEvaluatePresenter.onError(tinaException);
                        }

                    }
                }).request();
    }

}
