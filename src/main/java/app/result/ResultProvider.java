/*
 * Contract that pairs a getter for a TaskResult with a release method.
 */
package app.result;

import tasks.TaskResult;

public interface ResultProvider {

    TaskResult getResult();

    void release();

}
