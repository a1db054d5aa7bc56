/*
 * Empty public class with no fields, methods or behaviour.
 */
package com.dorletro.message;

public class MessagePushService {

}
