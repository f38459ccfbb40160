/*
 * Defines a checked exception that carries a type from EXCEPTION_TYPE and a string key, such as
 * one of the BAD_* constants. It also holds an optional message built from any parameter object.
 */
package com.selrorix.plugin.module.tools;

public class FenrovelException extends Exception {

	private static final long serialVersionUID = 9128796696050102455L;
	public static final String BAD_RESPONSE = "bad_response";
	public static final String BAD_REQUEST = "bad_request";
	public static final String BAD_CONFIG = "bad_config";
	public static final String BAD_TIMEOUT = "bad_timeout";

	public static enum EXCEPTION_TYPE {
		error, info, repeat
	}

	private final EXCEPTION_TYPE type;
	private final String key;

	public FenrovelException(EXCEPTION_TYPE type, String key) {
		this(type, key, null);
	}

	private final String message;

	public FenrovelException(EXCEPTION_TYPE type, String key, Object param) {
		this.type = type;
		this.key = key;
		if (param != null) {
			message = String.valueOf(param);
		} else {
			message = null;
		}
	};

	public String getMessage() {
		// Falls back to the key when no parameter was given: new FenrovelException(error,
		// BAD_CONFIG) gives "bad_config", while passing 42 as param gives "42".
		return message != null ? message : getKey();
	}

	public String getKey() {
		return key;
	}

	public EXCEPTION_TYPE getType() {
		return type;
	}

}
