/*
 * Empty event that HttpEngine posts on the default EventBus for 401-style replies.
 */
package com.zensanor.base.http;

public class GotoLoginEvent {
}
