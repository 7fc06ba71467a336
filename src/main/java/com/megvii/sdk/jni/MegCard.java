/*
 * Wraps one native card-detection handle. init creates the handle, loadModel gives it model bytes,
 * detect runs one frame on it, the getters read results back, and release frees it. Every public
 * method first checks that the handle is nonzero, and returns false, -1, null or nothing when it
 * is zero. init, loadModel, release and detect lock on the class object, so these calls are
 * serialized across all instances.
 */
package com.megvii.sdk.jni;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;

import com.megvii.megcardquality.bean.CardDetectConfig;
import com.megvii.megcardquality.bean.CardType;
import com.megvii.megcardquality.bean.ImageType;
import com.megvii.sdk.entity.RealImageType;

import java.util.ArrayList;

public class MegCard {
	/**
	 * Native handle, where zero means none exists. Every method tests it before calling into
	 * MegCardDetect.
	 */
	private long handle = 0;
	private static final String TAG = "MegCardJni";

	public boolean init(){
		synchronized (MegCard.class){
			try {
				Log.e(TAG,"init start...");
				// Releasing any earlier handle before creating a new one keeps a repeated init
				// from leaving the previous native handle allocated.
				if(handle !=0){
					MegCardDetect.releaseApiHandle(handle);
					handle = 0;
				}
				handle = MegCardDetect.createApiHandle();
				Log.e(TAG,"init end...");
				// Success means the native side returned a nonzero handle. Any Throwable raised on
				// the way is caught and reported as false.
				return handle != 0;
			}catch(Throwable e){
				e.printStackTrace();
				return false;
			}
		}
	}

	public boolean loadModel(byte[] modelData){
		synchronized (MegCard.class){
			Log.e(TAG,"loadModel start...");
			if(handle == 0){
				return false;
			}
			boolean ret = MegCardDetect.loadModel(handle,modelData);
			Log.e(TAG,"loadModel end..."+ret);
			return ret;
		}
	}

	public void release(){
		synchronized (MegCard.class){
			Log.e(TAG,"release start...");
			if(handle == 0){
				return;
			}
			MegCardDetect.releaseApiHandle(handle);
			handle = 0;
			Log.e(TAG,"release end...");
		}
	}

	public int detect(byte[] imageData, int width, int height, int type, Rect roiRect){
		synchronized (MegCard.class){
			if(handle == 0){
				return -1;
			}
			// Map the public image type onto the native image format; NV21 is the default
			RealImageType imageType = RealImageType.ImageFormat_YUVNV21;
			// type is matched against ImageType ordinals. A value that matches none of them keeps
			// the NV21 default.
			if(type == ImageType.MegCard_ImageType_RGB.ordinal())
			{
				imageType = RealImageType.ImageFormat_RGB;
			}else if(type == ImageType.MegCard_ImageType_BGR.ordinal())
			{
				imageType = RealImageType.ImageFormat_BGR;
			}else if(type == ImageType.MegCard_ImageType_RGBA.ordinal())
			{
				imageType = RealImageType.ImageFormat_RGBA;
			}else if(type == ImageType.MegCard_ImageType_BGRA.ordinal())
			{
				imageType = RealImageType.ImageFormat_BGRA;
			}else if(type == ImageType.MegCard_ImageType_NV21.ordinal()){
				imageType = RealImageType.ImageFormat_YUVNV21;
			}else if(type == ImageType.MegCard_ImageType_NV12.ordinal()) {
				imageType = RealImageType.ImageFormat_YUVNV12;
			}

			// The native call takes the RealImageType ordinal and the region of interest as four
			// edge coordinates, so roiRect must not be null.
			return MegCardDetect.doDetect(handle,imageData,width,height,imageType.ordinal(),roiRect.left,roiRect.top,roiRect.right,roiRect.bottom);
		}
	}

	public float[] getAttr(){
		if(handle == 0){
			return null;
		}
		// Unlike detect, the result getters pass no handle to MegCardDetect and use it only as a
		// guard. They also run without the class lock.
		return MegCardDetect.getAttr();
	}

	public void setConfig(CardDetectConfig config) {
		if(handle == 0){
			return;
		}
		// Two fixed float values are sent between the target-card flag and the ignore-inbound
		// flag, rather than values taken from config.
		MegCardDetect.setConfig(handle,config.getIsTargetCard(),0.15f,0.075f,config.isIgnoreInbound(),config.getClear(),
				config.getInBound(), config.getOccludeThreshold(),
                config.getHighlightThreshold(),config.getShadowThreshold(),config.getMinbrightThreshold(),
                config.getMaxbrightThreshold(), config.isIgnoreHighlight(),config.isIgnoreShadow(),
                config.isIgnoreOcclude(),config.isAllowConvert(), config.isDetectIdcard(),config.isDetectIdcardPortrait());
	}
	
	public ArrayList<PointF> getPoints(int type) {
		if(handle == 0){
			return null;
		}
		return MegCardDetect.getPoints(type);
	}
	public int[] getRect(int type) {
		if(handle == 0){
			return null;
		}
		return MegCardDetect.getRect(type);
	}

	public CardType getCardType(){
		if(handle == 0){
			return null;
		}
		int type = MegCardDetect.getCardType();
		// Only native codes 1 to 4 index into CardType.values(). For example, 3 yields
		// values()[3], while 0, a negative code or 5 returns CardType_None.
		if(type > 0 && type <= 4){
			return CardType.values()[type];
		}else{
			return CardType.CardType_None;
		}
	}
	
	public byte[] getImage(byte[] imageData, String strColorSpace) {
		if(handle == 0){
			return null;
		}
		return MegCardDetect.getJpgImage(imageData, strColorSpace);
	}

	public byte[] encodeLogs(final byte[] jsondata){
		if(handle == 0){
			return null;
		}
		return MegCardDetect.encodeLogs(jsondata);
	}
}
