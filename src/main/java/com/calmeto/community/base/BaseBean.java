/*
 * Empty class with no fields or methods; it carries no state.
 */
package com.calmeto.community.base;

public class BaseBean {
}
