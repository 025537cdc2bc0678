package com.calmeto.headline.author;

import com.android.volley.VolleyError;

/**
 * Adds an onRetry hook to the a_2 callback contract.
 * <p>
 * Implementers take the answer under the names they were written with: the success goes
 * a(T) -> onSuccess(T); the error goes a(VolleyError) -> onFailure(VolleyError) ->
 * onFail(VolleyError) -> onError(VolleyError), so overriding any one of them receives it.
 * A call skipped by the rate limit calls onRetry, whose default is onFinish.
 */
public interface AuthorRetryListener<T> extends com.android.volley.c.a_2<T> {

    public default void onRetry() {
        onFinish();
    }

    public default void onFinish() {
    }

    @Override
    public default void a(T response) {
        onSuccess(response);
    }

    public default void onSuccess(T response) {
    }

    @Override
    public default void a(VolleyError error) {
        onFailure(error);
    }

    public default void onFailure(VolleyError error) {
        onFail(error);
    }

    public default void onFail(VolleyError error) {
        onError(error);
    }

    public default void onError(VolleyError error) {
    }
}
