/*
 * Mirrors a reply whose context object holds the list of company users, read as
 * getContext().getList().
 */
package com.dorletro.im.common.otber.bean;

import com.cymeto.data_lib.db.tab.UserCompanyInfo;

import java.util.List;

/**
 * 公司人员列表
 */
public class UserListResponse {
    /**
     * This Context is the nested class below, not android.content.Context.
     */
    private Context context;

    public Context getContext() {
        return context;
    }

    public static class Context {
        private List<UserCompanyInfo> list;

        public List<UserCompanyInfo> getList() {
            return list;
        }
    }
}
