/*
 * Records page navigation and click events, stores each one as a serialized ClickLog row in the
 * local click table, and uploads the rows one at a time as GET query strings to a log endpoint.
 * Activities push and pop ZbjClickPage entries on two stacks: pageList holds the current page path
 * and lastPageList is used to look up the previous page. insert writes a row in the background and
 * then calls doNextLog, which reads one stored row, deserializes it and passes it to sendLog. The
 * run flag allows only one upload at a time, and MsgHandler either moves on to the next row or
 * resends the same log a minute later. Nothing uploads until star() clears run, and nothing is
 * logged until init has created clickUser.
 */
package com.telnoren.statistics.click;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.telnoren.coroutine.ZbjCoroutine;
import com.telnoren.coroutine.ZbjCoroutineInFun;
import com.telnoren.coroutine.ZbjCoroutineOutFun;
import com.telnoren.statistics.database.ClientDBHelper;
import com.telnoren.statistics.database.data.Click;
import com.telnoren.toolkit.Base64;
import com.telnoren.toolkit.ZbjFileManager;
import com.alvatia.config.ZbjConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ZbjClickManager {

    private ClientDBHelper dbHelper;
    private static final String UTF_8 = "utf-8";
    /**
     * The default endpoint is the "app.server" system property (or the built-in fallback) plus
     * "click/log". setClickUrl replaces it, and a null or empty value stops doNextLog from sending
     * anything.
     */
    private String clickUrl = System.getProperty("app.server", "https://buyer.clicklog.example/") + "click/log";
    private static ZbjClickManager instance = null;

    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * The executor is static and single-threaded, so every HTTP send runs off the caller's thread,
     * one after another in queue order.
     */
    private static ExecutorService sExecutorService = Executors.newSingleThreadExecutor();
    private ClickUser clickUser;

    private boolean debug;
    /**
     * currentLog is the log most recently read from the database, and onFailed resends it. lastLog
     * is the last log the server answered with HTTP 200, and excuteUrl uses it as the referrer for
     * the next page's pr value.
     */
    private ClickLog currentLog;
    private ClickLog lastLog;
    private static final String HTTP_HEAD = "http://";
    private static final String HTTPS_HEAD = "https://";
    private static final String ZBJ_TXT = "zbj.txt";
    private static final String ZBJTIME_TXT = "zbjtime.txt";
    private static final String CACHDIR = "zbjuuid";
    private String imei;
    private String versionName;
    private String client = "";
    /**
     * Starts true, so doNextLog and sendLog do nothing until star() clears it. After that it is
     * true only while a send is queued or in flight.
     */
    private boolean run = true;
    /**
     * When false, insert and sendLog return immediately. Nothing in this class sets it.
     */
    boolean isSend = true;
    private String pk;
    private String mm;
    /**
     * Keeps stored row ids strictly increasing when two inserts read the same clock value. For
     * example, clock 5000 twice gives ids 5000 and then 5001.
     */
    private long lastInsertId;

    /**
     * Only sendLog calls this, and only in debug mode, so the list holds a copy of each log as it
     * was sent.
     */
    public void addClick(ClickLog clickLog) {
        rwl.writeLock().lock();
        try {
            clickUrlList.add(clickLog);
        } finally {
            rwl.writeLock().unlock();
        }

    }

    /**
     * Copies under the read lock, so the caller can iterate the snapshot while the sender thread
     * keeps appending.
     */
    public ArrayList<ClickLog> getClickUrlList() {
        rwl.readLock().lock();
        try {
            return new ArrayList<ClickLog>(clickUrlList);
        } finally {
            rwl.readLock().unlock();
        }
    }


    /**
     * Creates the single instance lazily, taking the class lock only while no instance exists yet.
     */
    public static ZbjClickManager getInstance() {
        if (instance == null) {
            synchronized (ZbjClickManager.class) {
                if (instance == null) {
                    instance = new ZbjClickManager();
                }
            }
        }
        return instance;
    }

    private ZbjClickManager() {
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }


    /**
     * Replaces the map from an activity's canonical class name to its page name (pn). An activity
     * missing from the map resolves to "" in addPage and removePage.
     */
    public void initPageMap(HashMap<String, String> pageMap) {
        this.pageMap = pageMap;
    }


    private Map<String, String> pageMap = new HashMap<String, String>();


    public void setClickUrl(String url) {
        this.clickUrl = url;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }


    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 设置abflag
     * @param abFlag
     */
    public void setAbflagFlag(String abFlag) {
        this.abFlag = abFlag;
    }


    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    private List<ZbjClickPage> pageList = new ArrayList<ZbjClickPage>();

    private List<ZbjClickPage> lastPageList = new ArrayList<ZbjClickPage>();

    /**
     * The same ZbjClickPage object goes onto both stacks, so a change made through one list shows
     * in the other while both still hold it.
     */
    public void addPage(Activity activity) {
        if (activity == null) {
            return;
        }
        String className = activity.getClass().getCanonicalName();
        String pnValue = "";
        if (pageMap.containsKey(className)) {
            pnValue = pageMap.get(className);
        }
        ZbjClickPage click = new ZbjClickPage(pnValue, null, null, null);
        pageList.add(click);
        lastPageList.add(click);
    }

    /**
     * Pops the top of pageList if its pn matches. Otherwise it removes the nearest matching entry
     * below the top. For example, [home, list, detail] with list's activity gives [home, detail].
     * If nothing matches, pageList stays as it is. lastPageList is popped only when its top
     * matches.
     */
    public void removePage(Activity activity) {

        if (pageList.size() == 0) {
            return;
        }
        String className = activity.getClass().getCanonicalName();
        String pnValue = "";

        if (pageMap.containsKey(className)) {
            pnValue = pageMap.get(className);
        }
        int size = pageList.size() - 1;
        ZbjClickPage topClick = pageList.get(size);
        if (!topClick.getPnValue().equals(pnValue)) {
            for (int i = pageList.size() - 2; i >= 0; i--) {
                if (pageList.get(i).getPnValue().equals(pnValue)) {
                    pageList.remove(i);
                    break;
                }
            }
        } else {
            pageList.remove(size);
        }

        // 移除最近的pageList
        size = lastPageList.size() - 1;
        // In practice only the empty-list case fails this check, because size is always below
        // lastPageList.size().
        if (size >= 0 && size < lastPageList.size()) {
            ZbjClickPage lastClick = lastPageList.get(size);
            if (lastClick.getPnValue().equals(pnValue)) {
                lastPageList.remove(size);
            }
        }
    }

    /**
     * Removes entries from the top of pageList until one has this activity's pn. Index 0 is never
     * removed. For example, [desktop, home, a, b] with home's activity gives [desktop, home]. With
     * no match, only index 0 is left. lastPageList is not changed.
     */
    public void removeAllTopPage(Activity activity ) {

        if (pageList.size() == 0) {
            return;
        }
        String className = activity.getClass().getCanonicalName();
        String pnValue = "";
        if (pageMap.containsKey(className)) {
            pnValue = pageMap.get(className);
        }

        for (int i = pageList.size() - 1; i > 0; i--) {
            ZbjClickPage click = pageList.get(i);
            if (!click.getPnValue().equals(pnValue)) {
                pageList.remove(i);
            } else {
                break;
            }
        }
    }


    /**
     * Sets pi on the top of each stack. A null or empty value is ignored. set() stores the same
     * object back into the list.
     */
    public void setPageValue(String piValue) {
        if (TextUtils.isEmpty(piValue)) {
            return;
        }
        int size = pageList.size();
        if (size > 0) {
            ZbjClickPage page = pageList.get(size - 1);
            page.setPiValue(piValue);
            pageList.set(size - 1, page);
        }

        int lastSize = lastPageList.size();
        if (lastSize > 0) {
            ZbjClickPage page = lastPageList.get(lastSize - 1);
            page.setPiValue(piValue);
            lastPageList.set(lastSize - 1, page);
        }

    }

    /**
     * Renames the top page to the new pn and pi, but only when this activity's class is a key in
     * pageMap. The old pn and pi are kept as the previous page: they go into lastPageList at index
     * pageList.size()-2 when both stacks hold at least two entries, and otherwise into pp and ppi
     * on the top page itself.
     */
    public void changePageView(Activity activity ,String pnValue, String piValue) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(pnValue)) {
            return;
        }
        String oldpnValue = "";
        String oldpiValue= "";

        // 从当前显示页面的click中获取旧的pnvalue
        int size = pageList.size() ;
        if (size > 0) {
            ZbjClickPage page = pageList.get(size - 1);

            oldpnValue = page.getPnValue();
            oldpiValue = page.getPiValue();

            // This loop only checks whether the activity's class name is a key in pageMap.
            Iterator iter = pageMap.entrySet().iterator();
            String className = activity.getClass().getCanonicalName();
            boolean found = false;
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String key = entry.getKey().toString();
                String val = entry.getValue().toString();
                if (key.equals(className)) {
                    found = true;
                    break;
                }
            }
            // only pages registered in the page map are changed
            if (!found) {
                return;
            }
            // 设置上一个页面的pn
            if (lastPageList.size() >= 2 && size >= 2) {
                lastPageList.get(size -2).setPnValue(oldpnValue);
                lastPageList.get(size -2).setPiValue(oldpiValue);

            }else{
                page.setPpValue(oldpnValue);
                page.setPpiValue(oldpiValue);

            }

            page.setPnValue(pnValue);
            page.setPiValue(piValue);
            pageList.set(size - 1, page);
        }
    }


    /**
     * Renames the top page and rewrites the first pageMap entry whose value was the old pn.
     * Activities mapped to the old name then resolve to the new one in addPage and removePage.
     * Unlike the overload above, it does no activity check.
     */
    public void changePageView(String pnValue, String piValue) {
        if (TextUtils.isEmpty(pnValue)) {
            return;
        }

        int size = pageList.size();
        if (size > 0) {
            ZbjClickPage page = pageList.get(size - 1);

            Iterator iter = pageMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String key = entry.getKey().toString();
                String val = entry.getValue().toString();
                if (val.equals(page.getPnValue())) {
                    pageMap.put(key, pnValue);
                    break;
                }
            }
            page.setPnValue(pnValue);
            page.setPiValue(piValue);

            pageList.set(size - 1, page);
        }
    }


    /**
     * city, selectedCity and abFlag are sent as LCL, SCL and abflag, and only when they are not
     * empty.
     */
    private String city;
    private String selectedCity;
    private String abFlag;


    /**
     * 初始化信息
     *
     * @param imei
     * @param abFlag
     * @param versionName
     * @param sourceCode
     * @param context
     *
     * @deprecated use {@link #init(Context, String, String, String, String, String)}
     */
    @Deprecated
    public void init(String imei, String abFlag, String versionName, String sourceCode, String channelCode, ClientDBHelper dbHelper, Context context) {
        // Same as the newer init, except it uses the given dbHelper instead of the ClientDBHelper
        // singleton.
        this.client = channelCode;
        this.imei = imei;
        this.dbHelper = dbHelper;
        String time = getInstallTime(context);
        this.versionName = versionName;
        clickUser = new ClickUser(imei, null, abFlag, time, "icon", sourceCode);
    }

    /**
     * Must run before any logging, because every insert path returns while clickUser is null. The
     * abFlag passed here goes only into ClickUser. The abflag query parameter comes from
     * setAbflagFlag.
     */
    public void init(Context appContext, String imei, String abFlag, String versionName, String sourceCode, String channelCode) {
        this.client = channelCode;
        this.imei = imei;
        this.dbHelper = getDatabaseHelper(appContext);
        String time = getInstallTime(appContext);
        this.versionName = versionName;
        clickUser = new ClickUser(imei, null, abFlag, time, "icon", sourceCode);
    }


    private ClientDBHelper getDatabaseHelper(Context context) {
        ClientDBHelper dbHelper = ClientDBHelper.getInstance(context);
        return dbHelper;
    }


    /**
     * Marks an app launch. It resets pageList to a single "notification_center" page when source
     * is "notification", and to a "desktop" page otherwise, then logs the matching element.
     * lastPageList is left as it is.
     */
    public void insertStarLog(String source) {
        if (clickUser == null) {
            return;
        }
        ClickLog startLog = new ClickLog();
        startLog.setVersion(versionName);

        startLog.setImei(imei);
        startLog.setTime(ZbjConfig.getCurrentTime());
        // Stored on the shared user, so the start source appears in every later URL through
        // clickUser.createPath().
        clickUser.setStartForce(source);

        pageList.clear();
        ZbjClickPage zbjClickPage;
        ZbjClickElement zbjClickElement;

        if (source.equals("notification")) {
            zbjClickPage = new ZbjClickPage("notification_center", null, null, null);
            zbjClickElement = new ZbjClickElement("notification", null);
            pageList.add(zbjClickPage);
        } else {
            zbjClickPage = new ZbjClickPage("desktop", null, null, null);
            zbjClickElement = new ZbjClickElement("icon", null);
            pageList.add(zbjClickPage);
        }

        startLog.setClickPage(zbjClickPage);
        startLog.setClickElement(zbjClickElement);
        insert(startLog);
    }

    /**
     * 插入log
     *
     * @param clickElement
     */
    public void insertNormalLog(ZbjClickElement clickElement) {

        if (clickElement == null) {
            return;
        }

        if(clickUser == null) {
            return;
        }

        ClickLog normalLog = new ClickLog();
        normalLog.setVersion(versionName);
        normalLog.setTime(ZbjConfig.getCurrentTime());

        normalLog.setImei(imei);

        // With an empty page stack the click is dropped without a log. Before logging, the top
        // page takes pp and ppi from the second-to-top entry of lastPageList. For example,
        // lastPageList [home, detail] gives pp=home. Exceptions from insert are swallowed.
        int size = pageList.size();

        if (size > 0) {
            ZbjClickPage page = pageList.get(size - 1);
            int lastClickPageSize = lastPageList.size();
            if (lastClickPageSize >= 2) {
                ZbjClickPage lastClickPage = lastPageList.get(lastClickPageSize - 2);
                page.setPpValue(lastClickPage.getPnValue());
                page.setPpiValue(lastClickPage.getPiValue());
            }

            try {
                normalLog.setClickPage(page);
                normalLog.setClickElement(clickElement);
                insert(normalLog);
            } catch (Exception e) {
            }
        }

    }

    /**
     * Logs a click given by its unified path (see ZbjPathUnifyWrapUtil) on the current page.
     */
    public void insertWebClickLog(String unifyPath) {
        // The unified path becomes the value of an element named "unify", logged on the current
        // top page.
        insertNormalLog(new ZbjClickElement("unify", unifyPath));
    }

    /**
     * 插入log
     */
    public void insertNotificationLog(ZbjClickPage zbjClickPage, ZbjClickElement zbjClickElement) {

        if (zbjClickPage == null) {
            return;
        }

        if (clickUser == null) {
            return;
        }

        // When no page exists yet, a notification start is logged first. The given page is then
        // logged as is, without touching either stack.
        if (pageList.size() == 0) {
            insertStarLog("notification");
        }

        ClickLog normalLog = new ClickLog();
        normalLog.setVersion(versionName);
        normalLog.setImei(imei);
        normalLog.setTime(ZbjConfig.getCurrentTime());
        normalLog.setClickPage(zbjClickPage);
        normalLog.setClickElement(zbjClickElement);
        insert(normalLog);

    }


    /**
     * Turns uploading on and immediately tries to send the first stored row. init must run first
     * so that dbHelper is set.
     */
    public void star() {
        run = false;
        doNextLog();
    }


    /**
     * Has no effect before init. The new account then goes into later URLs through ClickUser.
     */
    public void updateAccount(String account) {
        if (clickUser == null) {
            return;
        }
        clickUser.setAccount(account);
    }


    /**
     * In the background, the log is Java-serialized, Base64-encoded and stored as a Click row.
     * Afterwards doNextLog runs, which returns at once if a send is already in progress.
     */
    private void insert(final ClickLog clickLog) {
        if (!isSend) {
            return;
        }

        ZbjCoroutine.Companion.asyncFunction(new ZbjCoroutineInFun() {
            @Override
            public Object evoke() {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    ObjectOutputStream out = new ObjectOutputStream(byteArrayOutputStream);
                    out.writeObject(clickLog);
                } catch (IOException e) {
                }
                String click = Base64.encodeBytes(byteArrayOutputStream.toByteArray());
                // Click is a shared singleton, so setting the id, setting the content and
                // inserting happen under one lock on the manager. This stops concurrent inserts
                // from mixing each other's fields.
                synchronized (ZbjClickManager.this) {
                    long id = ZbjConfig.getCurrentTime();
                    if (id <= lastInsertId) {
                        id = lastInsertId + 1;
                    }
                    lastInsertId = id;
                    Click.getInstance().setId(id + "");
                    Click.getInstance().setContent(click);
                    try {
                        Click.getInstance().insertClick(dbHelper);
                    } catch (Exception e) {
                    }
                }
                return null;
            }
        }, new ZbjCoroutineOutFun() {
            @Override
            public void evoke(Object o) {
                doNextLog();
            }
        });
    }


    private ArrayList<ClickLog> clickUrlList = new ArrayList<ClickLog>();
    private ReadWriteLock rwl = new ReentrantReadWriteLock();

    /**
     * Takes one stored row, decodes it and hands it to sendLog. The row is deleted as soon as
     * sendLog has queued it, before the HTTP result is known. Any later retry uses the in-memory
     * currentLog. If sendLog refuses, the row stays for a later call. A row that fails to decode
     * is deleted, and the method moves straight on to the next one.
     */
    private void doNextLog() {
        if (clickUrl == null || "".equals(clickUrl)) {
            return;
        }

        if (run) {
            return;
        }

        if (debug) {
            Log.d("-----------", "doNextLog");
        }

        Click click = Click.getInstance().getClick(null, null, dbHelper);

        if (click == null) {
            return;
        }
        try {
            byte[] buff = Base64.decode(click.getContent().getBytes());
            ByteArrayInputStream bai = new ByteArrayInputStream(buff);
            ObjectInputStream oi = new ObjectInputStream(bai);
            currentLog = (ClickLog) oi.readObject();
            if (sendLog(currentLog)) {
                Click.getInstance().delete(click.getId(), dbHelper);
            }
        } catch (Exception e) {
            try {
                Click.getInstance().delete(click.getId(), dbHelper);
            } catch (Exception ee) {
            }
            doNextLog();
        }
    }

    /**
     * Runs on a 200 response: clears run and moves on to the next stored row.
     */
    private final void onSuccess() {
        run = false;
        doNextLog();
    }

    /**
     * Runs on failure: clears run and resends the same in-memory log, whose row was already
     * removed from the database.
     */
    private final void onFailed() {
        run = false;
        if (currentLog != null) {
            sendLog(currentLog);
        }
    }

    /**
     * 发送日志
     *
     * @param clickLog
     * @return
     */
    private boolean sendLog(final ClickLog clickLog) {
        if (!isSend) {
            return false;
        }

        // run is set before the task is queued, so further doNextLog calls return until the
        // handler clears it.
        if (run) return false;
        run = true;
        sExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // The URL is built on the executor thread, with the last delivered log as the
                // referrer.
                final String url = excuteUrl(clickLog, lastLog);
                if (debug) {
                    // In debug mode a copy with the referrer-based pr value is stored for
                    // getClickUrlList. temppage is the same page object as clickLog's, so
                    // clickLog's page gets the pr value too.
                    ClickLog showLog = new ClickLog();
                    ZbjClickPage temppage = clickLog.getClickPage();
                    if (temppage != null && lastLog != null) {
                        temppage.setPrValue(temppage.createPrPath(lastLog.getClickPage(), lastLog.getClickElement()));
                    }
                    showLog.setClickPage(temppage);
                    showLog.setClickElement(clickLog.getClickElement());
                    showLog.setVersion(versionName);
                    showLog.setTime(clickLog.getTime());
                    showLog.setImei(imei);
                    addClick(showLog);
                }
                HttpURLConnection con = null;
                try {
                    con = (HttpURLConnection) new URL(url).openConnection();
                    con.setConnectTimeout(30000);
                    con.setRequestMethod("GET");
                    con.getResponseCode();
                    if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // lastLog changes only on a 200, so the next referrer is always the last
                        // log the server accepted.
                        lastLog = clickLog;
                        if (debug) {
                            Log.d("--sendLog--SUCCESS", URLDecoder.decode(url, "utf-8"));
                        }
                        // Message 0 continues at once. Message 1, for a non-200 status or any
                        // exception, arrives after 60000 ms and triggers a resend.
                        handler.sendEmptyMessage(0);
                    } else {
                        handler.sendEmptyMessageDelayed(1, 1000 * 60);
                        if (debug) {
                            Log.d("--sendLog--FAILED", URLDecoder.decode(url, "utf-8"));
                        }
                    }
                } catch (Exception e) {
                    handler.sendEmptyMessageDelayed(1, 1000 * 60);
                    try {
                        if (debug) {
                            Log.d("--sendLog--FAILED", URLDecoder.decode(url, "utf-8"));
                        }
                    } catch (Exception e1) {
                    }
                } finally {
                    if (con != null) {
                        con.disconnect();
                    }
                }
            }
        });
        return true;
    }

    /**
     * 此处核心拼接发送数据
     * @param clickLog
     * @param refLog
     * @return
     */
    private String excuteUrl(ClickLog clickLog, ClickLog refLog) {
        String clientUrl = clickUrl;
        if (!clientUrl.startsWith(HTTP_HEAD) && !clientUrl.startsWith(HTTPS_HEAD)) {
            clientUrl = HTTPS_HEAD + clientUrl;
        }

        StringBuilder sb = new StringBuilder();
        try {
            //埋点规范
            sb.append("LCP=" + URLEncoder.encode("a", UTF_8));
            sb.append("&LCN=" + URLEncoder.encode(client, UTF_8));
            sb.append("&LTS=" + clickLog.getTime() / 1000);
            sb.append("&LCV=" + URLEncoder.encode(clickLog.getVersion(), UTF_8));
            String imeiTemp = clickLog.getImei();
            if (!TextUtils.isEmpty(imeiTemp)) {
                sb.append("&IMEI=" + URLEncoder.encode(imeiTemp, UTF_8));
            }

            if (!TextUtils.isEmpty(city)) {
                sb.append("&LCL=" + URLEncoder.encode(city, UTF_8));
            }


            if (!TextUtils.isEmpty(selectedCity)) {
                sb.append("&SCL=" + URLEncoder.encode(selectedCity, UTF_8));
            }

            if (!TextUtils.isEmpty(pk)) {
                // PK and MM use the one-argument encode, which uses the platform default charset
                // rather than UTF-8.
                sb.append("&PK=" + URLEncoder.encode(pk));
            }

            if (!TextUtils.isEmpty(mm)) {
                sb.append("&MM=" + URLEncoder.encode(mm));
            }

            if (!TextUtils.isEmpty(abFlag)) {
                sb.append("&abflag=" + URLEncoder.encode(abFlag, UTF_8));
            }

            // The user, page and element each append their own query fragment through createPath.
            if (clickUser != null) {
                String clickUserContent = clickUser.createPath();
                sb.append(clickUserContent);
            }

            ZbjClickPage temppage = clickLog.getClickPage();
            if (temppage != null) {
                // The page's pr value is rebuilt from the referrer's page and element before the
                // page writes its fragment.
                if (refLog != null) {
                    temppage.setPrValue(temppage.createPrPath(refLog.getClickPage(), refLog.getClickElement()));
                }
                String pageContent = temppage.createPath();
                sb.append(pageContent);
            }
            ZbjClickElement templement = clickLog.getClickElement();
            if (templement != null) {
                String elementContent = templement.createPath();
                sb.append(elementContent);
            }

        } catch (Exception e) {
        }
        if (debug) {
            sb.append("&DEBUG=1");
        }
        return clientUrl + "?" + sb.toString();
    }


    /**
     * Writes the string as UTF-8 into zbj.txt in the zbjuuid directory under ZbjFileManager's
     * directory, creating the directory if needed and replacing any earlier content. IO errors are
     * ignored.
     */
    private void saveUUID(String account, Context context) {
        if (account == null) {
            return;
        }
        String dir = ZbjFileManager.getInstance().getDir() + "/" + CACHDIR;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }

        File f = new File(dir + "/" + ZBJ_TXT);
        try {
            f.createNewFile();
            FileOutputStream fos = new FileOutputStream(f);
            String content = (account);
            byte[] buffer = content.getBytes(UTF_8);
            fos.write(buffer);
            fos.close();
        } catch (IOException e) {
        }
    }

    /**
     * The first call stores the current time in seconds and returns it. Later calls return the
     * stored text, so the value stays fixed across launches. A read error returns null.
     */
    public String getInstallTime(Context context) {
        String dir = ZbjFileManager.getInstance().getDir() + "/" + CACHDIR;
        File file = new File(dir + "/" + ZBJTIME_TXT);
        if (file.exists()) {
            try {
                FileInputStream fin = new FileInputStream(file);
                int length = fin.available();
                byte[] buffer = new byte[length];
                fin.read(buffer);
                fin.close();
                return new String(buffer);
            } catch (Exception e) {

            }
        } else {
            String time = ZbjConfig.getCurrentTime() / 1000 + "";
            saveInstallTime(time, context);
            return time;
        }
        return null;
    }


    /**
     * Same file handling as saveUUID, but the target file is zbjtime.txt.
     */
    private void saveInstallTime(String account, Context context) {
        if (account == null) {
            return;
        }
        String dir = ZbjFileManager.getInstance().getDir() + "/" + CACHDIR;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }

        File f = new File(dir + "/" + ZBJTIME_TXT);
        try {
            f.createNewFile();
            FileOutputStream fos = new FileOutputStream(f);
            String content = (account);
            byte[] buffer = content.getBytes(UTF_8);
            fos.write(buffer);
            fos.close();
        } catch (IOException e) {
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread building the manager. The first
     * getInstance call therefore has to come from a thread with a Looper, such as the main thread,
     * and the send results are handled there.
     */
    private Handler handler = new MsgHandler(this);

    /**
     * Static, and holding the manager only weakly, so delayed retry messages do not keep the
     * manager alive.
     */
    static class MsgHandler extends Handler {

        private WeakReference<ZbjClickManager> controller;

        MsgHandler(ZbjClickManager manager) {
            controller = new WeakReference(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            ZbjClickManager manager = controller.get();
            if (manager != null) {
                manager.handleMessage(msg);
            }
        }
    }

    /**
     * what 0 means the server answered 200. Any other value is treated as a failed send.
     */
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                onSuccess();

                break;
            default:
                onFailed();
                break;

        }
    }

    /**
     * Returns true until init has supplied a non-empty imei.
     */
    public boolean uuidIsEmpty() {
        return TextUtils.isEmpty(imei);
    }


    /**
     * Returns the current page, the top of pageList, or null when the stack is empty.
     */
    public ZbjClickPage getTopClickPage() {
        if (pageList.size() > 0) {
            return pageList.get(pageList.size() - 1);
        }
        return null;
    }

    /**
     * Returns the entry just below the top, or null when fewer than two pages are on the stack.
     */
    public ZbjClickPage getLastClickPage() {
        if (pageList.size() > 1) {
            return pageList.get(pageList.size() - 2);
        }
        return null;
    }

    /**
     * Both getters return the imei given to init and ignore the context.
     */
    public String getImei(Context context) {
        return imei;
    }
    public String getUUID(Context context) {
        return imei;
    }
}
