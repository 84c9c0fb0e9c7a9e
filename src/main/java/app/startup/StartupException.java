/*
 * Unchecked wrapper that keeps the original failure as its cause.
 */
package app.startup;

/**
 * Thrown when a component cannot be found or created.
 */
public final class StartupException extends RuntimeException {

    public StartupException(Throwable throwable) {
        super(throwable);
    }
}
