/*
 * Builds and runs an HTTPS GET. appendQuery joins the base url and params into the request
 * address, headers gathered by addHeader are sent as request properties, and execute reads the
 * whole reply as UTF-8 text into an HttpResponse along with the status code. Headers must be added
 * before execute to take part in that request. The stream and connection are closed whether
 * execute returns or throws.
 */
package network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {

    public final String url;
    public final Map<String, String> params;
    /**
     * Header name to value; adding a repeated key keeps only the last value.
     */
    public final HashMap headers;

    public HttpRequest(String str, Map<String, String> map) {
        this.url = str;
        this.params = map;
        this.headers = new HashMap();
    }

    /**
     * Joins params as key=value pairs separated by '&', with a null value written as an empty
     * string and nothing encoded. For example, "base" with {a=1} gives "base?a=1", and "base?x=2"
     * or "base?x=2&" both give "base?x=2&a=1".
     */
    public final String appendQuery(String str, Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        // The map must hold at least one entry, because next() runs before any hasNext check and
        // an empty map throws NoSuchElementException.
        Map.Entry entry = (Map.Entry) it.next();
        sb.append(((String) entry.getKey()) + "=" + (entry.getValue() != null ? (String) entry.getValue() : "") + "");
        while (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            sb.append(new StringBuilder("&").append((String) entry2.getKey()).append("=")
                    .append(entry2.getValue() != null ? (String) entry2.getValue() : "").toString());
        }
        String sb2 = sb.toString();
        if (sb2.isEmpty()) {
            return str;
        }
        // Without a '?' the pairs start the query; otherwise they are added with '&' unless the
        // url already ends in one.
        if (!str.contains("?")) {
            return str + "?" + sb2;
        }
        return str + (!str.endsWith("&") ? "&" + sb2 : sb2);
    }

    public final HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        int responseCode = -1;
        HttpsURLConnection connection = null;
        try {
            String textBuffer;
            String appendQuery = appendQuery(this.url, this.params);
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                String str = "GET Request URL: " + appendQuery;
                Log.v("FirebaseCrashlytics", str, null);
            }
            // The cast needs an https URL, since other schemes give a different connection class
            // and fail the cast.
            connection = (HttpsURLConnection) new URL(appendQuery).openConnection();
            // Both connecting and reading give up after 10 seconds with an IOException subclass.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            HashMap requestHeaders = headers;
            for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            // For error status codes this throws IOException, so only successful bodies reach HttpResponse.
            inputStream = connection.getInputStream();
            if (inputStream == null) {
                textBuffer = null;
            } else {
                // Reads in 8192-char chunks until end of stream, appending only rsz chars each
                // time because a read may fill the buffer only partly.
                Reader streamReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder outStr = new StringBuilder();
                int rsz = 0;
                while ((rsz = streamReader.read(buffer))!= -1){
                    outStr.append(buffer, 0, rsz);
                }
                textBuffer = outStr.toString();
            }
            return new HttpResponse(responseCode, textBuffer);
        } finally {
            // Closing the stream before disconnect releases the body first.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public final HttpRequest addHeader(String key, String str2) {
        HashMap requestHeaders = this.headers;
        requestHeaders.put(key, str2);
        return this;
    }
}
