// Stand-in for the APM agent's NBSTraceEngine: the trace call does nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {

    public static void startTracingInFragment(String fragmentName) {
    }
}
