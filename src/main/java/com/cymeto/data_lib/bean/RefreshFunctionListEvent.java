package com.cymeto.data_lib.bean;

/**
 * 手动刷新一下功能格子布局
 */
public class RefreshFunctionListEvent {


}
