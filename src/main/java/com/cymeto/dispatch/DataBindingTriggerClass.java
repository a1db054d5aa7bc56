package com.cymeto.dispatch;

/**
 * Declares no fields or methods, so it has no behaviour of its own.
 */
public class DataBindingTriggerClass {
}
