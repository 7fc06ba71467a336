/*
 * Holds fixed name lists for the environment checks; filterConfig matches property rule names
 * against deviceInfoKeys.
 */
package com.megvii.meglive_sdk.security;

public final class EnvCheckKeys {

	/**
	 * Names are compared case-sensitively, but the lookup lowercases them, so RO_Build_FINGERPRINT
	 * reads ro.build.fingerprint.
	 */
	public static final String[] deviceInfoKeys = {
			"RO_SECURE", "RO_HARDWARE", "RO_BUILD_FLAVOR", "RO_BUILD_TAGS", "RO_BUILD_TYPE",
			"RO_PRODUCT_MODEL", "RO_PRODUCT_MANUFACTURER", "RO_PRODUCT_BOARD", "RO_BOARD_PLATFORM",
			"GSM_VERSION_BASEBAND", "RO_Build_FINGERPRINT"
	};

	public static final String[] hardwareCheckKeys = {
			"HARDWARE_SENSOR", "HARDWARE_LIGHT", "HARDWARE_CAMERA", "HARDWARE_BLUETOOTH",
			"HARDWARE_LIGHTSENSOR", "HARDWARE_CGROUP", "HARDWARE_APPLIST", "HARDWARE_SAMEUID",
			"DYNAMIC_KEY", "FRAME_CLASSLOADER", "FRAME_STACK"
	};

}
