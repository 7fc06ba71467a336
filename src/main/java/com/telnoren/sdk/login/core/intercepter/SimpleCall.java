/*
 * Process-wide singleton that holds one pending action until a queue of validation units is
 * satisfied. addValid queues only units that do not yet pass. doCall runs the next unit, whose
 * async callback re-enters doCall on success or calls cancel on failure; once the queue is empty,
 * doCall calls the action and resets. For example, with time and device units added in that order
 * and both missing, doCall fetches the time, then the device ID, then runs the action.
 */
package com.telnoren.sdk.login.core.intercepter;

public class SimpleCall {

    CallUnit callUnit = new CallUnit();

    private static class SimpleCallInstance {
        private static SimpleCall mInstance = new SimpleCall();
    }

    private SimpleCall() {
    }

    public static SimpleCall getInstance() {
        return SimpleCallInstance.mInstance;
    }

    public SimpleCall setAction(ActionUnit action) {
        callUnit.setAction(action);
        return this;
    }


    public SimpleCall addValid(ValidUnit valid) {
        if (valid.passValid()) {
            return this;
        }
        callUnit.addValid(valid);
        return this;
    }

    public void doCall() {
        if (callUnit.getAction() == null) {
            return;
        }
        // A callback reported success but the check still fails, so return quietly and keep the
        // action and queue as they are.
        if (callUnit.getLastValid() != null && !callUnit.getLastValid().passValid()) {
            return;
        }
        if (callUnit.getValidQueue().size() == 0) {
            callUnit.getAction().call();
            clearCallUnit();
        } else {
            ValidUnit validUnit = callUnit.getValidQueue().poll();
            callUnit.setLastValid(validUnit);
            validUnit.doValid();
        }
    }


    public void cancel(int code, String failureMsg) {
        if (callUnit.getAction() == null) {
            return;
        }
        callUnit.getAction().cancel(code, failureMsg);
        clearCallUnit();
    }


    public void clearCallUnit() {
        callUnit.getValidQueue().clear();
        callUnit.setAction(null);
        callUnit.setLastValid(null);
    }

}
