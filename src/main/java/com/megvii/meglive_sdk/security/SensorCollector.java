/*
 * Forwards sensor collection calls, together with the stored Context, to a class that is looked up
 * by name through reflection. If the class or a method cannot be resolved, the matching field
 * stays null and that call does nothing. Every call swallows all exceptions.
 */
package com.megvii.meglive_sdk.security;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class SensorCollector {

	private Context context;

	/**
	 * Holds the Class object itself, not an instance. Method.invoke ignores the receiver for
	 * static methods, and any other case throws and is swallowed.
	 */
	private Object sensorCtrl;

	private Method startMethod;

	private Method getDataMethod;

	private Method clearMethod;

	private Method faceRectMethod;

	private Method curStepMethod;

	private Method initMethod;

	private Method stopMethod;

	public SensorCollector(Context context) {
		try {
			this.context = context;

			sensorCtrl = Class.forName("com.megvii.safe.SensorCtrl");
			// Lookups stop at the first one that fails, so every Method field after it stays null
			// while the earlier ones still work.
			initMethod = ((Class) sensorCtrl).getMethod("init", Context.class, boolean.class, boolean.class, int.class);

			startMethod = ((Class) sensorCtrl).getMethod("startCollecting", Context.class);
			stopMethod = ((Class) sensorCtrl).getMethod("stopCollecting", Context.class);
			getDataMethod = ((Class) sensorCtrl).getMethod("getCollectedData", Context.class);
			clearMethod = ((Class) sensorCtrl).getMethod("clearCollectedData", Context.class);
			faceRectMethod = ((Class) sensorCtrl).getMethod("setFaceRect", Context.class, int.class, int.class, int.class, int.class);
			curStepMethod = ((Class) sensorCtrl).getMethod("setCurStep", Context.class, int.class);

		} catch (Throwable e) {
		}
	}

	public void init(boolean nightMode, boolean motionEnable, int backMode) {
		try {
			if (initMethod != null) {
				initMethod.invoke(sensorCtrl, context, nightMode, motionEnable, backMode);
			}
		} catch (Throwable e) {
		}
	}

	public void startCollecting() {
		try {
			if (startMethod != null) {
				startMethod.invoke(sensorCtrl, context);
			}
		} catch (Throwable e) {
		}
	}

	public void stopCollecting() {
		try {
			if (stopMethod != null) {
				stopMethod.invoke(sensorCtrl, context);
			}
		} catch (Throwable e) {
		}
	}

	@SuppressWarnings("unchecked")
	public List<String> getCollectedData() {
		// Starts as an empty list, so an unavailable method, a failed invoke or a result that is
		// not a List all give an empty list. A null result from the method is returned as null.
		List data = new ArrayList();
		try {
			if (getDataMethod == null) {
				return data;
			}
			data = (List<String>) getDataMethod.invoke(sensorCtrl, context);
		} catch (Throwable e) {
		}
		return data;
	}

	public void clearCollectedData() {
		try {
			if (clearMethod != null) {
				clearMethod.invoke(sensorCtrl, context);
			}
		} catch (Throwable e) {

		}
	}

	public void setFaceRect(int x, int y, int w, int h) {
		try {
			if (faceRectMethod != null) {
				faceRectMethod.invoke(sensorCtrl, context, x, y, w, h);
			}
		} catch (Throwable e) {

		}
	}

	public void setCurStep(int curStep) {
		try {
			if (curStepMethod != null) {
				curStepMethod.invoke(sensorCtrl, context, curStep);
			}
		} catch (Throwable e) {

		}
	}

}
