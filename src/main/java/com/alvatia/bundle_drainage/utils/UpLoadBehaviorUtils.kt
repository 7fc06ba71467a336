/*
 * Sends a retention log request tagged with a caller-given integer type over Tina, through one
 * shared instance from getInstance. Both callbacks are empty, so the outcome of the call is
 * discarded.
 */
package com.alvatia.bundle_drainage.utils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_drainage.request.RetentionAddLogRequest
import com.alvatia.bundle_drainage.response.RetentionAddLogResponse

class UpLoadBehaviorUtils {

	companion object{
		/**
		 * Volatile lets threads on the unlocked fast path see the instance published inside the
		 * synchronized block.
		 */
		@Volatile
		private var instance:UpLoadBehaviorUtils ? = null

		// double-checked lazy singleton
		fun getInstance() : UpLoadBehaviorUtils{
			return instance ?: synchronized(this) {
				instance ?: UpLoadBehaviorUtils().also { instance = it }
			}
		}
	}
	fun upLoadBehavior(type:Int){

		Tina.build().call(
			RetentionAddLogRequest().apply {
				reqType = type
			}
		).callBack(object : TinaSingleCallBack<RetentionAddLogResponse> {
			override fun onFail(msg: TinaException) {
			}

			override fun onSuccess(response: RetentionAddLogResponse) {
			}
		}).request()
	}

}
