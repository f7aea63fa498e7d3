/*
 * Subclasses supply the URL, headers, body and reply parser, and send calls them in that order for
 * one blocking POST with 15-second connect and read timeouts. Status 200 passes the reply, read as
 * UTF-8, through parseResult to onSuccess; any other status gives onFailure with that status and
 * its message, and an IOException gives onFailure with -1.
 */
package com.elrolix.guard.sdk.request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * A POST to the backend. send answers the listener on the caller's thread before it returns. The
 * system property guard.server, when set (e.g. http://127.0.0.1:8080), takes the place of the
 * scheme and host of getUrl().
 */
public abstract class HttpCallback {

    public interface ResponseListener {
        void onSuccess(Object object);

        void onFailure(int errorCode, String reason);
    }

    protected abstract Object parseResult(String result);

    protected abstract String getUrl();

    protected abstract Map<String, String> getHeaders();

    protected abstract byte[] buildBody();

    public void send(ResponseListener listener) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(getUrl());
            String server = System.getProperty("guard.server");
            if (server != null && !server.isEmpty()) {
                // getFile keeps the path and query, so only scheme, host and port change: a URL
                // ending in /conf goes to the property's value plus /conf.
                url = new URL(server + url.getFile());
            }
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // getHeaders must not return null: the NullPointerException is not an IOException, so
            // it leaves send without reaching the listener.
            for (Map.Entry<String, String> header : getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = buildBody();
            if (body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                // Only 200 itself counts as success; 201 or 204 go to onFailure.
                listener.onSuccess(parseResult(read(connection.getInputStream())));
            } else {
                listener.onFailure(code, connection.getResponseMessage());
            }
        } catch (IOException e) {
            listener.onFailure(-1, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Collects the whole stream in 4 KB chunks and decodes it as UTF-8 only at the end, so a
     * character split between two chunks stays whole.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
