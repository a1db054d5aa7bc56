/*
 * Remembered login entry whose identity is the pair of account and server_id.
 */
package com.cymeto.data_lib.bean;

import java.util.Objects;

/**
 * An account the login page remembers (native_getPassword): one entry per account and server.
 */
public class LoginAccount {
    private String account;
    private String password;
    private String server_id;
    private boolean isRemember;

    public String getAccount() {
        return account;
    }

    public String getServer_id() {
        return server_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginAccount)) {
            return false;
        }
        LoginAccount that = (LoginAccount) o;
        // Password and isRemember are left out, so an entry for the same account and server with a
        // new password equals the old one. hashCode uses the same two fields, so it stays
        // consistent with equals.
        return Objects.equals(account, that.account) && Objects.equals(server_id, that.server_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(account, server_id);
    }
}
