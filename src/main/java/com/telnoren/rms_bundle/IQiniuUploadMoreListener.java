/*
 * Multi-file success callback, given two maps keyed by local file path.
 */
package com.telnoren.rms_bundle;

import java.util.HashMap;

public interface IQiniuUploadMoreListener extends IQiniuUploadListener {

    void onUploadSuccess(HashMap<String, String> varMap, HashMap<String, String> uploadJsonMap);

}
