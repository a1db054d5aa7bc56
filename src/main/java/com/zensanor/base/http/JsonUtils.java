/*
 * Gives out two static HashMaps by reference; every caller shares and edits the same maps, which
 * start empty and have no locking.
 */
package com.zensanor.base.http;

import java.util.HashMap;
import java.util.Map;

public class JsonUtils {
 private static Map<String, String> headerParams = new HashMap<>();
    private static Map<String, String> contentParams = new HashMap<>();

    public static Map<String, String> getHeaderParams() {
        return headerParams;
    }

    public static Map<String, String> getContentParams() {
        return contentParams;
    }
}
