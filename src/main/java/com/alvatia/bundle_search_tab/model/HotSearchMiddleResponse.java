/*
 * Response for the rankList/search/middle request: data.list holds the entries, and each entry has
 * its own type, id, name, description and picture url.
 */
package com.alvatia.bundle_search_tab.model;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class HotSearchMiddleResponse extends ZbjTinaBaseResponse implements Serializable {

    public RankData data;
    public static class RankData {
        public List<RankList> list;
    }



    public static class RankList {

        public int type;
        public String name;
        public String id;
        public String desc;
        public String imgPic;
    }
}
