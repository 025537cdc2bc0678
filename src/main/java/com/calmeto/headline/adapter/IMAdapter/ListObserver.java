/*
 * Generic marker interface with no methods, typed by the observed item.
 */
package com.calmeto.headline.adapter.IMAdapter;

public interface ListObserver<T> {
}
