/*
 * Funnels every ILogger call into five abstract level hooks (v, d, i, w, e), always passing the
 * tag fixed at construction. Overloads with a Throwable forward it unchanged. Varargs overloads
 * first expand "{}" placeholders through format and pass no throwable. Subclasses decide where the
 * text finally goes.
 */
package com.fenrovel.common.utils.log;

public abstract class AbstractLogger implements ILogger {
    public static final String DELIM_STR = "{}";

    private final String tag;
    public AbstractLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void verbose(String message){
        v(tag, message,null);
    }
    @Override
    public void verbose(String message,Throwable t){
        v(tag, message,t);
    }
    @Override
    public final void verbose(String message,Object ...params ){
        v(tag, format(message, params) ,null);
    }

    @Override
    public void debug(String message){
        d(tag, message,null);
    }
    @Override
    public void debug(String message,Throwable t){
        d(tag, message,t);
    }
    @Override
    public final void debug(String message, Object... params) {
        d(tag, format(message, params),null);
    }

    @Override
    public void info(String message){
        i(tag, message,null);
    }
    @Override
    public void info(String message,Throwable t){
        i(tag, message,t);
    }
    @Override
    public final void info(String message, Object... params) {
        i(tag, format(message, params),null);
    }

    @Override
    public void warn(String message){
        w(tag, message,null);
    }
    @Override
    public void warn(String message,Throwable t){
        w(tag, message,t);
    }
    @Override
    public final void warn(String message, Object... params) {
        w(tag, format(message, params),null);
    }

    @Override
    public void error(Throwable t){
        // With only a throwable, the message handed to the hook is the empty string.
        e(tag, "",t);
    }
    @Override
    public void error(String message){
        e(tag, message,null);
    }
    @Override
    public void error(String message,Throwable t){
        e(tag, message,t);
    }
    @Override
    public final void error(String message, Object... params) {
        e(tag, format(message, params),null);
    }

	/**
	 * Replaces each "{}" in order with the next argument's string form. Surplus arguments are
	 * dropped once no placeholder remains, and surplus "{}" stay as written; for example, "a{}b{}"
	 * with [1] gives "a1b{}". If building throws, as with a null argument array, the pattern is
	 * returned untouched.
	 */
	private String format(String messagePattern, Object[] argArray) {
		try {
            int i = 0;
			int j;
			StringBuffer sbuf = new StringBuffer(messagePattern.length() + 50);

			int l;
			// The loop is bounded by the argument count, so text after the last used placeholder
			// is appended in one piece below.
			for (l = 0; l < argArray.length; l++) {

				j = messagePattern.indexOf(DELIM_STR, i);

				if (j == -1) {
					// no more variables
					break;
				} else {
					sbuf.append(messagePattern.substring(i, j));
					sbuf.append(argArray[l]);
					// Skip past the two characters of "{}" so the next search starts after it.
					i = j + 2;
				}
			}
			// append the characters following the last {} pair.
			sbuf.append(messagePattern.substring(i, messagePattern.length()));
            messagePattern = sbuf.toString();

        } catch (Exception e) {
		}
		return messagePattern ;
	}
	

    /**
     * Each hook receives the already-formatted message; t may be null.
     */
    protected abstract void v(String tag, String message, Throwable t) ;
    protected abstract void d(String tag, String message, Throwable t) ;
    protected abstract void i(String tag, String message, Throwable t) ;
    protected abstract void w(String tag, String message, Throwable t) ;
    protected abstract void e(String tag, String message, Throwable t) ;

}
