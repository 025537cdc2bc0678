package com.calmeto.androidbasecore.util.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.IllegalFormatException;

/**
 * Static logger writing to android.util.Log under the tag given to init (the application's
 * class name). Nothing is written while the level is NONE. A message with arguments is formatted
 * with String.format when it holds a '%'; otherwise the arguments are appended after it. A
 * Throwable given as the last argument is also written with its stack trace.
 */
public final class Logger {

	private static LoggerConfig config = new LoggerConfig("androidbasecore");

	private Logger() {
	}

	/**
	 * Starts a new configuration under the given tag and returns it for further settings.
	 */
	public static LoggerConfig init(String tag) {
		config = new LoggerConfig(tag);
		return config;
	}

	public static void log(String message, Object... args) {
		write(Log.DEBUG, message, args);
	}

	public static void debug(String message, Object... args) {
		write(Log.DEBUG, message, args);
	}

	public static void d(String message, Object... args) {
		write(Log.DEBUG, message, args);
	}

	/**
	 * Formatted debug message.
	 */
	public static void logf(String message, Object... args) {
		write(Log.DEBUG, message, args);
	}

	public static void logFormat(String message, Object... args) {
		write(Log.DEBUG, message, args);
	}

	public static void print(String message, Object... args) {
		write(Log.DEBUG, message, args);
	}

	public static void info(String message, Object... args) {
		write(Log.INFO, message, args);
	}

	public static void i(String message, Object... args) {
		write(Log.INFO, message, args);
	}

	public static void warn(String message, Object... args) {
		write(Log.WARN, message, args);
	}

	public static void error(String message, Object... args) {
		write(Log.ERROR, message, args);
	}

	public static void e(String message, Object... args) {
		write(Log.ERROR, message, args);
	}

	/**
	 * An error worth reporting, written at error level.
	 */
	public static void report(String message, Object... args) {
		write(Log.ERROR, message, args);
	}

	public static void error(Throwable tr, String message) {
		write(Log.ERROR, message, tr);
	}

	public static void logException(Throwable tr, String message) {
		write(Log.ERROR, message, tr);
	}

	/**
	 * Writes a JSON object or array text indented; other text is written as it is.
	 */
	public static void json(String json) {
		if (!isEnabled()) {
			return;
		}
		String text = String.valueOf(json).trim();
		try {
			if (text.startsWith("{")) {
				text = new JSONObject(text).toString(2);
			} else if (text.startsWith("[")) {
				text = new JSONArray(text).toString(2);
			}
		} catch (JSONException e) {
			// not JSON: written unchanged
		}
		Log.println(Log.DEBUG, config.getTag(), text);
	}

	private static boolean isEnabled() {
		return config.getLogLevel() != LogLevel.NONE;
	}

	private static void write(int priority, String message, Object... args) {
		if (!isEnabled()) {
			return;
		}
		String text = format(message, args);
		if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
			text = text + '\n' + Log.getStackTraceString((Throwable) args[args.length - 1]);
		}
		Log.println(priority, config.getTag(), text);
	}

	private static String format(String message, Object... args) {
		String text = String.valueOf(message);
		if (args == null || args.length == 0) {
			return text;
		}
		if (text.indexOf('%') >= 0) {
			try {
				return String.format(text, args);
			} catch (IllegalFormatException e) {
				// falls through to appending the arguments
			}
		}
		StringBuilder sb = new StringBuilder(text);
		for (Object arg : args) {
			sb.append(' ').append(arg);
		}
		return sb.toString();
	}
}
