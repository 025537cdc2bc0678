/*
 * Plain mutable pair of a string key and an untyped value, with no checks.
 */
package com.calmeto.headline.activity;

class KeyValueHolder
{
  public String key;
  public Object value;
}
