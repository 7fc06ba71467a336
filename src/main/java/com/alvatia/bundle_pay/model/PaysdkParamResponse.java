/*
 * ZbjTinaBaseResponse subclass with a Data object of three Strings: params, a task id and a seller
 * user id.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class PaysdkParamResponse extends ZbjTinaBaseResponse{

	
	public static class Data {
		/**
		 * params is kept as one String; any structure inside it is left to whoever reads it.
		 */
		private String params;
		private String taskId;
		private String sellerUserId;
		
		public String getParams() {
			return params;
		}
		public void setParams(String params) {
			this.params = params;
		}
		public String getTaskId() {
			return taskId;
		}
		public void setTaskId(String taskId) {
			this.taskId = taskId;
		}
		public String getSellerUserId() {
			return sellerUserId;
		}
		public void setSellerUserId(String sellerUserId) {
			this.sellerUserId = sellerUserId;
		}
		
		
	}

	/**
	 * Declared after the nested class; it stays null until setData is called.
	 */
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}
	
	
}
