/*
 * Computes money amounts with BigDecimal and returns them as plain two-decimal strings, treating
 * null or empty input as zero. Formatting and division round half-even, while totals round up.
 */
package com.alvatia.bundle_server.buy_service.util;

import android.text.TextUtils;

import com.telnoren.toolkit.ZbjStringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyComputeScaleUtil {

  /**
   * Half-even sends ties to the even digit: "2.345" becomes "2.34" and "2.355" becomes "2.36".
   * Non-numeric text throws NumberFormatException.
   */
  public static String setScale(String money) {
    money = TextUtils.isEmpty(money) ? "0" : money;
    BigDecimal b = new BigDecimal(money);
    b = b.setScale(2, RoundingMode.HALF_EVEN);
    String totalMoney = b.toPlainString();
    return totalMoney;
  }

  public static String setScale(int money) {
    return setScale(String.valueOf(money));
  }

  /**
   * Going through String.valueOf uses the float's short decimal form, so 0.1f scales to "0.10"
   * rather than to its binary expansion.
   */
  public static String setScale(float money) {
    return setScale(String.valueOf(money));
  }

  public static String setScale(double money) {
    return setScale(String.valueOf(money));
  }

  private static final int sComputeRoundMode = 0;

  public static String getTotalMoney(String money, int num) {
    money = TextUtils.isEmpty(money) ? "0" : money;
    BigDecimal numBigDecimal = new BigDecimal(num);
    // Rounding up moves any extra fraction away from zero: "19.991" times 3 is 59.973, which is
    // returned as "59.98".
    String totalMoney = new BigDecimal(money).multiply(numBigDecimal).setScale(2, RoundingMode.UP).toPlainString();
    return totalMoney;
  }

  public static String getTotalDiscountMoney(String money, int num, float discount) {
    // The amount makes a round trip through a double, and the catch below turns any failure into
    // "0". For example, "10" with 2 units and a 1.5f discount gives 20 minus 1.5, returned as
    // "18.50".
    money = "" + ZbjStringUtils.parseDouble(TextUtils.isEmpty(money) || money.trim().length() == 0 ? "0" : money);
    try {
      BigDecimal numBigDecimal = new BigDecimal(num);
      BigDecimal moneysBigDecimal = new BigDecimal(money);
      BigDecimal discountdBigDecimal = new BigDecimal(String.valueOf(discount));
      String totalDiscountMoney = moneysBigDecimal.multiply(numBigDecimal).subtract(discountdBigDecimal).setScale(2, RoundingMode.UP).toPlainString();
      return totalDiscountMoney;
    } catch (Exception ex) {
      return "0";
    }

  }

  public static String getSingleMoney(String money, int num) {
    money = TextUtils.isEmpty(money) ? "0" : money;
    BigDecimal numBigDecimal = new BigDecimal(num);
    // A zero num throws ArithmeticException; "10" over 3 gives "3.33".
    String totalMoney = new BigDecimal(money).divide(numBigDecimal, 2, RoundingMode.HALF_EVEN).toPlainString();
    return totalMoney;
  }
}
