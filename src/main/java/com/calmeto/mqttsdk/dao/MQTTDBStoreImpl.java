/*
 * Declares an empty class with no fields, methods or state.
 */
package com.calmeto.mqttsdk.dao;

public class MQTTDBStoreImpl {
}
