/* Stand-in for the reporting library's APM execution-traces clean-up task (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.apm;

import helpers.TaskHandler;

/**
 * Kind 1 (app.config3.ApmConfigurator.submitExecutionTracesTask, traces switched off): removes
 * the stored execution traces, their attributes and the dangling ones through the library's
 * database helper.
 */
public final class c_2 implements Runnable {
    public final TaskHandler handler;
    public final int kind;

    public c_2(TaskHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.delete("execution_traces_attributes", null, null);
        handler.delete("execution_traces", null, null);
        handler.delete("dangling_execution_traces", null, null);
    }
}
