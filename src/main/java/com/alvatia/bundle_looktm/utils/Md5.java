/*
 * Produces MD5 digests as 32-character hex strings in three ways. The instance encode methods,
 * reached through the lazily created singleton, can prepend an optional seed and upper-case the
 * result. They hash with the platform default charset. The static encodeToMd5 and md5 hash UTF-8
 * bytes and return lowercase hex. On failure, encode returns an empty string, encodeToMd5 returns
 * null, and md5 returns its input unchanged.
 */
package com.alvatia.bundle_looktm.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5 {
	private Md5() {
		
	}
	private static Md5 md5 ;
	private static final Object logLock = new Object();
	/**
	 * The instance is created on the first call, with the null check repeated inside the lock so
	 * that racing first calls create only one.
	 */
	public static Md5 getInstance(){
		if(md5==null){
			synchronized(logLock){
				if(md5==null){
					md5 = new Md5();
				}
			}
		}
		return md5;
	}
	public String encode(String seed,String msg,boolean isUpperCase){
		StringBuffer digest = new StringBuffer();
		byte[] data;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			StringBuffer sbf = new StringBuffer();
			// A null seed means the message is hashed alone; a null msg is appended by
			// StringBuffer as the text "null".
			if(seed!=null){
				sbf.append(seed);
			}
			// getBytes() uses the platform default charset, so for non-ASCII text this digest can
			// differ from the UTF-8 based static methods.
			md.update(sbf.append(msg).toString().getBytes());
			data = md.digest();
			for (int i = 0; i < data.length; i++) {
				int b = data[i] & 0xFF;
				// Bytes below 0x10 get a leading zero, e.g. 0x0a becomes "0a", so every byte gives
				// two hex digits.
				if (b < 0x10) {
					digest.append('0');
				}
				digest.append(Integer.toHexString(b));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return "";
		}
		if(isUpperCase){
			return digest.toString().toUpperCase();
			
		}
		return digest.toString();
	}
	public String encode(String msg) {
		return encode(null,msg,false);
	}
	
	public String encode(String seed,String msg) {
		return encode(seed,msg,false);
	}

	public static String encodeToMd5(String source) {
		String passwd = null;
		// A null source returns null without hashing.
		if (source == null) {
			return null;
		} else {
			try {
				MessageDigest.getInstance("MD5");
				MessageDigest md5 = MessageDigest.getInstance("MD5");
				char[] chars = new char[] { '0', '1', '2', '3', '4', '5', '6',
						'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
				md5.update(source.getBytes(StandardCharsets.UTF_8));
				byte[] bs = md5.digest();
				int n = bs.length;
				char[] cs = new char[n * 2];

				int k = 0;
				for (int c = 0; k < n; ++k) {
					byte b = bs[k];
					// The byte is sign-extended to int before the shift, and & 15 keeps only the
					// high nibble, e.g. b = -1 gives 15, that is 'f'.
					cs[c++] = chars[b >>> 4 & 15];
					cs[c++] = chars[b & 15];
				}

				passwd = new String(cs);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return passwd;
		}
	}

	/**
	 * 对字符串进行MD5加密
	 */
	public static String md5(String str) {
		// Null and empty strings are returned as they are instead of being hashed.
		if (str == null || str.equals("")) {
			return str;
		}
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			char[] chars = new char[] { '0', '1', '2', '3', '4', '5', '6',
					'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
			byte[] bs = md5.digest(str.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : bs) {
				// Dividing and taking the remainder by 16 (the table length) gives the high and
				// low hex digits of the unsigned byte value.
				sb.append(chars[((b & 0xFF) / chars.length)]);
				sb.append(chars[((b & 0xFF) % chars.length)]);
			}
			return sb.toString();
		} catch (Exception e) {

		}
		// Reached only when an exception was swallowed above; the input is then returned unhashed.
		return str;
	}

}
