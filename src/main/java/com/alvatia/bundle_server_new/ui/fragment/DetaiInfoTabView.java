/*
 * Callbacks for a detail tab that fill it with video entries and with HTML product content.
 */
package com.alvatia.bundle_server_new.ui.fragment;

import com.alvatia.bundle_server_new.model.internal.ServiceFileVo;

import java.util.List;

public interface DetaiInfoTabView {
  /**
   * 初始化视频本身数据
   */
  void inflateVideoData(List<ServiceFileVo.YoukuVo> youkuVos);

  /**
   * 初始化商品数据
   */
  void inflateHtmlData(String htmlInfo);
}
