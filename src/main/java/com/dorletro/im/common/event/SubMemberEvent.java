/*
 * Carries the company user picked for removal from a group, fixed at construction.
 */
package com.dorletro.im.common.event;

import com.cymeto.data_lib.db.tab.UserCompanyInfo;

/**
 * 踢出群成员
 */
public class SubMemberEvent {
    private final UserCompanyInfo userCompanyInfo;

    public SubMemberEvent(UserCompanyInfo userCompanyInfo) {
        this.userCompanyInfo = userCompanyInfo;
    }

    public UserCompanyInfo getUserCompanyInfo() {
        return userCompanyInfo;
    }
}
