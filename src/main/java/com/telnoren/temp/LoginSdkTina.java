/*
 * Builds a Tina configured with the LoginSdk slug, using the caller's number or 10009 otherwise.
 */
package com.telnoren.temp;

import com.zallevik.client.tina.Tina;

public class LoginSdkTina {

	private static final String SLUG_NAME = "LoginSdk";

	public static Tina build(int which) {
		return Tina.build(which).config(SLUG_NAME);
	}

	public static Tina build() {
		return Tina.build(10009).config(SLUG_NAME);
	}
}
