package com.nordetix.moreapp.recommend;

/**
 * Posts JSON to the app's servers.
 */
public class HttpUtils {

    /**
     * POSTs jsonBody to url and returns the answer's body, or null when the server answers with
     * an error status.
     */
    public static String request(String url, String jsonBody) throws Exception {
        byte[] answer = HttpRequester.post(url, "application/json; charset=UTF-8", jsonBody.getBytes("UTF-8"));
        return answer == null ? null : new String(answer, "UTF-8");
    }
}
