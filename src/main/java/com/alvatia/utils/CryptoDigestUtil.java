/*
 * Turns a map into a tamper-checked token and back. The map is serialised to JSON, AES/ECB
 * encrypted with a fixed key, hex-encoded, and joined by "." to a signature computed by
 * HmacUtils.hmacSha256Hex over that hex text. decrypt splits the token, recomputes and compares
 * the signature, and only then decrypts and parses the JSON back into a map. validate adds checks
 * that the map carries the expected userId and a seconds timestamp inside a time window.
 */
package com.alvatia.utils;

import cn.hutool.core.lang.TypeReference;
import cn.hutool.core.util.HexUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alvatia.log.ZbjLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * AES 加密解密工具
 * </p>
 *
 */
public final class CryptoDigestUtil {

  /**
   * Encoded with the platform default charset; the same bytes serve as the AES key and, turned
   * back into a String, as the signature key.
   */
  private static final byte[] SECRET_KEY = ("YOUR_AES_KEY_16B").getBytes();

  /**
   * 算法
   */
  private static final String ALGORITHM_ALL = "AES/ECB/PKCS5Padding";

  /**
   * 算法
   */
  private static final String ALGORITHM = "AES";

  private CryptoDigestUtil() {
  }

  public static String encrypt(Map<String, Object> map) {

    String encrypt = encrypt0(JSONUtil.toJsonStr(map));
    String hmac = HmacUtils.hmacSha256Hex(new String(SECRET_KEY), encrypt);

    // The hex ciphertext never contains ".", which lets decrypt split the token into its two
    // parts.
    return encrypt + "." + hmac;
  }

  public static Map<String, Object> decrypt(String s) {
    // 首先拆分加密字符串和签名字符串
    List<String> list = StrUtil.split(s, ".");
    // Anything other than exactly two parts, such as "a.b.c", is rejected before any cryptography
    // runs.
    if (list == null || list.size() != 2) {
      throw new IllegalArgumentException("无效的加密数据格式");
    }
    // 获取加密后的凭据和签名
    String encryptedString = list.get(0);
    String signature = list.get(1);
    // 校验签名，防止数据被篡改
    String hmac = HmacUtils.hmacSha256Hex(new String(SECRET_KEY), encryptedString);
    // The signature is checked first, so altered ciphertext is rejected without being decrypted.
    if (!hmac.equals(signature)) {
      throw new SecurityException("HMAC 校验失败，数据可能已被篡改");
    }
    // 解密并返回原始数据
    String decryptedString = decrypt0(encryptedString);
    return JSONUtil.toBean(decryptedString, new TypeReference<Map<String, Object>>() {
    }, true);
  }

  private static String encrypt0(String content) {

    try {

      SecretKeySpec sks = new SecretKeySpec(SECRET_KEY, ALGORITHM);
      Cipher cipher;
      // 创建密码器
      cipher = Cipher.getInstance(ALGORITHM_ALL);
      cipher.init(Cipher.ENCRYPT_MODE, sks);
      byte[] result = cipher.doFinal(content.getBytes("utf-8"));
      String data = HexUtil.encodeHexStr(result);
      return data;
    } catch (Exception e) {
      // Failures are only logged and null is returned; decrypt0 behaves the same way.
      ZbjLog.e("aes encrypt err");
    }

    return null;
  }

  private static String decrypt0(String content) {
    try {
      SecretKeySpec sks = new SecretKeySpec(SECRET_KEY, ALGORITHM);
      Cipher cipher;
      // 创建密码器
      cipher = Cipher.getInstance(ALGORITHM_ALL);
      cipher.init(Cipher.DECRYPT_MODE, sks);
      byte[] result = cipher.doFinal(HexUtil.decodeHex(content));
      // Decoded with the platform default charset, while encrypt0 encodes as UTF-8.
      String data = new String(result);
      return data;
    } catch (Exception e) {
      ZbjLog.e("aes decrypt err");
    }
    return null;
  }

  public static Map<String, Object> validate(String s, Integer userId, int validMinutes) {
    // 解密并验证签名
    Map<String, Object> map = decrypt(s);

    // 校验 userId
    Object userIdObj = map.get("userId");
    // userId is unboxed here, so it must not be null, and the stored value must be a JSON number.
    if (!(userIdObj instanceof Number) || ((Number) userIdObj).intValue() != userId) {
      throw new SecurityException("userId 校验失败");
    }

    // 校验 timestamp（单位为秒）
    Object tsObj = map.get("timestamp");
    if (!(tsObj instanceof Number)) {
      throw new IllegalArgumentException("timestamp 字段格式不正确，需为秒级数值");
    }

    long reqSec = ((Number) tsObj).longValue();
    // 当前时间戳（秒）
    long nowSec = System.currentTimeMillis() / 1000L;

    long diff = nowSec - reqSec;
    // A timestamp ahead of the device clock by even one second is rejected.
    if (diff < 0){
      throw new SecurityException("timestamp不合法");
    }
    // The 60L keeps the product in long arithmetic. With validMinutes 5 the limit is 300 s, so a
    // difference of 300 passes and 301 fails.
    if (diff >validMinutes * 60L ){
      throw new SecurityException(String.format("请求超时：时间差 %d 秒，超出 %d 分钟窗口", diff, validMinutes));
    }

    return map;
  }

  /**
   * Demonstrates a round trip: it builds a map with userId and the current second, encrypts it,
   * decrypts it, then validates it with a five-minute window.
   */
  public static void main(String[] args) {
    // 示例数据
    Map<String, Object> data = new HashMap<>();
    Integer userId = 123;
    data.put("userId", userId);
    data.put("timestamp", System.currentTimeMillis() / 1000L);

    // 加密
    String encryptedData = encrypt(data);
    System.out.println("Encrypted data:");
    System.out.println(encryptedData);

    // 解密并验证签名
    try {
      Map<String, Object> decryptedData = decrypt(encryptedData);
      System.out.println("\nDecrypted data:");
      System.out.println(decryptedData);
    } catch (SecurityException e) {
      System.err.println("签名校验失败：" + e.getMessage());
    } catch (IllegalArgumentException e) {
      System.err.println("输入格式不正确：" + e.getMessage());
    }

    Map<String, Object> validateMap = validate(encryptedData, userId, 5);
    System.out.println("\nvalidate data:");
    System.out.println(validateMap);

  }
}
