package app.result;

import tasks.TaskHandle;

/**
 * Exposes a task handle through getResult, plus release for when the provider is done.
 */
public interface ResultProvider {

    TaskHandle getResult();

    void release();

}
