package com.telnoren.sdk.login.core.intercepter;

/**
 * A check that must pass before SimpleCall runs its action: passValid tells whether it holds now,
 * doValid starts the work that makes it hold and calls SimpleCall.doCall again when done.
 */
public abstract class ValidUnit {

    public abstract boolean passValid();

    public abstract void doValid();
}
