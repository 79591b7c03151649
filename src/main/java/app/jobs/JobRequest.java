package app.jobs;

/** A request of the in-app review flow; type 16 is the request step, any other the showing of the flow (TaskRunnable kind 6). */
public class JobRequest {
    public final int type;

    public JobRequest(int type) {
        this.type = type;
    }
}
