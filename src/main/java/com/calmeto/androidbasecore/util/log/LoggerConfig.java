package com.calmeto.androidbasecore.util.log;

import android.content.Context;

/**
 * Settings of the Logger: the tag every message is written under, the level, and an optional
 * context. The setters return this config so calls can be chained.
 */
public class LoggerConfig {

	private String tag;

	private LogLevel logLevel = LogLevel.FULL;

	private Context context;

	LoggerConfig(String tag) {
		this.tag = tag;
	}

	public LoggerConfig setLogLevel(LogLevel logLevel) {
		this.logLevel = logLevel == null ? LogLevel.NONE : logLevel;
		return this;
	}

	public LoggerConfig setContext(Context context) {
		this.context = context;
		return this;
	}

	public String getTag() {
		return tag;
	}

	public LogLevel getLogLevel() {
		return logLevel;
	}

	public Context getContext() {
		return context;
	}
}
