/* Stand-in for the Megvii liveness SDK's MegliveLocalFileInfo: local files a liveness session left (not the real library). */
package com.megvii.meglive_sdk.listener;

public class MegliveLocalFileInfo {
}
