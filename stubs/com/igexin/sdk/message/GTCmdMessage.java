// Stand-in for com.igexin.sdk.message.GTCmdMessage (Getui push SDK, not served).
package com.igexin.sdk.message;

/**
 * The result of a push command.
 */
public class GTCmdMessage {

    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "GTCmdMessage{action=" + action + "}";
    }
}
