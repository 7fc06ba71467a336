/*
 * Serializable holder for two long averages, order acceptance time and completion time, read and
 * written through plain accessors.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;

public class ServiceAvgFinishTimeVO implements Serializable {

  // 平均接单时间
  private long responseTime;

  // 平均完成时间
  private long finishedTime;

  public long getFinishedTime() {
    return finishedTime;
  }

  public void setFinishedTime(long finishedTime) {
    this.finishedTime = finishedTime;
  }

  public long getResponseTime() {
    return responseTime;
  }

  public void setResponseTime(long responseTime) {
    this.responseTime = responseTime;
  }
}
