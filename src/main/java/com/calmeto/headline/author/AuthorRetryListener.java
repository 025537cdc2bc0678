package com.calmeto.headline.author;

/**
 * Adds an onRetry hook to the a_2 callback contract.
 */
public interface AuthorRetryListener<T> extends com.android.volley.c.a_2<T> {

    public void onRetry();
}
