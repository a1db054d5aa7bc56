/*
 * An empty type with no fields or methods; an instance carries nothing but its class.
 */
package com.cymeto.data_lib.bean;

public class GetJGIdEvent {}
