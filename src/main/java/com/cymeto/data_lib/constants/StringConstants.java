/*
 * Holds the prompt asking the user to allow location for calls.
 */
package com.cymeto.data_lib.constants;

public class  StringConstants {
    public static final String LOCATION_REQUEST_TEXT="通话功能需要使用到您的定位功能，您确定要打开吗？";
}
