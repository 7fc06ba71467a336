/*
 * Bundles a UI callback with one or more requests and their data callbacks, plus block and image
 * flags. The single-request constructors wrap their arguments in one-element arrays. Only the last
 * constructor takes arrays as given, so request and callBack may differ in length or be null
 * there.
 */
package com.alvatia.net;

public class ZbjRequestEvent {
  public ZbjRequest[] request;
  public ZbjDataCallBack[] callBack;
  public ZbjRequestCallBack ui;
  /**
   * Defaults to true; only the constructors that take a block argument change it.
   */
  public boolean block = true;
  public boolean image;

  public ZbjRequestEvent(ZbjRequestCallBack ui, ZbjRequest request) {
    this.ui = ui;
    this.callBack = null;
    this.request = new ZbjRequest[]{request};
  }

  public ZbjRequestEvent(ZbjRequestCallBack ui, ZbjRequest request, boolean block) {
    this.ui = ui;
    this.callBack = null;
    this.request = new ZbjRequest[]{request};
    this.block = block;
  }

  public ZbjRequestEvent(ZbjRequestCallBack ui, ZbjRequest request, ZbjDataCallBack callBack) {
    this.ui = ui;
    this.callBack = new ZbjDataCallBack[]{callBack};
    this.request = new ZbjRequest[]{request};
  }

  public ZbjRequestEvent(ZbjRequestCallBack ui, ZbjRequest request, ZbjDataCallBack callBack, boolean block) {
    this.ui = ui;
    this.callBack = new ZbjDataCallBack[]{callBack};
    this.request = new ZbjRequest[]{request};
    this.block = block;
  }

  /**
   * Carries only the UI callback; request and callBack stay null.
   */
  public ZbjRequestEvent(ZbjRequestCallBack ui) {
    this.ui = ui;
    this.callBack = null;
    this.request = null;
    this.block = true;
  }

  public ZbjRequestEvent(ZbjRequestCallBack ui, ZbjRequest[] request, ZbjDataCallBack[] callBack, boolean block) {
    this.ui = ui;
    this.callBack = callBack;
    this.request = request;
    this.block = block;
  }
}
