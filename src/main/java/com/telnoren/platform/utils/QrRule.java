/*
 * Classifies URLs with anchored regular expressions (shop, service, login, register and order
 * pages on three listed domains) and with plain substring tests, and pulls numeric ids out of
 * matching URLs. The boolean URL checks mostly normalise input with URLUtil.guessUrl and then call
 * isMatchUrl, which needs the whole string to match. The id getters call outputRegValue, which
 * returns one capture group or an empty string; they try their patterns in a fixed order and keep
 * the first non-empty result. Every call compiles its patterns anew.
 */
package com.telnoren.platform.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.telnoren.platform.config.ApiConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QrRule {
    /**
     * Each pattern starts with http or https, a fixed subdomain label, up to 20 arbitrary
     * characters and one of three domains. The last group of the shop patterns also accepts any
     * path after a slash or question mark, so a URL ending in /shop/12/sid-345 satisfies
     * REG_SHOP_1 too.
     */
    private static final String REG_SHOP_1 = "^(http|https)://m\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/(festival88/shop|shop)/(\\d+)((/*)|[/\\?].*)";
    private static final String REG_SHOP_2 = "^(http|https)://shop\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/(\\d+)((/*)|[/\\?].*)";
    /**
     * The service id is group 6 here (after scheme, domain, path prefix, shop id and the
     * sid-/service88- prefix), group 5 in REG_SERVICE_2 and group 3 in the last two patterns;
     * getServiceId relies on these numbers.
     */
    private static final String REG_SERVICE_1 = "^(http|https)://m\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/(festival88/shop|shop)/(\\d+)/(sid-|service88-)(\\d+).*";
    private static final String REG_SERVICE_2 = "^(http|https)://shop\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/(\\d+)/(sid-|service88-)(\\d+).*";
    private static final String REG_SERVICE_3 = "^(http|https)://m\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/target/type/5/(\\d+).*";
    private static final String REG_SERVICE_4 = "^(http|https)://m\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/fw/(\\d+).*";
    private static final String REG_LOGIN_1 = "^(http|https)://m\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/user/tologin.*";
    private static final String REG_LOGIN_2 = "^(http|https)://login\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com).*";
    private static final String REG_LOGIN_3 = "^(http|https)://tt\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/toLogin.*";
    private static final String REG_LOGIN_4 = "^(http|https)://account\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/wap/login.*";
    private static final String REG_LOGIN_5 = "^(http|https)://m\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/wap/login.*";
    private static final String REG_LOGIN_6 = "^(http|https)://qj.m\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/wap/login.*";
    private static final String REG_REG_1 = "^(http|https)://account\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/wap/register.*";
    private static final String REG_ORDER_1 = "^(http|https)://m\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/(festival88/task|task)/(\\d+).*";
    private static final String REG_ORDER_2 = "^(http|https)://task\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/(\\d+).*";

    /**
     * Only the host is checked. It must consist of letters, digits, hyphens and dots and end in
     * one of seven listed domains with at least one label in front, so a subdomain matches but the
     * bare domain does not; a string without a scheme has no host and yields false.
     */
    public static boolean isInsideUrl(String url) {
        String serverUrl = Uri.parse(url).getHost();
        if (serverUrl == null) {
            return false;
        }
        Pattern zbjPattern = Pattern.compile("[a-zA-Z0-9\\-\\.]+\\.(zbj\\.com)", Pattern.CASE_INSENSITIVE);
        Pattern zbjdevPattern = Pattern.compile("[a-zA-Z0-9\\-\\.]+\\.(zbjdev\\.com)", Pattern.CASE_INSENSITIVE);
        Pattern chatmPattern = Pattern.compile("[a-zA-Z0-9\\-\\.]+\\.(chatm\\.com)", Pattern.CASE_INSENSITIVE);
        Pattern chatmdevPattern = Pattern.compile("[a-zA-Z0-9\\-\\.]+\\.(chatmdev\\.com)", Pattern.CASE_INSENSITIVE);
        Pattern itPattern = Pattern.compile("[a-zA-Z0-9\\-\\.]+\\.(it\\.com)", Pattern.CASE_INSENSITIVE);
        Pattern easyliaoPattern = Pattern.compile("[a-zA-Z0-9\\-\\.]+\\.(easyliao\\.com)", Pattern.CASE_INSENSITIVE);
        Pattern qjzbjPattern = Pattern.compile("[a-zA-Z0-9\\-\\.]+\\.(qjzbj\\.com)", Pattern.CASE_INSENSITIVE);
        Matcher zbjMatcher = zbjPattern.matcher(serverUrl);
        Matcher zbjdevMatcher = zbjdevPattern.matcher(serverUrl);
        Matcher chatmMatcher = chatmPattern.matcher(serverUrl);
        Matcher chatmdevMatcher = chatmdevPattern.matcher(serverUrl);
        Matcher itMatcher = itPattern.matcher(serverUrl);
        Matcher easyliaoMatcher = easyliaoPattern.matcher(serverUrl);
        Matcher qjzbjMatcher = qjzbjPattern.matcher(serverUrl);
        return zbjMatcher.matches() || zbjdevMatcher.matches() || chatmMatcher.matches()
                || chatmdevMatcher.matches() || itMatcher.matches() || easyliaoMatcher.matches() || qjzbjMatcher.matches();
    }

    /**
     * The type checks below compare case-insensitively, and a null type yields false because
     * equalsIgnoreCase rejects null.
     */
    public static boolean isPicture(String type) {
        return "jpg".equalsIgnoreCase(type) || "png".equalsIgnoreCase(type) || "bmp".equalsIgnoreCase(type) || "jpeg".equalsIgnoreCase(type);
    }

    public static boolean isWord(String type) {
        return "doc".equalsIgnoreCase(type) || "docx".equalsIgnoreCase(type);
    }

    public static boolean isText(String type) {
        return "txt".equalsIgnoreCase(type);
    }

    public static boolean isVoice(String type) {
        return "mp3".equalsIgnoreCase(type);
    }

    public static boolean isPPT(String type) {
        return "ppt".equalsIgnoreCase(type) || "pptx".equalsIgnoreCase(type);
    }

    public static boolean isExcel(String type) {
        return "xls".equalsIgnoreCase(type) || "xlsx".equalsIgnoreCase(type);
    }
    public static boolean isPDF(String type) {
        return "pdf".equalsIgnoreCase(type);
    }
    public static boolean isPSD(String type) {
        return "psd".equalsIgnoreCase(type);
    }


    /**
     * Returns the piece after the first occurrence of keyWords, up to the next occurrence; split
     * treats keyWords as a regular expression. For keyWords "vid=" and url "a?vid=77" the pieces
     * are "a?" and "77", giving "77"; a key at the very end leaves one piece and gives null.
     */
    public static String getStringByKeyWords(String keyWords, String url) {
        if (url != null && url.indexOf(keyWords) != -1) {
            String[] videos = url.split(keyWords);
            if (videos.length > 1) {
                return videos[1];
            }
        }
        return null;
    }

    /**
     * String.split drops trailing empty pieces, so "a/b/" yields "b" rather than an empty string.
     */
    public static String getLastString(String url) {
        String[] dex = url.split("/");
        return dex[dex.length - 1];
    }

    /**
     * True only when "?zbjlogin" occurs literally, that is as the first query parameter;
     * "&zbjlogin" does not count.
     */
    public static boolean isNeedLogin(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return isContainKeywords(url, "?zbjlogin");
    }
    public static boolean isCodeLogin(String url) {
        return url.contains("qr_key=");
    }

    public static boolean isHaveParam(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return isContainKeywords(url, "?");
    }

    public static boolean isContainKeywords(String url, String keywords) {
        return url.indexOf(keywords) != -1;
    }

    public static String getLastStringBeforeParam(String url) {
        if (isHaveParam(url)) {
            url = url.substring(0, url.lastIndexOf("?"));
        }
        if (url.endsWith("/")) {// 类似http://m.xxx.com/xxx/12334/
            url = url.substring(0, url.lastIndexOf("/"));
            return getLastString(url);
        }
        return getLastString(url);
    }

    /**
     * For a mobile URL on a listed domain with path /shop/12/sid-345.html, REG_SERVICE_1 group 6
     * gives "345"; when no pattern matches, the empty string comes back.
     */
    public static String getServiceId(String url) {
        String serviceId = outputRegValue(url, REG_SERVICE_1, 6);
        if (TextUtils.isEmpty(serviceId)) {
            serviceId = outputRegValue(url, REG_SERVICE_2, 5);
        }
        if (TextUtils.isEmpty(serviceId)) {
            serviceId = outputRegValue(url, REG_SERVICE_3, 3);
        }
        if (TextUtils.isEmpty(serviceId)) {
            serviceId = outputRegValue(url, REG_SERVICE_4, 3);
        }
        return serviceId;
    }

    /**
     * Returns "" unless the URL is a personal service URL; the pattern needs a slash after the id,
     * and when spid- occurs more than once the last match wins.
     */
    public static String getPersonalServiceId(String url) {
        String string = "";
        if (isPersonalServiceUrl(url))
            if (isContainKeywords(url, "spid-")) {
                Pattern compile = Pattern.compile("spid-([^/]+)/");
                Matcher matcher = compile.matcher(url);
                while (matcher.find()) {
                    string = matcher.group(1);
                }
            }
        return string;
    }

    public static String getShopId(String url) {
        String shopId = outputRegValue(url, REG_SHOP_1, 4);
        if (TextUtils.isEmpty(shopId)) {
            shopId = outputRegValue(url, REG_SHOP_2, 3);
        }
        return shopId;
    }

    public static boolean isShopDiy(String url) {
        if (url.contains("/diy-")) {
            return true;
        }
        return false;
    }

    /**
     * Splits around "/diy-": the first part is reduced to the shop id and the second loses its
     * html suffix. Without "/diy-" the access to ids[1] throws and is swallowed, so the result has
     * length 1 holding only the shop id; a null url returns the initial array of two nulls.
     */
    public static String[] getShopAndDiyId(String url) {
        String[] ids = new String[2];
        try {
            ids = url.split("/diy-");
            ids[0] = getShopId(ids[0]);
            ids[1] = ids[1].replaceAll(".html", "");
        } catch (Exception e) {
        }
        return ids;
    }

    public static boolean isHttpUrl(String url) {
        return url.startsWith("http");
    }

    public static boolean isScanCodePay(String url) {
        return url.contains("outbizno=");
    }

    public static boolean isServiceUrl(String url) {
        url = URLUtil.guessUrl(url);
        return isMatchUrl(url, REG_SERVICE_1) || isMatchUrl(url, REG_SERVICE_2) || isMatchUrl(url, REG_SERVICE_3) || isMatchUrl(url, REG_SERVICE_4);
    }

    public static boolean isPersonalServiceUrl(String url) {
        url = URLUtil.guessUrl(url);
        return url.contains("/perservice/") && url.contains("spid-");
    }

    /**
     * Accepts only the http scheme on the m. subdomain of ApiConfig.HOME_HOST under /tcshop/, and
     * rejects any URL containing servicelist.
     */
    public static boolean isPersonalShopUrl(String url) {
        url = URLUtil.guessUrl(url);
        return url.startsWith("http://m." + ApiConfig.HOME_HOST + "/tcshop/") && (!url.contains("servicelist"));
    }

    /**
     * Because the shop patterns accept trailing paths, service URLs also return true here; a
     * caller testing this before isServiceUrl treats them as shops.
     */
    public static boolean isShopUrl(String url) {
        url = URLUtil.guessUrl(url);
        return isMatchUrl(url, REG_SHOP_1) || isMatchUrl(url, REG_SHOP_2);
    }

    public static boolean isLoginUrl(String url) {
        url = URLUtil.guessUrl(url);
        return isMatchUrl(url, REG_LOGIN_1) || isMatchUrl(url, REG_LOGIN_2) || isMatchUrl(url, REG_LOGIN_3)
                || isMatchUrl(url, REG_LOGIN_4) || isMatchUrl(url, REG_LOGIN_5) || isMatchUrl(url, REG_LOGIN_6);
    }

    public static boolean isRegisterUrl(String url) {
        url = URLUtil.guessUrl(url);
        return isMatchUrl(url, REG_REG_1);
    }

    public static boolean isOrderUrl(final String url) {
        String path = URLUtil.guessUrl(url);
        boolean bIsMatch = isMatchUrl(path, REG_ORDER_1);
        if (bIsMatch) {
            return true;
        } else {
            bIsMatch = isMatchUrl(path, REG_ORDER_2);
            if (bIsMatch) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries REG_ORDER_1 group 4, then REG_ORDER_2 group 3 on the normalised URL, prints the result
     * and path to standard output, and returns "" when neither matches.
     */
    public static String getOrderId(final String url) {
        String orderId = "";
        String path = URLUtil.guessUrl(url);
        orderId = outputRegValue(path, REG_ORDER_1, 4);
        if (TextUtils.isEmpty(orderId)) {
            orderId = outputRegValue(path, REG_ORDER_2, 3);
        }
        System.out.println("orderId:" + orderId + " \uff1a " + path);
        return orderId;
    }

    /**
     * Exact string comparison, so an added trailing slash or query string makes it false.
     */
    public static boolean isPersonaUrl(String url) {
        return url.equals(ApiConfig.PERSONAL_URL) || url.equals(ApiConfig.PERSONAL_URL + "/personalIndex/index");
    }


    /**
     * Uses find rather than matches, but every pattern here begins with ^, so the match still
     * starts at the beginning; no match, or a group number above the group count, gives "" instead
     * of an exception.
     */
    public static String outputRegValue(String source, String regExp, int regexId) {
        String ret = "";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(source);
        if (m.find()) {
            if (regexId <= m.groupCount()) {
                ret = m.group(regexId);
            }
        }
        return ret;
    }

    /**
     * Unlike outputRegValue, the whole string must match.
     */
    public static boolean isMatchUrl(String content, String pattern) {
        Pattern p = java.util.regex.Pattern.compile(pattern);
        Matcher m = p.matcher(content);
        return m.matches();
    }

    /**
     * Plain substring test for either of two listed domain suffixes anywhere in the string, path
     * and query included.
     */
    public static boolean isThreadUrl(String url) {
        if (isContainKeywords(url, ".chatm.com") || isContainKeywords(url, ".mysipo.com")) {
            return true;
        }
        return false;
    }
}
