/*
 * Gates features on the permission list held by the OrganManager singleton, read fresh on every
 * call. Each constant is a resource code plus a suffix after a colon, and only the part before the
 * colon is matched against each PermissionsResponse resource code. On a miss, isHasPermission
 * opens the "web" bundle on Config.NO_PERMISSION_URL and returns false, while
 * isHasPermissionNoJump only answers.
 */
package com.alvatia.bundle_organ;

import android.content.Context;
import android.os.Bundle;

import com.telnoren.platform.container.ZbjContainer;
import com.alvatia.bundle_organ.model.PermissionsResponse;
import com.alvatia.config.Config;

public class NoPermissionUtils {
    /**
     * Holds the last node denied by isHasPermission, stored whole with its suffix; this class
     * never clears it, so it keeps the most recent denial.
     */
    public static String chooseCode;
    //风险发布：nodejs_zbj_jdyboss_web_100223:13
    public static final String BG = "nodejs_zbj_jdyboss_web_100223:13";
    //招工：nodejs_zbj_jdyboss_web_1020:2
    public static final String JZ = "nodejs_zbj_jdyboss_web_1020:2";
    //求职:nodejs_zbj_jdyboss_web_100501:3
    public static final String QZ = "nodejs_zbj_jdyboss_web_100501:3";
    //未读消息：nodejs_zbj_jdyboss_web_17100:1
    public static final String WB = "nodejs_zbj_jdyboss_web_17100:1";
    //店铺首页：nodejs_zbj_jdyboss_web_10021:4
    public static final String SHOP_MAIN = "nodejs_zbj_jdyboss_web_10021:4";
    //工作台：nodejs_zbj_jdyboss_web_1010:5
    public static final String WORK_BANCH = "nodejs_zbj_jdyboss_web_1010:5";
    //账号管理nodejs_zbj_jdyboss_web_10131:6
    public static final String ACCOUNT_MANAGER = "nodejs_zbj_jdyboss_web_10131:6";
    //待维权nodejs_zbj_jdyboss_web_100404:7
    public static final String WAIT_SAFEGUARD = "nodejs_zbj_jdyboss_web_100404:7";
    //工单管理nodejs_zbj_jdyboss_web_100404:8
    public static final String TICKET_MANAGER = "nodejs_zbj_jdyboss_web_100404:8";
    //新版简历库nodejs_zbj_jdyboss_web_100503:9
    public static final String ONLINE_RESUME = "nodejs_zbj_jdyboss_web_100503:9";
    //新版本地简历列表nodejs_zbj_jdyboss_web_100503:10
    public static final String LOCAL_RESUME = "nodejs_zbj_jdyboss_web_100503:10";
    //新版求职意向库nodejs_zbj_jdyboss_web_100503:11
    public static final String JOB_INTENSION = "nodejs_zbj_jdyboss_web_100503:11";
    //访问主页nodejs_zbj_jdyboss_web_10025:12
    public static final String MAIN = "nodejs_zbj_jdyboss_web_10025:12";
    //商机中心nodejs_zbj_jdyboss_web_7100:14
    public static final String CHANCE = "nodejs_zbj_jdyboss_web_7100:14";
    /**
     * 用户全部权限,做intent等前判断
     *
     * @param parentNode 权限节点+权限id
     * @return 有权限返回true，否则跳转h5无权限页并返回false
     */
    public static boolean isHasPermission(String parentNode, Context context) {
        // A null list, as before the first successful fetch, skips the loop and counts as no
        // permission; an empty list gives the same result.
        if (OrganManager.getInstance().getPermissions() != null) {
            for (PermissionsResponse permission : OrganManager.getInstance().getPermissions()) {
                // Only the text before the first colon is compared, so WAIT_SAFEGUARD and
                // TICKET_MANAGER, which share a prefix, both pass on one granted code; a node with
                // no colon is compared whole.
                if (permission.getResourceCode().equals(parentNode.split(":")[0])) {
                    return true;
                }
            }
        }
        //否则使用h5告知没有权限文案直接跳转
        chooseCode = parentNode;
        Bundle bundle = new Bundle();
        // The full node, suffix included, becomes the resourceCode query value, for example
        // NO_PERMISSION_URL?resourceCode=nodejs_zbj_jdyboss_web_1020:2 for JZ.
        bundle.putString("url", Config.NO_PERMISSION_URL+"?resourceCode="+parentNode);
        bundle.putBoolean("isfull", true);
        ZbjContainer.getInstance().goBundle(context, "web", bundle);
        return false;
    }

    //只判断权限，没权限时不跳转
    public static boolean isHasPermissionNoJump(String parentNode) {
        if (OrganManager.getInstance().getPermissions() != null) {
            for (PermissionsResponse permission : OrganManager.getInstance().getPermissions()) {
                if (permission.getResourceCode().equals(parentNode.split(":")[0])) {
                    return true;
                }
            }
        }
        return false;
    }

}
