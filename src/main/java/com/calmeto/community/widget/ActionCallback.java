/*
 * Single-method callback run when an action fires, with no arguments.
 */
package com.calmeto.community.widget;

public interface ActionCallback {
    void onAction();
}
