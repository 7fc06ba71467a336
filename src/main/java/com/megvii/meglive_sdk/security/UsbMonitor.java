/*
 * Starts, stops and queries USB monitoring through static methods of a class found by name. The
 * class and method are resolved again on every call, and all failures are swallowed.
 */
package com.megvii.meglive_sdk.security;

import android.content.Context;

import java.lang.reflect.Method;

public final class UsbMonitor {

	public static void startMonitoring(Context context) {
		try {
			Class<?> clazz = Class.forName("com.megvii.safe.UsbMonitorCtrl");
			Method startMethod = clazz.getMethod("startMonitoring", Context.class);
			startMethod.invoke(null, context);
		} catch (Throwable e) {
		}
	}

	public static void stopMonitoring(Context context) {
		try {
			Class<?> clazz = Class.forName("com.megvii.safe.UsbMonitorCtrl");
			Method stopMethod = clazz.getMethod("stopMonitoring", Context.class);
			stopMethod.invoke(null, context);
		} catch (Throwable e) {
		}

	}

	public static boolean isUsbConnected(Context context) {
		try {
			Class<?> clazz = Class.forName("com.megvii.safe.UsbMonitorCtrl");
			Method checkConnectMethod = clazz.getMethod("isUsbConnected", Context.class);
			// A missing class or method, or a null result (unboxing throws), makes this return
			// false.
			return (boolean) checkConnectMethod.invoke(null, context);
		} catch (Throwable e) {
		}
		return false;
	}

}
