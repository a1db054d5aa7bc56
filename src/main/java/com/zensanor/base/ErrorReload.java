package com.zensanor.base;

/** Posted by the error page when the user asks to reload: the web pages behind it load again. */
public class ErrorReload {
}
