/* Stand-in for the Aliyun video-list kit's OnLoadDataListener: asks the page for a fresh or a further page of videos (not the real library). */
package com.alivc.player.videolist.auivideolistcommon.listener;

public interface OnLoadDataListener {

    void onRefresh();

    void onLoadMore();
}
