/*
 * Turns every log level into a no-op, giving callers a logger that prints nothing; LoggerFactory
 * hands one out for a null class or tag, as LoggingTest checks.
 */
package com.fenrovel.common.utils.log;

/**
 * Logger that logs nothing.
 */
public class EmptyLogger extends AbstractLogger {

    public EmptyLogger() {
        super(null);
    }

    @Override
    protected void v(String tag, String message, Throwable t) {
    }

    @Override
    protected void d(String tag, String message, Throwable t) {
    }

    @Override
    protected void i(String tag, String message, Throwable t) {
    }

    @Override
    protected void w(String tag, String message, Throwable t) {
    }

    @Override
    protected void e(String tag, String message, Throwable t) {
    }
}
