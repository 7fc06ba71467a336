/*
 * Builds upload-parameter and download-link URLs for the service at Config.getURL_QINIU() and
 * parses their JSON replies into QiniuEntity. Unlike the other helpers it does not extend BaseBiz
 * and reads status and description instead of resCode. The upload URL carries a freshly generated
 * file name each time it is built.
 */
package com.telnoren.face.network.biz;

import com.telnoren.face.ZBJFace;
import com.telnoren.face.config.Config;
import com.telnoren.face.network.entity.QiniuEntity;
import com.telnoren.face.util.MD5;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QiniuBiz {

	public QiniuBiz() {
		super();
	}
	
	public String getTokenKeyUrl(){
		StringBuilder sb = new StringBuilder();
		// Example result: base URL +
		// "getUploadParam?name=<hash>.jpg&belongToDomain=homesite&belongToSystem=task".
		sb.append(Config.getURL_QINIU())
		.append("getUploadParam?")
		.append("name="+getName())
		.append("&belongToDomain=homesite")
		.append("&belongToSystem=task");
		return sb.toString();
	}
	
	public QiniuEntity parseTokenKeyParam(String jsonStr){
		QiniuEntity data = null;
		try {
			JSONObject json = new JSONObject(jsonStr);
			data = new QiniuEntity();
			data.setStatus(json.optString("status"));
			data.setDes(json.optString("description"));
			// key, token, prokey and storage are read only when isSuccess holds and data is
			// present, and only from the first array element; an empty array leaves them unset.
			if(data.isSuccess() && json.has("data")){
				JSONArray array = new JSONArray(json.getJSONArray("data")+"");
				if(array.length()>0){
					JSONObject obj = (JSONObject)array.get(0); 
					data.setKey(obj.optString("key"));
					data.setToken(obj.optString("token"));
					data.setProkey(obj.optString("prokey"));
					data.setStorage(obj.optString("storage"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Null on malformed JSON; otherwise an entity with at least status and description.
		return data;
	}
	public String getDLUrl(QiniuEntity qn){
		StringBuilder sb = new StringBuilder();
		sb.append(Config.getURL_QINIU())
		.append("getDownloadParam?")
		.append("key="+qn.getKey());
		return sb.toString();
	}
	
	/**
	 * Same URL as the entity overload, built from a raw key.
	 */
	public String getDLUrl(String key){
		StringBuilder sb = new StringBuilder();
		sb.append(Config.getURL_QINIU())
		.append("getDownloadParam?")
		.append("key="+key);
		return sb.toString();
	}
	public QiniuEntity parseDLUrlParam(String jsonStr){
		QiniuEntity data = null;
		try {
			JSONObject json = new JSONObject(jsonStr);
			data = new QiniuEntity();
			data.setStatus(json.optString("status"));
			data.setDes(json.optString("description"));
			if(data.isSuccess() && json.has("data")){
				// Here data is a single object, not an array as in the upload reply.
				JSONObject array = new JSONObject(json.getJSONObject("data").toString());
				data.setKey(array.optString("key"));
				data.setDlUrl(array.optString("downloadUrl"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}
	
	private String getName(){
		String sessionID = ZBJFace.getInstance().getSessionID();
		// Appending System.nanoTime makes names differ between calls within one session; a null
		// session ID is concatenated as the text "null".
		sessionID += System.nanoTime();
		return MD5.md54String(sessionID) + ".jpg";
    }
}
