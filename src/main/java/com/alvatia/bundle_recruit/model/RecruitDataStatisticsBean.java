/*
 * Plain data holder for one statistics record: device and client details, the current user and
 * page element, source tags, a position id, a type and an extension value. setPart1 to setPart4
 * each overwrite one disjoint group of fields in a single call, and the getters and setters read
 * or replace one field at a time. No method reads another field or validates its input. The parts
 * can therefore be filled in any order, any field left unset stays null (or 0 for the two int
 * version codes), and nulls are stored as given.
 */
package com.alvatia.bundle_recruit.model;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field at its
 * default.
 */
public class RecruitDataStatisticsBean {

    private String imei;
    private String imsi;
    private String brand;  //客户端设备
    /**
     * A primitive int, so an unset value reads as 0 rather than null; the same holds for
     * version_code below, and the two are set independently.
     */
    private int client_version_code;  //客户端版本号
    private String channel;  //渠道
    private String launch_source;
    private int version_code;   //客户端版本号
    private String os_version;   //操作系统版本号
    /**
     * setPart1 and setModel write this field from a lowercase model parameter, and getModel reads
     * it.
     */
    private String Model;     //机型
    private String net_type;   //网络制式
    private String device_id;
    private String sp_code;
    /**
     * A boxed Integer, so unlike the int codes it can hold null; a caller unboxing getDevice()
     * into an int would then throw NullPointerException.
     */
    private Integer device;
    private String session_id;
    private String event_id;  //事件id
    /**
     * Four String fields declared together; setPart1 takes them as its last four arguments in this
     * same order.
     */
    private String system_language, ip, country, cityid; //客户端系统语言、ip、国家、城市id


    private String userid; //当前登录帐号id
    private String udid;   //当前用户设备id
    private String current_page_id; //当前页面的id
    private String current_page_name; //当前页面的名称
    /**
     * Held as a String, so no time format or unit is enforced here.
     */
    private String click_timestamp;//点击时间
    private String element_name;
    private String element_content;  //页面元素内容
    private String picode;
    private String pmcode;
    private String pdcode;
    private String fr; //来源标记
    private String utm_source ;  //来源
    private String utm_medium; //来源介质
    private String utm_campaign; //广告子渠道
    private String position_id;

    /**
     * Set only through setPart4 or setStatistics_ype; no range of values is checked.
     */
    private String statistics_ype; // 数据类型
    private String ext; // 扩展字段

    /**
     * Overwrites all nineteen device and client fields at once. Callers must follow the parameter
     * order exactly, because same-typed arguments, such as the two int codes or any of the
     * Strings, can be passed in each other's place without a compile error.
     */
    public void setPart1(String imei, String imsi, String brand, int client_version_code, String channel,
                         String launch_source, int version_code, String os_version, String model, String net_type,
                         String device_id, String sp_code, Integer device, String session_id, String event_id, String system_language, String ip, String country, String cityid) {
        this.imei = imei;
        this.imsi = imsi;
        this.brand = brand;
        this.client_version_code = client_version_code;
        this.channel = channel;
        this.launch_source = launch_source;
        this.version_code = version_code;
        this.os_version = os_version;
        // Assigned without "this." because the parameter is named model and the field Model; the
        // names differ by case, so the parameter does not shadow the field.
        Model = model;
        this.net_type = net_type;
        this.device_id = device_id;
        this.sp_code = sp_code;
        // A null passed here is kept as null and is not turned into 0.
        this.device = device;
        this.session_id = session_id;
        this.event_id = event_id;
        this.system_language = system_language;
        this.ip = ip;
        this.country = country;
        this.cityid = cityid;
    }

    /**
     * Fills the seven user, page and element fields; the parameters map one to one onto the fields
     * in declaration order.
     */
    public void setPart2(String userid, String udid, String current_page_id, String current_page_name, String click_timestamp, String element_name, String element_content) {
        this.userid = userid;
        this.udid = udid;
        this.current_page_id = current_page_id;
        this.current_page_name = current_page_name;
        this.click_timestamp = click_timestamp;
        this.element_name = element_name;
        this.element_content = element_content;
    }

