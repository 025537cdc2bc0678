package com.pellezo.librarybase.util.log;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * Static logger of the library, writing to android.util.Log under one tag. A message with arguments
 * is formatted with String.format when it holds a '%'; otherwise the arguments are appended after
 * it. A Throwable given as the last argument is also logged with its stack trace.
 */
public final class Logger {

    private static final String TAG = "librarybase";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message, Object... args) {
        write(Log.DEBUG, message, args);
    }

    /**
     * Like log, with the calling class, method and line put in front of the message.
     */
    public static void logFormatted(String message, Object... args) {
        write(Log.DEBUG, caller() + " " + message, args);
    }

    public static void debug(String message, Object... args) {
        write(Log.DEBUG, message, args);
    }

    public static void info(String message, Object... args) {
        write(Log.INFO, message, args);
    }

    public static void error(String message, Object... args) {
        write(Log.ERROR, message, args);
    }

    private static void write(int priority, String message, Object... args) {
        String text = format(message, args);
        Throwable tr = null;
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            tr = (Throwable) args[args.length - 1];
        }
        if (tr != null) {
            text = text + '\n' + Log.getStackTraceString(tr);
        }
        Log.println(priority, TAG, text);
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

    /**
     * The first stack frame outside this class, as Class.method(File:line).
     */
    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        for (StackTraceElement element : trace) {
            if (!Logger.class.getName().equals(element.getClassName())) {
                String className = element.getClassName();
                className = className.substring(className.lastIndexOf('.') + 1);
                return "[" + className + "." + element.getMethodName() + "(" + element.getFileName() + ":"
                        + element.getLineNumber() + ")]";
            }
        }
        return "[unknown]";
    }
}
