// Stand-in for the APM agent's NBSFragmentSession: the session calls do nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSFragmentSession {
    private static final NBSFragmentSession sInstance = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return sInstance;
    }

    public void fragmentSessionStarted(String fragmentName) {
    }

    public void fragmentSessionStopped(String fragmentName, boolean visible) {
    }
}
