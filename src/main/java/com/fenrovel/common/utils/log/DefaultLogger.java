/*
 * Writes each log entry to standard output as "[time] [LEVEL] [tag] [line] message". A throwable's
 * stack trace is printed separately through printStackTrace. Compile-time constants switch the
 * time and line-number parts.
 */
package com.fenrovel.common.utils.log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DefaultLogger extends AbstractLogger {

    private static final boolean TIME_ENABLE = true;
    private static final boolean LINE_NUMBER_ENABLE = true;

    public DefaultLogger(String tag) {
        super(tag);
    }

    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * A new formatter is built on every call, so no SimpleDateFormat instance is shared between
     * threads.
     */
    protected synchronized String getTime() {
        SimpleDateFormat formatter = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    private void log(String level, String tag, String message, Throwable throwable) {
        StringBuffer sb = new StringBuffer();
        if (TIME_ENABLE) {
            sb.append("[").append(getTime()).append("] ");
        }
        sb.append("[").append(level).append("]").append(" [").append(tag).append("] ");
        if (LINE_NUMBER_ENABLE) {
            StackTraceElement[] stackElements = Thread.currentThread().getStackTrace();
            for (StackTraceElement stackElement : stackElements) {
                // The line number is taken from the first stack frame whose class name ends with
                // the tag. It appears only when the tag matches a class-name suffix, as with tags
                // from a class's simple name, and is omitted otherwise.
                if (stackElement.getClassName().endsWith(tag)) {
                    sb.append("[").append(stackElement.getLineNumber()).append("] ");
                    break;
                }
            }
        }

        sb.append(message);
        System.out.println(sb.toString());
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    @Override
    protected void v(String tag, String message, Throwable t) {
        log("VERBOSE", tag, message, null);
    }

    @Override
    protected void d(String tag, String message, Throwable t) {
        log("DEBUG", tag, message, t);
    }

    @Override
    protected void i(String tag, String message, Throwable t) {
        log("INFO", tag, message, t);
    }

    @Override
    protected void w(String tag, String message, Throwable t) {
        log("WARN", tag, message, t);
    }

    @Override
    protected void e(String tag, String message, Throwable t) {
        log("ERROR", tag, message, t);
    }

}
