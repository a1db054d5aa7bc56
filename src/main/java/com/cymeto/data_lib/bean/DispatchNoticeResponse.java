/*
 * Read-only two-level holder; callers go through getContent().getItems() to reach the notices, and
 * neither class offers setters.
 */
package com.cymeto.data_lib.bean;

import java.util.List;

/** The reply of get_vehicle_hint_msg: {"content":{"items":[NoticeInfo...]}}. */
public class DispatchNoticeResponse {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<NoticeInfo> items;

        public List<NoticeInfo> getItems() {
            return items;
        }
    }
}
