/*
 * Holds one request's parameters and its outcome fields (result, resultCode, errMsg), and keeps a
 * separate copy of the original parameters in initRequestParams.
 */
package com.alvatia.net;

public class ZbjBaseRequestTask {
  public static final int ENCRYPT_NO = 0;
  public static final int ENCRYPT_RSA = 1;
  public static final int ENCRYPT_AES = 2;

  public int encryptType;

  public String result;
  public ZbjRequestParams requestParams;
  public int resultCode;
  public String errMsg;
  public long kTimestamp;

  /**
   * A new ZbjRequestParams built from the same url, with the body and form fields copied by
   * reference; reassigning requestParams later leaves it unchanged, and it stays null when
   * requestParams is null.
   */
  public ZbjRequestParams initRequestParams;

  public boolean isImage;

  public ZbjBaseRequestTask(ZbjRequestParams requestParams) {
    this.requestParams = requestParams;
    if(this.requestParams != null){
      this.initRequestParams = new ZbjRequestParams(requestParams.url);
      this.initRequestParams.jsonParams = requestParams.jsonParams;
      this.initRequestParams.isPost = requestParams.isPost;
      this.initRequestParams.isForm = requestParams.isForm;
      this.initRequestParams.boundary = requestParams.boundary;
      this.initRequestParams.formParams = requestParams.formParams;
    }
  }
}
