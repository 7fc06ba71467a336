/*
 * Forwards request start, success and failure events to an optional monitor class found by
 * reflection, keyed on each request object's hashCode in tagMap. The static block looks up the
 * class and builds one instance from the first constructor that reports accessible. It then
 * resolves three methods; a lookup failure that throws one of the caught exceptions leaves the
 * instance or methods null, so the forwarding calls skip the invoke. httpStart stores the string
 * the monitor returns for a request; httpSuccess or httpFail passes that string back and then
 * removes the entry. getRequestMissCount therefore counts requests started but not yet finished.
 */
package com.alvatia.net;

import android.util.SparseArray;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Forwards request lifecycle events by reflection to com.telnoren.monitor.net.HttpMethod when that
 * class and its methods are found; otherwise every call here changes nothing but tagMap.
 */
public class RemoteFuncUtils {

    /**
     * Maps a request's hashCode to the string returned by the monitor; two requests with equal
     * hash codes share one slot, and the later httpStart overwrites the earlier one.
     */
    private static SparseArray<String> tagMap = new SparseArray<>();

    private static Method httpStartMethod = null;

    private static Method httpSuccessMethod = null;

    private static Method httpFailMethod = null;

    private static Object consObj = null;

    static {
        tagMap.clear();
        try {
            Class<?> zClass = Class.forName("com.telnoren.monitor.net.HttpMethod");
            Constructor[] constructors = zClass.getDeclaredConstructors();
            // Makes every declared constructor accessible, so a private constructor can be used;
            // newInstance is then called with no arguments.
            AccessibleObject.setAccessible(constructors, true);
            for (Constructor constructor : constructors) {
                if (constructor.isAccessible()) {
                    consObj = constructor.newInstance();
                    httpStartMethod = zClass.getMethod("httpStart", String.class, Map.class, String.class);
                    httpSuccessMethod = zClass.getMethod("httpSuccess", String.class, String.class);
                    httpFailMethod = zClass.getMethod("httpFail", String.class, String.class);
                    break;
                }
            }
        } catch (ClassNotFoundException  |
                IllegalAccessException   |
                InstantiationException   |
                NoSuchMethodException    |
                InvocationTargetException e) {

        }
    }

    public static void httpStart(Object safeObject, String url, String jsonParams) {
        try {
            if (null != consObj && null != httpStartMethod) {
                // The Map argument is always passed as null; the returned string becomes the tag
                // later handed to httpSuccess or httpFail.
                String value =(String) httpStartMethod.invoke(consObj, url,null,jsonParams);
                // safeObject's hashCode is the key, so the same object must later be passed to
                // httpSuccess or httpFail for the entry to be found.
                tagMap.put(safeObject.hashCode(),value);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 通过反射调用 com.telnoren.monitor.net.HttpMethod 的 httpSuccess 方法
     *
     * @param rquestObject 请求对象，以其 hashCode 查找记录的 tag
     * @param jsonData 返回数据
     */
    public static void httpSuccess(Object rquestObject, String jsonData) {
        try {
            if (null != consObj && null != httpSuccessMethod) {
                // Only requests recorded by httpStart are forwarded; without an entry the monitor
                // is not called.
                if(tagMap.indexOfKey(rquestObject.hashCode()) >=0) {
                    String value =(String) httpSuccessMethod.invoke(consObj, tagMap.get(rquestObject.hashCode()), jsonData);
                    tagMap.put(rquestObject.hashCode(), value);
                }
            }
            // Removal runs whether or not the monitor was found, so a finished request stops being
            // counted by getRequestMissCount.
            tagMap.remove(rquestObject.hashCode());
        } catch (Exception e) {

        }
    }

    /**
     * 通过反射调用 com.telnoren.monitor.net.HttpMethod 的 httpFail 方法
     *
     * @param rquestObject 请求对象，以其 hashCode 查找记录的 tag
     * @param errorMessage 错误信息
     */
    public static void httpFail(Object rquestObject, String errorMessage) {
        try {
            if (null != consObj && null != httpFailMethod) {
                if(tagMap.indexOfKey(rquestObject.hashCode()) >=0) {
                    String value =(String) httpFailMethod.invoke(consObj, tagMap.get(rquestObject.hashCode()), errorMessage);
                    tagMap.put(rquestObject.hashCode(), value);
                }
            }
            // As in httpSuccess, the entry is dropped whether or not forwarding happened.
            tagMap.remove(rquestObject.hashCode());
        } catch (Exception e) {
        }
    }

    /**
     * Returns the tag stored by httpStart for obj, or null if none was recorded or httpSuccess or
     * httpFail already removed it.
     */
    public static String getRquestId(Object obj) {
     if(tagMap.indexOfKey(obj.hashCode()) >=0) {
         return tagMap.get(obj.hashCode());
     }
        return null;
    }

    /**
     * Number of entries still in tagMap, that is requests started through httpStart and not yet
     * finished.
     */
    public static int getRequestMissCount(){
        return tagMap.size();
    }
}
