/*
 * Null-safe list check: a null list counts as empty.
 */
package com.zensanor.base.utils;

import java.util.List;

public class Utils {
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
