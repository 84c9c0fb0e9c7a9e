// Stand-in for Play services' Task: the finished outcome of an API call.
package tasks;

public final class TaskResult {
    public final Object result;

    public TaskResult(Object result) {
        this.result = result;
    }
}
