package com.telnoren.shuttle;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 0x7f110083;

    private string() {}
  }
}
