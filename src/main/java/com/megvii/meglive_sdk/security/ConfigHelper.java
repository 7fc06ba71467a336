/*
 * Turns a JSON rule set into a SafeConfig, checks those rules against the device, and writes the
 * surviving results back to JSON. parseConfig builds a new SafeConfig from the "files", "appList",
 * "property" and "exec" arrays. filterConfig then changes that same object in place: it drops
 * rules that found nothing and overwrites each survivor's content or detail with what EnvChecker
 * reported. configToJson writes the four lists back under the same keys. Parse errors are printed
 * and swallowed, so bad input gives a partly filled config rather than an exception.
 */
package com.megvii.meglive_sdk.security;

import android.content.Context;

import com.megvii.meglive_sdk.core.EnvChecker;
import com.megvii.meglive_sdk.security.SafeConfig.ExecRule;
import com.megvii.meglive_sdk.security.SafeConfig.FileRule;
import com.megvii.meglive_sdk.security.SafeConfig.PropertyRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigHelper {

	/**
	 * Shared through setConfig and getConfig; null until setConfig is first called.
	 */
	private static SafeConfig config;

	/**
	 * Set to true by parseExec when it meets an exec rule named CHECK_USB_CONNECT; this class
	 * never sets it back to false, so it stays true for the rest of the process once seen.
	 */
	public static boolean usbConnectCheck = false;

	public static SafeConfig getConfig() {
		return config;
	}

	/**
	 * Only builds the config; nothing is stored, so callers pass the result to setConfig
	 * themselves.
	 */
	public static SafeConfig parseConfig(JSONObject retConfig) {
		return buildConfig(retConfig);
	}

	/**
	 * Checks every rule against the device, keeps only the rules that matched and
	 * replaces their details with what was found.
	 */
	public static SafeConfig filterConfig(Context context, SafeConfig safeConfig) {
		if (safeConfig == null) {
			return null;
		}
		List<FileRule> files = safeConfig.files;
		if (files != null && files.size() > 0) {
			// Walks backwards so that removing entry i does not shift the entries still to be
			// visited; rules whose type is neither "1" nor "2" are kept unchanged.
			for (int i = files.size() - 1; i >= 0; i--) {
				FileRule fileRule = files.get(i);
				if (fileRule.type.equals("1")) {
					boolean amatch = EnvChecker.getInstance().checkFile(fileRule.path);
					if (!amatch) {
						files.remove(fileRule);
					}
				} else if (files.get(i).type.equals("2")) {
					// For type "2" the requested patterns are replaced by the matched content, so
					// afterwards content holds findings, not patterns.
					List<String> contents = EnvChecker.getInstance().matchFileContent(fileRule.path, fileRule.content);
					if (contents == null || contents.size() == 0) {
						files.remove(fileRule);
					} else {
						fileRule.content.clear();
						fileRule.content.addAll(contents);
					}
				}
			}
		}

		List<String> appList = safeConfig.appList;
		if (appList != null && appList.size() > 0) {
			// Unlike the other sections, the list object is kept and only its contents are
			// swapped, so it ends up empty rather than removed when nothing matches.
			List<String> match = EnvChecker.getInstance().matchApps(context, appList);
			appList.clear();
			if (match != null && match.size() > 0) {
				appList.addAll(match);
			}
		}

		List<PropertyRule> properties = safeConfig.properties;
		if (properties != null && properties.size() > 0) {
			for (int i = properties.size() - 1; i >= 0; i--) {
				PropertyRule property = properties.get(i);
				final String name = property.name;
				final List<String> detail = property.detail;
				boolean realKey = false;
				// Names in deviceInfoKeys are read straight from system properties; any other name
				// is passed to matchProperty together with its detail list.
				for (String systemKey : EnvCheckKeys.deviceInfoKeys) {
					if (name.equals(systemKey)) {
						realKey = true;
						break;
					}
				}
				if (realKey) {
					// e.g. RO_BUILD_TAGS is looked up as ro.build.tags
					String value = EnvChecker.getInstance().getProperty(name.toLowerCase().replace("_", "."));
					boolean bit = false;
					if (value != null) {
						// The first detail entry found as a substring wins, and detail becomes a
						// one-element list holding the full value. For example, value
						// "release-keys,test-keys" with detail ["test-keys"] leaves detail as
						// ["release-keys,test-keys"].
						for (String unit : detail) {
							if (value.contains(unit)) {
								bit = true;
								detail.clear();
								detail.add(value);
								break;
							}
						}
					}
					// A match skips the removal at the end of the loop body; a null value or no
					// substring hit falls through to it.
					if (bit) {
						continue;
					}
				} else {
					List<String> points = EnvChecker.getInstance().matchProperty(context, name, detail);
					if (points != null && points.size() > 0) {
						detail.clear();
						detail.addAll(points);
						continue;
					}
				}
				// Reached only when neither branch found a match.
				properties.remove(property);
			}
		}

		List<ExecRule> exec = safeConfig.exec;
		if (exec != null && exec.size() > 0) {
			Iterator<ExecRule> execRuleIterator = exec.iterator();
			while (execRuleIterator.hasNext()) {
				ExecRule execRule = execRuleIterator.next();
				final String name = execRule.name;
				final List<String> detail = execRule.detail;
				// Only the rule name is passed; the configured detail is not sent and is replaced
				// by the command output when there is any.
				List<String> logat = EnvChecker.getInstance().runExec(context, name);
				if (logat != null && logat.size() > 0) {
					detail.clear();
					detail.addAll(logat);
				} else {
					execRuleIterator.remove();
				}
			}
		}
		return safeConfig;
	}

	public static void setConfig(SafeConfig config) {
		ConfigHelper.config = config;
	}

	/**
	 * A null input gives an empty SafeConfig. Lists are created only for keys present in the JSON,
	 * so absent keys leave those fields at their SafeConfig defaults.
	 */
	private static SafeConfig buildConfig(JSONObject retConfig) {
		SafeConfig config = new SafeConfig();
		if (retConfig != null) {
			try {
				if (retConfig.has("files")) {
					List<FileRule> files = parseFiles(retConfig);
					if (config.files == null) {
						config.files = new ArrayList<SafeConfig.FileRule>();
					}
					config.files.addAll(files);
				}
				if (retConfig.has("appList")) {
					List<String> appList = parseAppList(retConfig);
					if (config.appList == null) {
						config.appList = new ArrayList<String>();
					}
					config.appList.addAll(appList);
				}
				if (retConfig.has("property")) {
					List<PropertyRule> rules = parseProperties(retConfig);
					if (config.properties == null) {
						config.properties = new ArrayList<SafeConfig.PropertyRule>();
					}
					config.properties.addAll(rules);
				}
				if (retConfig.has("exec")) {
					List<ExecRule> rules = parseExec(retConfig);
					if (config.exec == null) {
						config.exec = new ArrayList<SafeConfig.ExecRule>();
					}
					config.exec.addAll(rules);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	/**
	 * File rules are always written, even with no content; the "content" key is left out when the
	 * list is null or empty.
	 */
	private static JSONArray filesToJson(List<FileRule> list) {
		JSONArray rniResult = new JSONArray();
		try {
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					FileRule rule = list.get(i);
					JSONObject rule_json = new JSONObject();
					rule_json.put("type", rule.type);
					rule_json.put("path", rule.path);
					if (rule.content != null && rule.content.size() > 0) {
						List<String> content = rule.content;
						JSONArray jsonArray = new JSONArray();
						for (int j = 0; j < content.size(); j++) {
							jsonArray.put(j, content.get(j));
						}
						rule_json.put("content", jsonArray);
					}
					rniResult.put(i, rule_json);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rniResult;
	}

	private static JSONArray listToJson(List<String> list) {
		JSONArray jsonArray = new JSONArray();
		try {
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					jsonArray.put(i, list.get(i));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonArray;
	}

	/**
	 * A null config gives an empty object; otherwise all four keys are present, each possibly an
	 * empty array.
	 */
	public static JSONObject configToJson(SafeConfig safeConfig) {
		JSONObject rniResultJson = new JSONObject();
		try {
			if (safeConfig == null) {
				return rniResultJson;
			}
			rniResultJson.put("files", filesToJson(safeConfig.files));
			rniResultJson.put("appList", listToJson(safeConfig.appList));
			rniResultJson.put("property", propertiesToJson(safeConfig.properties));
			rniResultJson.put("exec", execToJson(safeConfig.exec));
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return rniResultJson;
	}

	private static List<FileRule> parseFiles(JSONObject result) {
		List<FileRule> files = new ArrayList();
		try {
			// A JSONException on any entry ends the loop, but the rules already added are still
			// returned.
			JSONArray filearrys = result.getJSONArray("files");
			for (int i = 0; i < filearrys.length(); i++) {
				FileRule fileRule = new FileRule();
				JSONObject fileObject = filearrys.getJSONObject(i);
				fileRule.type = fileObject.optString("type");
				fileRule.path = fileObject.optString("path");
				if (fileObject.has("content")) {
					String cstr = fileObject.optString("content", "");
					// optString gives an array's text form, so the "[" test lets only array-like
					// values through; a JSON null or a missing array leaves content unset.
					if (!cstr.equals("null") && cstr.contains("[")) {
						List<String> conList = new ArrayList<String>();
						JSONArray fileconarry = fileObject.getJSONArray("content");
						for (int j = 0; j < fileconarry.length(); j++) {
							conList.add(fileconarry.optString(j));
						}
						fileRule.content = conList;
					}
				}
				files.add(fileRule);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return files;
	}

	private static JSONArray propertiesToJson(List<PropertyRule> list) {
		JSONArray rniResult = new JSONArray();
		try {
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					PropertyRule rule = list.get(i);
					List<String> detail = rule.detail;
					// Rules without detail are skipped; after filterConfig every surviving
					// property rule has detail.
					if (detail == null || detail.size() <= 0) {
						continue;
					}
					JSONObject rule_json = new JSONObject();
					JSONArray jsonArray = new JSONArray();
					for (int j = 0; j < detail.size(); j++) {
						jsonArray.put(detail.get(j));
					}
					rule_json.put("name", rule.name);
					rule_json.put("detail", jsonArray);
					rniResult.put(rule_json);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rniResult;
	}

	private static List<PropertyRule> parseProperties(JSONObject result) {
		List<PropertyRule> properties = new ArrayList();
		try {
			JSONArray filearrys = result.getJSONArray("property");
			for (int i = 0; i < filearrys.length(); i++) {
				JSONObject fileObject = filearrys.getJSONObject(i);
				PropertyRule properRule = new PropertyRule();
				properRule.name = fileObject.optString("name");
				// getJSONArray throws when "detail" is missing, which stops parsing of this and
				// all later rules.
				JSONArray detailarrys = fileObject.getJSONArray("detail");
				List<String> curdetlist = new ArrayList<String>();
				for (int j = 0; j < detailarrys.length(); j++) {
					curdetlist.add(detailarrys.optString(j));
				}
				properRule.detail = curdetlist;
				properties.add(properRule);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return properties;
	}

	private static JSONArray execToJson(List<ExecRule> list) {
		JSONArray rniResult = new JSONArray();
		try {
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					ExecRule rule = list.get(i);
					List<String> detail = rule.detail;
					if (detail == null || detail.size() <= 0) {
						continue;
					}
					JSONObject rule_json = new JSONObject();
					JSONArray jsonArray = new JSONArray();
					for (int j = 0; j < detail.size(); j++) {
						jsonArray.put(detail.get(j));
					}
					rule_json.put("name", rule.name);
					rule_json.put("detail", jsonArray);
					rniResult.put(rule_json);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rniResult;
	}

	private static List<ExecRule> parseExec(JSONObject result) {
		List<ExecRule> exec = new ArrayList<SafeConfig.ExecRule>();
		try {
			JSONArray execarray = result.getJSONArray("exec");
			for (int i = 0; i < execarray.length(); i++) {
				JSONObject fileObject = execarray.getJSONObject(i);
				ExecRule execRule = new ExecRule();
				execRule.name = fileObject.optString("name");
				// This is the only place that sets usbConnectCheck.
				if ("CHECK_USB_CONNECT".equals(execRule.name)) {
					usbConnectCheck = true;
				}
				JSONArray detailarrys = fileObject.getJSONArray("detail");
				List<String> curdetlist = new ArrayList<String>();
				for (int j = 0; j < detailarrys.length(); j++) {
					curdetlist.add(detailarrys.optString(j));
				}
				execRule.detail = curdetlist;
				exec.add(execRule);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return exec;
	}

	/**
	 * Appends one CHECK_USB_CONNECT rule every time it is called, with no check for an existing
	 * one, and does not touch usbConnectCheck.
	 */
	public static void addUsbCheck(SafeConfig safeConfig) {
		if (safeConfig == null) {
			return;
		}

		List<SafeConfig.ExecRule> execRules = safeConfig.exec;
		if (execRules == null) {
			execRules = new ArrayList<SafeConfig.ExecRule>();
			safeConfig.exec = execRules;
		}
		SafeConfig.ExecRule usbRule = new SafeConfig.ExecRule();
		usbRule.name = "CHECK_USB_CONNECT";
		List<String> items = new ArrayList<String>();
		items.add("1");
		usbRule.detail = items;
		execRules.add(usbRule);
	}

	private static List<String> parseAppList(JSONObject result) {
		List<String> appList = new ArrayList();
		try {
			JSONArray arrys = result.getJSONArray("appList");
			for (int i = 0; i < arrys.length(); i++) {
				// Entries are added as strings with no filtering or de-duplication.
				String pakcgeName = arrys.optString(i);
				appList.add(pakcgeName);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return appList;
	}

}
