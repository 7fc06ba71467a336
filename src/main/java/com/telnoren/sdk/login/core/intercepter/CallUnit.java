package com.telnoren.sdk.login.core.intercepter;

import java.util.LinkedList;
import java.util.Queue;

/**
 * One pending action with the checks still to run before it, and the check started last.
 */
public class CallUnit {

    private ActionUnit action;

    private final Queue<ValidUnit> validQueue = new LinkedList<>();

    private ValidUnit lastValid;

    public ActionUnit getAction() {
        return action;
    }

    public void setAction(ActionUnit action) {
        this.action = action;
    }

    public void addValid(ValidUnit valid) {
        validQueue.offer(valid);
    }

    public Queue<ValidUnit> getValidQueue() {
        return validQueue;
    }

    public ValidUnit getLastValid() {
        return lastValid;
    }

    public void setLastValid(ValidUnit lastValid) {
        this.lastValid = lastValid;
    }
}
