/*
 * Sends log calls to android.util.Log only when ModuleFactory supplies a status module whose "log"
 * function is enabled. Each line is prefixed with the tag, the current thread id and the caller's
 * line number, found by walking the stack. Error-level calls that carry a throwable also report
 * its stack trace to the status module as a "dev_thread_throwable" event. That report needs only
 * the module to exist, not the log switch, and is limited to 100 reports per logger instance.
 */
package com.fenrovel.common.utils.log;

import android.util.Log;

import com.selrorix.plugin.module.IStatusModule;
import com.selrorix.plugin.module.ModuleFactory;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AndroidLogger extends AbstractLogger {

	/**
	 * Number of throwables this instance has reported through the status module; reporting stops
	 * once it reaches 100.
	 */
	private int count;

	public AndroidLogger(String tag) {
		super(tag);
	}

	@Override
	protected void v(String tag, String message, Throwable t) {
		IStatusModule statusModule = ModuleFactory.getStatusModule();
		if (statusModule != null && statusModule.functionEnable("log")) {
			String s = toFullMessage(tag, message);
			if (t != null) {
				Log.v(tag, s, t);
			} else {
				Log.v(tag, s);
			}
		}
	}

	@Override
	protected void d(String tag, String message, Throwable t) {
		IStatusModule statusModule = ModuleFactory.getStatusModule();
		if (statusModule != null && statusModule.functionEnable("log")) {
			String s = toFullMessage(tag, message);
			if (t != null) {
				Log.d(tag, s, t);
			} else {
				Log.d(tag, s);
			}
		}
	}

	@Override
	protected void i(String tag, String message, Throwable t) {
		IStatusModule statusModule = ModuleFactory.getStatusModule();
		if (statusModule != null && statusModule.functionEnable("log")) {
			String s = toFullMessage(tag, message);
			if (t != null) {
				Log.i(tag, s, t);
			} else {
				Log.i(tag, s);
			}
		}
	}

	@Override
	protected void w(String tag, String message, Throwable t) {
		IStatusModule statusModule = ModuleFactory.getStatusModule();
		if (statusModule != null && statusModule.functionEnable("log")) {
			String s = toFullMessage(tag, message);
			if (t != null) {
				Log.w(tag, s, t);
			} else {
				Log.w(tag, s);
			}
		}
	}

	@Override
	protected void e(String tag, String message, Throwable t) {

		IStatusModule statusModule = ModuleFactory.getStatusModule();

		if (statusModule != null && statusModule.functionEnable("log")) {
			String full_message = toFullMessage(tag, message);
			if (t != null) {
				Log.e(tag, full_message, t);
			} else {
				Log.e(tag, full_message);
			}
		}

		// The report is independent of the "log" switch checked above; it requires only a non-null
		// throwable and status module.
		if (t != null && statusModule != null && count < 100) {
			count++;
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			// Renders the full stack trace, including causes, into a string for the event's
			// "error" field.
			t.printStackTrace(pw);
			String error = sw.toString();
			statusModule.ua("dev_thread_throwable", new String[][] { { "tag", tag }, { "message", message },
					{ "name", t.getClass().getName() }, { "count", count + "" }, { "error", error } });
		}
	}

	private String toFullMessage(String tag, String message) {
		// Produces text such as "[Tag][tid_12](45)message", where 45 comes from getLine.
		return "[" + tag + "][tid_" + Thread.currentThread().getId() + "](" + getLine() + ")" + message;
	}

	/**
	 * Walks the stack from the innermost frame. It returns the line of the first frame after the
	 * AbstractLogger frames, which is the code that called the public logging method. It returns 0
	 * when no AbstractLogger frame is found.
	 */
	private int getLine() {
		StackTraceElement[] stackTraceElementArray = Thread.currentThread().getStackTrace();
		int lineNumber = 0;
		boolean matchNextStackTraceElement = false;
		for (StackTraceElement stackTraceElement : stackTraceElementArray) {
			if (stackTraceElement.getClassName().equals(AbstractLogger.class.getName())) {
				matchNextStackTraceElement = true;
			} else if (matchNextStackTraceElement) {
				if (!stackTraceElement.getClassName().equals(AbstractLogger.class.getName())) {
					lineNumber = stackTraceElement.getLineNumber();
					break;
				}
			}
		}
		return lineNumber;
	}
}
