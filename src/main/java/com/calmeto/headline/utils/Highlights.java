/*
 * Turns plain strings into styled text by wrapping matched substrings in HTML font color tags and
 * parsing the result with Html.fromHtml.
 */
package com.calmeto.headline.utils;

import android.text.Html;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.StringUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Highlights {

	public static CharSequence highlightFirst(String keyword, String text) {
		// Highlights the first occurrence of text inside keyword, e.g. keyword "football news" and
		// text "ball" give "foot<font color=#FF0000>ball</font> news"; otherwise keyword comes
		// back unparsed, or null if it was null.
		if (!StringUtils.isEmpty(text) && null != keyword && keyword.contains(text)) {
			int mResidx = keyword.indexOf(text);
			int mResLen = text.length();
			keyword = keyword.substring(0,mResidx) + "<font color=#FF0000>" + 
						keyword.substring(mResidx,mResidx+mResLen) + "</font>" + keyword.substring(mResidx+mResLen,keyword.length()); 
			return Html.fromHtml(keyword);
		}
		
		return keyword;
	}
	
	public static CharSequence highlightAll(String text, List<String> keywords) {
		if (!CollectionUtils.isEmpty(keywords)) {
			for (String keyword : keywords) {
				if (StringUtils.isEmpty(keyword)) {
					continue;
				}
				// 关键字按字面匹配，不区分大小写
				Matcher m = Pattern.compile("(?i)" + Pattern.quote(keyword)).matcher(text);
				StringBuffer sb = new StringBuffer();
				while (m.find()) {
					// The match is wrapped as found, keeping its case, e.g. "Goal scored" with
					// keyword "goal" gives "<font color='#d84648'>Goal</font> scored";
					// quoteReplacement stops $ or backslashes in it being read as group
					// references.
					m.appendReplacement(sb, Matcher.quoteReplacement("<font color='#d84648'>" + m.group() + "</font>"));
				}
				m.appendTail(sb);
				text = sb.toString();
				
			}
			return Html.fromHtml(text);
		}
		// With no keywords the text is returned as a plain string, not parsed as HTML.
		return text;
	}
}
