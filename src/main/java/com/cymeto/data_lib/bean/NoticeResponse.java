/*
 * Read-only holder whose notices sit under context.list, unlike DispatchNoticeResponse, which
 * keeps them under content.items.
 */
package com.cymeto.data_lib.bean;

import java.util.List;

/** The reply of MessageCenter/List: {"context":{"list":[NoticeInfo...]}}. */
public class NoticeResponse {
    private ContextBean context;

    public ContextBean getContext() {
        return context;
    }

    public static class ContextBean {
        private List<NoticeInfo> list;

        public List<NoticeInfo> getList() {
            return list;
        }
    }
}
