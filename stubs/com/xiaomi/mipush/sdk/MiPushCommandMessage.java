/* Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), not the real library: there is no Xiaomi push service here, so no register id is issued and no message arrives. */
package com.xiaomi.mipush.sdk;

import java.util.ArrayList;
import java.util.List;

/** The answer to a command (register, set-alias, ...): resultCode 0 is success. */
public class MiPushCommandMessage {
    private String command;
    private long resultCode;
    private List<String> commandArguments = new ArrayList<>();

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public long getResultCode() {
        return resultCode;
    }

    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public void setCommandArguments(List<String> commandArguments) {
        this.commandArguments = commandArguments;
    }
}
