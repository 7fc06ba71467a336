/*
 * Declares a set of callbacks that each take one String and return nothing, so an implementing
 * class receives every request as a single string payload and must report any result by some other
 * path. The interface holds no state and fixes no call order; it fixes only names and signatures,
 * which the compiler checks.
 */
package com.alvatia.bundle_basic.web;

/**
 * No method has a default body, so any class that implements this interface must supply every one
 * of them; adding a method forces a change in each implementation, and renaming one breaks callers
 * still using the old name.
 */
public interface BridgeInterface {

    /**
     * html页面js调用
     * app校验登录状态
     */
    void login(String message);

    /**
     * html页面js调用
     * app校验登录状态
     */
    void halfLogin(String message);

    /**
     * html页面js调用
     * app跳转页面
     */
    void callApp(String message);

    /**
     * html页面js调用
     * 发布需求
     */
    void pubDemand(String message);

    /**
     * html页面js调用
     * 获取位置
     */
    void location(String message);

    /**
     * html页面js调用
     * 登录
     */
    void loginAsync(String message);

    /**
     * html页面js调用
     * 文件上传
     */
    void fileUpload(String message);

    /**
     * Like every method here it returns void, so the caller gets no direct answer; the whole
     * request arrives in the message string and the implementation decides how to parse it.
     */
    void addRefreashHeader(String message);

    void hideNavigationBar(String message);

    void showNavigationBar(String message);

    void goHome(String message);

    /**
     * html页面js调用
     * 页面分享
     */
    void sharePage(String message);

    /**
     * html页面js调用
     * 微信分享
     */
    void shareWechatSession(String message);

    /**
     * html页面js调用
     * 跳转活动圈
     */
    void activityMore(String message);

    /**
     * html页面js调用
     * 推荐入口
     */
    void moreStyle(String message);

    /**
     * html页面js调用
     * 个人信息页
     */
    void personalInfo(String message);

    /**
     * html页面js调用
     * 支付开通或设置支付密码
     */
    void openPaySDK(String message);

    void wxPay(String message);

    void faceDetect(String message);

    void openJobSeach(String message);

    void openAccountInfo(String message);

    /**
     * html页面js调用
     * 触发dialog
     */
    void showMorePop(String message);

    /**
     * html页面js调用
     * 跳转指定页面
     */
    void openNewPage(String message);

    /**
     * These undocumented page controls share the same single-string shape; the interface says
     * nothing about null or empty messages, so each implementation must handle those itself.
     */
    void popPage(String message);

    void reloadPage(String message);

    void loadError(String message);

    void closeWeb(String message);

    void openPushAlert(String message);

    /**
     * 打开外部网页
     */
    void openOutWeb(String message);

    /**
     * html页面js调用
     * 连通app日志系统
     */
    void logMessage(String message);

    /**
     * 钱包
     */
    void openWallet(String message);

    /**
     * 说明：订单快捷操作目标
     */
    void shortcut(String message);

    /**
     * 打开系统文件管理器选择文件
     */
    void openFile(String message);

    void goToQiDianApp(String message);

    /**
     * 开发票
     */
    void openInvoice(String message);

    /**
     * html页面js调用
     * 发票详情
     */
    void invoiceDetail(String message);

    /**
     * html页面js调用
     * 退款
     */
    void openRefund(String message);

    /**
     * html页面js调用
     * 动态详情
     */
    void dynamicDetail(String message);

    /**
     * html页面js调用
     * 发布动态
     */
    void publishDynamic(String message);

    /**
     * html页面js调用
     * 动态编辑
     */
    void dynamicEdit(String message);

    /**
     * 切换行业
     */
    void changeIndustry(String message);

    /**
     * html页面js调用
     * 认证成功
     *
     * @param message 认证成功
     */

    void renzhengSuccess(String message);

    /**
     * html页面js调用
     * 认证失败
     */
    void renzhengFailed(String message);

    /**
     * 打开图片浏览
     */
    void photoBrowser(String message);

    /**
     * Java method names are case-sensitive, so these capitalised names must be matched exactly;
     * readFile would be a different method.
     */
    void ReadFile(String message);

    void SaveFile(String message);

    void RemoveFile(String message);

    void showSellerDialog(String contactSellerMsg);

    void showShare(String showShare);

    void shop(String shopId);

    /**
     * The final modifier on an interface parameter is not part of the signature, so
     * implementations may declare the parameter with or without it.
     */
    void editWebHeight(final String height);

    void changeIdentity(String modelStr);

    void skipIgnor(String data);

    void closeToMy(String data);

    void rightMoreMenu(String data);

    void voiceUpload(String voiceStr);

    void evaluateSeller(String data);

    void appointmentVisit(String data);

    void contactBuyer(String data);

    void contactByJob(String data);

    void contactBuyerByChance(String data);

    void initFavoriteStatus(String data);

    void openQYGJMiniApp(String data);

    void openMiniApp(String data);

    void checkPushRights(String data);

    void settingPushRights(String data);

    void fullScreen(String fullScreen);

    void talentDetail(String talentId);

    void callPhone(String str);

    void modifyAvatar(String modifyAvatar);

    void caseDetail(String caseId);

    void exportContract(String exportContract);

    void successTips(String successTips);

    void rewardTaskPop(String rewardTaskPop);

    void rewardTuoguan(String rewardTuoguan);

    void modifyBindPhone(String modifyBindPhone);

    void bindPhone(String bindPhone);

    /**
     * Parameter names are not part of a Java signature and do not constrain the implementation or
     * what callers pass; only the String type is checked.
     */
    void payMoney(String bindPhone);

    void navigate(String bindPhone);

    void orderList(String bindPhone);

    void openCompany(String bindPhone);

    void enterpriseAdd(String bindPhone);

    void myFansUserList(String bindPhone);

    void topBarTitle(String bindPhone);

    void myAttentionHome(String bindPhone);

    void myTools(String bindPhone);

    void topicAggregation(String bindPhone);

    void freeze(String bindPhone);

    void contactSeller(String bindPhone);

    void toCatePage(String bindPhone);

    void contactKefu(String bindPhone);

    void CSJRewardVideoAd(String bindPhone);

    void CSJFullScreenVideoAd(String bindPhone);

    void aliPayAuth(String str);

    void jobCenter(String str);

    void service(String str);

    void search(String str);

    void livePush(String str);

    void viewLive(String str);

    void liveReplay(String str);

    void contactByIm(String str);

    /**
     * Each contact method is a separate abstract method, so an implementation must provide all of
     * them even if several are handled the same way.
     */
    void contactByRongCloud(String str);
    void contactByCloudIM(String str);

    void contactSellerByIM(String str);

    void liveNotice(String str);

    void setTopbarColor(String str);

    void industryRadarDetails(String str);

    void picUpload(String str);

    void fentianDataEntrace(String str);

    void picStorage(String str);

    void picview(String str);
}
