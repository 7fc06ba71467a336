/*
 * Lazily created singleton that owns the ZbjRequestQueue. One of the init methods must run before
 * getOkHttpClient or addRequest, since requestQueue is null until then. addRequest holds a request
 * back until ZbjClickManager has a uuid, then hands it to the queue.
 */
package com.alvatia.net;

import android.os.Handler;

import com.telnoren.statistics.click.ZbjClickManager;

import okhttp3.OkHttpClient;

public class ZbjNetManager {
  private static ZbjNetManager instance;
  private ZbjRequestQueue requestQueue;

  /**
   * Double-checked: the synchronized block runs only while instance is still null.
   */
  public static ZbjNetManager getInstance() {
    if (instance == null)
      synchronized (ZbjNetManager.class) {
        if (instance == null)
          instance = new ZbjNetManager();
      }
    return instance;
  }

  /**
   * Each init call replaces the queue and its client; requests already sent keep the previous
   * client.
   */
  public void init(String cacheFifle) {
    requestQueue = new ZbjRequestQueue(cacheFifle);
  }

  public void init(OkHttpClient okHttpClient) {
    requestQueue = new ZbjRequestQueue(okHttpClient);
  }

  public OkHttpClient getOkHttpClient(){
    return requestQueue.getOkHttpClient();
  }

  public void addRequest(final ZbjRequestHolder requestHolder){
    // Without a uuid the request is re-posted every 250 ms until one exists; new Handler() binds
    // to the calling thread's Looper, so addRequest must be called from a thread that has one.
    if (!ZbjClickManager.getInstance().uuidIsEmpty()) {
      doit(requestHolder);
    } else {
//      本地无uuid时，等待一段时间
      Handler handler = new Handler();
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          addRequest(requestHolder);
        }
      }, 250);
    }
  }

  private void doit(ZbjRequestHolder requestHolder){
     requestQueue.doRequest(requestHolder);
  }
}
