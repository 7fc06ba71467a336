/*
 * Holds the element names and values used to build click-tracking events, all passed through
 * ClickElement's constructors to ZbjClickElement. Most constants are string literals. Each value_
 * constant, and only those, is looked up from string resources through Settings.resources once,
 * when the class is initialized. Settings.resources must therefore already hold resources before
 * the first call to a constructor or the first read of a value_ member.
 */
package com.alvatia.config;

import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickElement;

public class ClickElement extends ZbjClickElement {
    /**
     * Fixes the serialization id instead of letting Java compute one from the class shape.
     */
    private static final long serialVersionUID = 626620691140938437L;
    /**
     * Literal constants like this are compile-time constants copied into callers, so reading them
     * neither initializes the class nor touches Settings.
     */
    public static final String searchbtn = "searchbtn"; //搜索按钮
    public static final String MALL = "mall"; //卖家工具商城楼层
    public static final String backbtn = "backbtn";// 返回按钮
    /**
     * The string that is sent is creative_types, not the constant's name; summit_crea_num sends
     * creative_amount and listbannerad sends minibannerad in the same way.
     */
    public static final String summit_crea_type = "creative_types"; //提交创意_类型选择
    /**
     * Read once, in whatever language Settings.resources has at class initialization; a later
     * locale change does not update it.
     */
    public static final String value_back = Settings.resources.getString(R.string.str_return);// 返回按钮
    /**
     * Holds the same string as backbtn, so events built from either constant carry identical
     * names.
     */
    public static final String button = "backbtn";// 返回按钮
    public static final String contact_server = "contact_server";//联系服务商
    public static final String recommend_server = "recommend_server";//推荐服务
    public static final String value_release = Settings.resources.getString(R.string.release);//发布商机
    public static final String value_share = Settings.resources.getString(R.string.hint_share);//分享
    public static final String shop_intro_allevaluation = "shop_intro_allevaluation";//所有服务模块“评价”按钮$
    public static final String shop_intro_identity = "shop_intro_identity";//所有服务模块“认证”按钮$
    public static final String pic = "pic";//添加图片
    public static final String photo = "photo";//拍照上传
    public static final String record = "record";//录音
    public static final String pay_late = "pay_late";//支付
    public static final String value_addimg = Settings.resources.getString(R.string.add_a_picture);// 添加图片
    public static final String value_voice = Settings.resources.getString(R.string.voicemail);// 语音
    public static final String category_pub = "category_pub";//分类
    public static final String tab = "tab"; //tab
    public static final String category = "category";
    public static final String location = "location";
    public static final String value_clear = Settings.resources.getString(R.string.empty);// 清空
    public static final String value_pub_help = Settings.resources.getString(R.string.release_help);// 发布帮助
    public static final String clear_history = "clear_history";
    public static final String summit_crea_num = "creative_amount";
    public static final String commit_chance = "commit_chance"; //提交机会
    public static final String fourad = "4picad"; //首页四张广告
    public static final String help = "upper_right_help";// 发布帮助
    public static final String value_order_contact = Settings.resources.getString(R.string.customer_service_provider);
    public static final String pay = "pay";
    public static final String commit = "commit";
    public static final String check_taxt = "query_companyname";//查询企业名称
    public static final String shop = "shop"; //点击服务
    public static final String filter = "filter"; //筛选服务
    public static final String search_type = "search_type"; //搜索类型
    public static final String sort_type = "sort_type"; //排序
    public static final String serviceModuleList = "service_module_list";//$服务商列表
    public static final String serviceModuleMore = "service_module_more";//$服务模块“查看更多”按钮
    public static final String shop_button = "shop_button";//服务详情信息提交$
    public static final String service_button = "service_button";//服务详情“外包服务”按钮$
    public static final String textad = "textad"; //首页文字广告
    public static final String bannerad = "bannerad"; //横幅广告
    public static final String listbannerad = "minibannerad"; //列表横幅广告
    public static final String banner = "banner"; //头部banner
    public static final String aboutCrowd = "creative_introduce";  //关于空间服务的链接
    public static final String alipay = "alipay";  //支付宝
    public static final String wechat = "wechat";  //微信


    /**
     * Passes its one string straight to the superclass constructor.
     */
    public ClickElement(String advExposureJson) {
        super(advExposureJson);
    }

    public ClickElement(String actName , String actValue) {
        super(actName, actValue);
    }

    /**
     * Passes all seven arguments to the superclass in the same order; isTracking is a boxed
     * Boolean, so null can reach the superclass.
     */
    public ClickElement(String actName, String actValue, Boolean isTracking, String pdcode , String bid, String pst, String xdverId) {
        super(actName, actValue, isTracking, pdcode, bid, pst, xdverId);
    }

}
