/*
 * Carries no data; only its type tells a receiver what happened.
 */
package com.cymeto.data_lib.bean;

public class UpdateTokenEvent {
}
