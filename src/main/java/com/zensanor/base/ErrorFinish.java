package com.zensanor.base;

/** Posted by the error page when the user leaves it: the screens behind it close. */
public class ErrorFinish {
}
