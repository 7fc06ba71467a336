/*
 * Single callback that reports the result of an agreement step as one boolean.
 */
package com.alvatia.bundle_basic.user.presenter;

/**
 * 同意协议的过程
 */
public interface AgreementPresenter {
    public void agreementStage(boolean isAgree);
}
