/*
 * Holds one private string field, key, with no methods to read it.
 */
package com.calmeto.headline.adapter.IMAdapter;

public class ChatConstants {

    private String key = "YOUR_APP_KEY";

}
