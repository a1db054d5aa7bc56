/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im): a file too large for a file message.
 */
package cn.jpush.im.android.api.exceptions;

public class JMFileSizeExceedException extends Exception {
    public JMFileSizeExceedException(String message) {
        super(message);
    }
}
