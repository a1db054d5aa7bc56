/*
 * One cell of a group member grid. The type picks between a member, an add cell and a remove cell.
 */
package com.dorletro.im.common.otber.bean;

import com.cymeto.data_lib.db.tab.UserCompanyInfo;

/**
 * 群成员列表中的一项：type 0 成员，1 添加，2 删除
 */
public class TrGroupMemberInfo {
    private final int type;
    /**
     * Holds whatever the caller passed, for every type, including the add and remove cells.
     */
    private final UserCompanyInfo userCompanyInfo;

    public TrGroupMemberInfo(int type, UserCompanyInfo userCompanyInfo) {
        this.type = type;
        this.userCompanyInfo = userCompanyInfo;
    }

    public int getType() {
        return type;
    }

    public UserCompanyInfo getUserCompanyInfo() {
        return userCompanyInfo;
    }
}
