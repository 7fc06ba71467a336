/*
 * Response wrapper on the base Java response that carries one ClassificationData payload through
 * its getter and setter.
 */
package com.alvatia.bundle_basic.category.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class ClassificationResponse extends JavaBaseResponse{
  private ClassificationData data;

  public ClassificationData getData() {
    return data;
  }

  public void setData(ClassificationData data) {
    this.data = data;
  }
}
