package com.dorletro.im.common.otber.bean;

/**
 * 退出群聊
 */
public class ExitGroupChatEvent {
}
