package com.telnoren.finance.wallet.cache;

/**
 * 缓存的基类
 */
public class BaseCache {
}
