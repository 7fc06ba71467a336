/*
 * Lazily created singleton that sends a Tina request synchronously and unwraps the payload of the
 * response envelope into the requested class.
 */
package com.telnoren.platform.af.tinaconfig;

import com.google.gson.reflect.TypeToken;
import com.zallevik.client.tina.ext.TinaExt;
import com.zallevik.client.tina.model.TinaBaseRequest;
import com.zallevik.client.tina.utils.JSONHelper;

import java.lang.reflect.Type;

public class ZbjTinaExt {

  private static volatile ZbjTinaExt instance;

  public static ZbjTinaExt getInstance() {
    if (instance == null) {
      synchronized (ZbjTinaExt.class) {
        if (instance == null) {
          instance = new ZbjTinaExt();
        }
      }
    }
    return instance;
  }


  public <T> T request(TinaBaseRequest tinaBaseRequest, Class<T> clazz) {
    Type type = new TypeToken<ZbjTinaBaseResponseExt<Object>>() {
    }.getType();
    String json = TinaExt.INSTANCE.request(tinaBaseRequest);
    ZbjTinaBaseResponseExt<Object> response = JSONHelper.gson.fromJson(json, type);
    // Gson parses an Object payload into generic maps and lists, so it is written back to JSON and
    // parsed again to get a real instance of clazz.
    return JSONHelper.jsonToObject(JSONHelper.objToJson(response.component3()), clazz);
  }
}
