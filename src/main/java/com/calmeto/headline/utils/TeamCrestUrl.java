/*
 * Builds a crest image URL by appending crestId unchanged to a fixed base path.
 */
package com.calmeto.headline.utils;

public class TeamCrestUrl {
	public static String getCrestUrl(String crestId){
		return "http://ls.betradar.com/ls/crest/big/"+crestId; 
	}
}