    /**
     * Sets the seven source-tag fields; calling it again replaces all of them, nulls included.
     */
    public void setPart3(String picode, String pmcode, String pdcode, String fr, String utm_source,String utm_medium,String utm_campaign) {
        this.picode = picode;
        this.pmcode = pmcode;
        this.pdcode = pdcode;
        this.fr = fr;
        this.utm_source = utm_source;
        this.utm_medium = utm_medium;
        this.utm_campaign = utm_campaign;

    }
    /**
     * Sets the last three fields; together with setPart1 to setPart3, it covers every field of the
     * bean exactly once.
     */
    public void setPart4(String position_id,String statistics_ype,String ext) {
        this.position_id = position_id;
        this.statistics_ype = statistics_ype;
        this.ext = ext;
    }


    /**
     * The accessors below return and replace single fields with no checks; a setter called after a
     * setPart call overwrites only its own field.
     */
    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Returns 0 if neither setPart1 nor the setter has run.
     */
    public int getClient_version_code() {
        return client_version_code;
    }

    public void setClient_version_code(int client_version_code) {
        this.client_version_code = client_version_code;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getLaunch_source() {
        return launch_source;
    }

    public void setLaunch_source(String launch_source) {
        this.launch_source = launch_source;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    /**
     * Reads the Model field written by setPart1 or setModel.
     */
    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getNet_type() {
        return net_type;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getSp_code() {
        return sp_code;
    }

    public void setSp_code(String sp_code) {
        this.sp_code = sp_code;
    }

    /**
     * May return null; see the device field.
     */
    public Integer getDevice() {
        return device;
    }

    public void setDevice(Integer device) {
        this.device = device;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getSystem_language() {
        return system_language;
    }

    public void setSystem_language(String system_language) {
        this.system_language = system_language;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    /**
     * The fields from setPart2 onward start here; each getter returns null until its group or its
     * setter is called.
     */
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getCurrent_page_id() {
        return current_page_id;
    }

    public void setCurrent_page_id(String current_page_id) {
        this.current_page_id = current_page_id;
    }

    public String getCurrent_page_name() {
        return current_page_name;
    }

    public void setCurrent_page_name(String current_page_name) {
        this.current_page_name = current_page_name;
    }

    /**
     * Returned exactly as stored; any parsing of the timestamp is left to the caller.
     */
    public String getClick_timestamp() {
        return click_timestamp;
    }

    public void setClick_timestamp(String click_timestamp) {
        this.click_timestamp = click_timestamp;
    }

    public String getElement_name() {
        return element_name;
    }

    public void setElement_name(String element_name) {
        this.element_name = element_name;
    }

    public String getElement_content() {
        return element_content;
    }

    public void setElement_content(String element_content) {
        this.element_content = element_content;
    }

    public String getPicode() {
        return picode;
    }

    public void setPicode(String picode) {
        this.picode = picode;
    }

    public String getPmcode() {
        return pmcode;
    }

    public void setPmcode(String pmcode) {
        this.pmcode = pmcode;
    }

    public String getPdcode() {
        return pdcode;
    }

    public void setPdcode(String pdcode) {
        this.pdcode = pdcode;
    }

    public String getFr() {
        return fr;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public String getUtm_medium() {
        return utm_medium;
    }

    public void setUtm_medium(String utm_medium) {
        this.utm_medium = utm_medium;
    }

    public String getUtm_campaign() {
        return utm_campaign;
    }

    public void setUtm_campaign(String utm_campaign) {
        this.utm_campaign = utm_campaign;
    }

    public String getPosition_id() {
        return position_id;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    /**
     * Returns the type value stored by setPart4 or by the setter below.
     */
    public String getStatistics_ype() {
        return statistics_ype;
    }

    public void setStatistics_ype(String statistics_ype) {
        this.statistics_ype = statistics_ype;
    }

    /**
     * The last field of the bean; ext holds whatever string the caller set, with no structure
     * imposed here.
     */
    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
