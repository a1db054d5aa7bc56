/*
 * Has no fields or methods; only its type sets it apart.
 */
package com.cymeto.data_lib.event;

public class RefreshConversationEvent {
}
