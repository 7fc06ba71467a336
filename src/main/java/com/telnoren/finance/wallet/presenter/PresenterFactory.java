/*
 * Declares PresenterFactory, a class with no fields or methods.
 */
package com.telnoren.finance.wallet.presenter;

public class PresenterFactory {
}
