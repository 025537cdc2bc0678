/*
 * Declares an empty final class that holds no id constants.
 */
package com.calmeto.community;

public final class AttrIds {
}
