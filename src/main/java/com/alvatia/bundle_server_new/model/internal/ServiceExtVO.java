/*
 * Serializable record for one sub-service entry, tying category, extension and value ids to their
 * display names.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;

// 子服务列表
public class ServiceExtVO implements Serializable {
  public int categoryId;
  public int e2vId;
  public int extId;
  public String extName;//服务名
  public int serviceId;
  public int valId;// 服务小模式
  public String valName;
}
