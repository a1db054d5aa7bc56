/*
 * Pairs a HeadDTO holding cmd, result and describle with a list of DepartmentInfo entries under
 * context.
 */
package com.cymeto.data_lib.bean;

import java.util.List;

/**
 * 组织架构
 */
public class OrganizationalStructureResponse {

    private HeadDTO head;
    /**
     * Null until set; the getter returns the stored list itself, so edits through it change this
     * object.
     */
    private List<DepartmentInfo> context;

    public HeadDTO getHead() {
        return head;
    }

    public void setHead(HeadDTO head) {
        this.head = head;
    }

    public List<DepartmentInfo> getContext() {
        return context;
    }

    public void setContext(List<DepartmentInfo> context) {
        this.context = context;
    }

    /**
     * Nested per class: it has the same members as OnlineResponse.HeadDTO but is a distinct type,
     * so one cannot be assigned to the other.
     */
    public static class HeadDTO {

        private Object cmd;
        private String result;
        private String describle;

        public Object getCmd() {
            return cmd;
        }

        public void setCmd(Object cmd) {
            this.cmd = cmd;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getDescrible() {
            return describle;
        }

        public void setDescrible(String describle) {
            this.describle = describle;
        }
    }


}
