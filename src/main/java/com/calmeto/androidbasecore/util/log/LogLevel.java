package com.calmeto.androidbasecore.util.log;

/**
 * How much the Logger writes: FULL writes every message, NONE writes nothing.
 */
public enum LogLevel {
	FULL, NONE
}
