/*
 * Builds a form-urlencoded string from name/value pairs. Each name and value is encoded with the
 * given charset, and the pairs are joined with '&' in list order, keeping any duplicate names.
 * GsonRequest uses it for GET query strings.
 */
package com.pellezo.librarybase.net;

import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.StringUtils;
import com.pellezo.librarybase.net.request.NameValuePair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class UrlParams {

    public static String encode(List<NameValuePair<?>> params, String enc) throws UnsupportedEncodingException {


        // An empty list returns "" even when enc is blank, because the charset check comes after
        // this one.
        if (CollectionUtil.isEmpty(params)) {
            return "";
        }

        if (StringUtils.isEmpty(enc)) {
            throw new RuntimeException("unkown charset!");
        }

        final StringBuilder result = new StringBuilder();
        for (final NameValuePair<?> parameter : params) {

            // Example: pairs q="a b" and page=2 give "q=a+b&page=2". A null value is sent as the
            // text "null".
            final String encodedName = URLEncoder.encode(parameter.getName(), enc);
            final String encodedValue = URLEncoder.encode(parameter.getStringValue(), enc);
            if (result.length() > 0)
                result.append("&");
            result.append(encodedName).append("=").append(encodedValue);
        }
        return result.toString();
    }

}
