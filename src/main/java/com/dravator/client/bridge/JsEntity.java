package com.dravator.client.bridge;

/**
 * One message of the web page bridge, in either direction: the action to run (or the page's
 * callback to call) and its parameters, as JSON {"actionName": ..., "parameters": ...}.
 */
public class JsEntity<T> {

    private String actionName;
    private T parameters;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public T getParameters() {
        return parameters;
    }

    public void setParameters(T parameters) {
        this.parameters = parameters;
    }
}
