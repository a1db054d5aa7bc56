package com.cymeto.data_lib.widget.studyonline.other;

/**
 * 上传应答: read only to tell whether a reply is a JSON object.
 */
public class UpLoadBean {
}
