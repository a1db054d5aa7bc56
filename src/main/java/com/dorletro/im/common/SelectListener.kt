/*
 * Single-method callback that reports a chosen option as a string label.
 */
package com.dorletro.im.common

interface SelectListener{
	fun selectPosition(function:String)
}
