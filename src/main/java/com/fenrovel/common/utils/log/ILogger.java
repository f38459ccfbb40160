/*
 * Logging contract with five levels. Each level takes a plain message, a message with a throwable,
 * or a "{}" pattern with arguments, and error also accepts a throwable alone.
 */
package com.fenrovel.common.utils.log;

public interface ILogger {
	public void verbose(String message);

	public void verbose(String message, Throwable t);

	/**
	 * A call with one Throwable argument binds to the Throwable overload, since Java picks
	 * non-varargs overloads before varargs ones.
	 */
	public void verbose(String message, Object... params);

	public void debug(String message);

	public void debug(String message, Throwable t);

	public void debug(String message, Object... params);

	public void info(String message);

	public void info(String message, Throwable t);

	public void info(String message, Object... params);

	public void warn(String message);

	public void warn(String message, Throwable t);

	public void warn(String message, Object... params);

	public void error(Throwable t);

	public void error(String message);

	public void error(String message, Throwable t);

	public void error(String message, Object... params);

}
