package com.alvatia.net;

import java.util.Map;

/**
 * What a legacy request sends: the url, and either a JSON body (a POST unless isPost is cleared,
 * which makes it a GET) or, with isForm, multipart form fields (text or File values) split by
 * boundary.
 */
public class ZbjRequestParams {

  public String url;
  public String jsonParams;
  public boolean isPost = true;
  public boolean isForm;
  public String boundary;
  public Map<String, Object> formParams;

  public ZbjRequestParams(String url) {
    this.url = url;
  }
}
