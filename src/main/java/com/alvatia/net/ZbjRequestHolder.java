/*
 * A request task carrying its callbacks, retry flag and timing; ZbjRequestQueue fills data,
 * resultCode and result and reports to ui, bsCallBack and uiCallBack.
 */
package com.alvatia.net;

public class ZbjRequestHolder extends ZbjBaseRequestTask {
  public ZbjResponse data;
  public boolean block = true;
  public boolean retry;//标志是否进行网络重试
  public ZbjRequestCallBack ui;
  public ZbjDataCallBack bsCallBack;
  public String prograssMsg;
  public int nextRetryTime;
  public long startTime;
  public long endTime;
  public int paramsType;
  public int priority;
  /**
   * Its getGenericType decides which type the JSON reply is parsed into; without it the reply is
   * never parsed and the request is treated as failed.
   */
  public ZbjDataCallBack uiCallBack;

  public ZbjRequestHolder(ZbjRequestCallBack ui, ZbjRequestParams params, ZbjDataCallBack uiCallBack) {
    super(params);
    this.ui = ui;
    this.uiCallBack = uiCallBack;
  }
}
