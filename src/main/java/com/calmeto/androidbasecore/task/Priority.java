package com.calmeto.androidbasecore.task;

/**
 * getPriority returns the ordinal, so later constants run first. Reordering or inserting constants
 * changes scheduling.
 */
public enum Priority {
	
    LOW, // 低优先级
    NORMAL, // 一般优先级
    HIGH, // 高优先级 
    IMMEDIATE // 立即处理优先级
    
}
