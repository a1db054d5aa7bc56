package com.cymeto.data_lib.config;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpConfig {

	/**
	 * Read through getBaseUrl on every call, so a value passed to setBaseUrl applies to all URLs
	 * built afterwards.
	 */
	private static String BASE_URL = "http://203.0.113.10:7115/service.aspx";

	public static String WALK_TALK_BASE_URL = server("http://www.gpsportal.example/weixin/service.aspx?req=");

	/**
	 * The setting: the system property "dispatch.server" (host:port) points every server address
	 * of the app at that machine; unset, the addresses given in the code stand.
	 */
	public static String server(String url) {
		String server = System.getProperty("dispatch.server");
		return server == null ? url : url.replaceFirst("^\\w+://[^/]+", "http://" + server);
	}

    /**
     * Each request URL ends in "?req=", so the request name must be appended to the result.
     */
    public static String getUrlVehTree() {
        return getBaseUrl() + "?req=";
    }

    public static String getUrlLineTree() {
        return getBaseUrl() + "?req=";
    }

    public static String getUrlStationInfo() {
        return getBaseUrl() + "?req=";
    }

    public static String getUrlLineInfo() {
        return getBaseUrl() + "?req=";
    }

    public static String getUrlAnchor() {
        return getBaseUrl() + "?req=";
    }

	public static String getVisualizationInfo() {
		return getBaseUrl() + "?req=";
	}

	public static void setBaseUrl(String baseUrl){
		HttpConfig.BASE_URL = baseUrl;
	}
    public static String getBaseUrl() {
        return server(BASE_URL);
    }


    /**
     * Wraps the request content with a head holding the command, user id and server id.
     */
	public static JSONObject getJsonParam(String method, JSONObject json_content) {
		JSONObject result = null;
		try {
			result = new JSONObject();
			JSONObject head = new JSONObject();
            head.put("cmd", method);
            head.put("user_id", "33555424");
			head.put("server_id", "203.0.113.20");
            result.put("head", head);
			result.put("content", json_content);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return  result;
	}
}
