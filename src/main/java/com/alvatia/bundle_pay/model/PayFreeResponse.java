package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * Answer of a zero-amount payment; errCode 0 means it went through.
 */
public class PayFreeResponse extends JavaBaseResponse {
}
