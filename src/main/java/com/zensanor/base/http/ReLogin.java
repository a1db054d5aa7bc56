/*
 * Empty class with no fields or methods of its own.
 */
package com.zensanor.base.http;

public class ReLogin {
}
