/*
 * Describes one level of a department tree. Data names the current node and holds its child
 * departments as NodeList entries and its direct members as MembersInfoVO entries. Node ids are
 * Strings here, while EnterpriseQueryTreeRequest.nodeId and AddMemberRequest.nodeId are Int, so
 * passing an id on needs a parse.
 */
package com.alvatia.bundle_enterprise.mdel;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * Members and sub-departments of one department of a company (nodeId, nodeName).
 */
public class EnterpriseMemberQueryTreeResponse extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Stays null until it is set or filled by parsing.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String nodeId;
        private String nodeName;
        /**
         * Each NodeList is one child department, despite the class name.
         */
        private List<NodeList> nodeList;
        private List<MembersInfoVO> memberList;

        public String getNodeId() {
            return nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public List<NodeList> getNodeList() {
            return nodeList;
        }

        public void setNodeList(List<NodeList> nodeList) {
            this.nodeList = nodeList;
        }

        public List<MembersInfoVO> getMemberList() {
            return memberList;
        }

        public void setMemberList(List<MembersInfoVO> memberList) {
            this.memberList = memberList;
        }
    }

    public static class NodeList implements Serializable {
        private String nodeId;
        private String nodeName;
        /**
         * This is boxed and is null when absent, so treat null as 0 before showing or summing it.
         */
        private Integer memberCount;

        public String getNodeId() {
            return nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public Integer getMemberCount() {
            return memberCount;
        }

        public void setMemberCount(Integer memberCount) {
            this.memberCount = memberCount;
        }
    }

    public static class MembersInfoVO implements Serializable {
        /**
         * memberId is an Integer while userId is a String. Code that matches members should
         * compare the same field on both sides.
         */
        private Integer memberId;
        private String userId;
        private String userUrl;
        private String memberName;
        private String memberMobile;
        private String memberEmail;
        private String memberStatus;
        private String ageInfo;
        /**
         * getIsAdministrator returns a Boolean that may be null, so Boolean.TRUE.equals is the
         * null-safe check.
         */
        private Boolean isAdministrator;
        /**
         * Unlike the other fields it defaults to false, so a parsed member starts unselected
         * unless the response sets it.
         */
        private Boolean isChecked = false;

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberMobile() {
            return memberMobile;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public String getMemberEmail() {
            return memberEmail;
        }

        public void setMemberEmail(String memberEmail) {
            this.memberEmail = memberEmail;
        }

        public String getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }

        public String getAgeInfo() {
            return ageInfo;
        }

        public void setAgeInfo(String ageInfo) {
            this.ageInfo = ageInfo;
        }

        public Boolean getIsAdministrator() {
            return isAdministrator;
        }

        public void setIsAdministrator(Boolean isAdministrator) {
            this.isAdministrator = isAdministrator;
        }

        public Boolean getIsChecked() {
            return isChecked;
        }

        /**
         * Accepts null, which replaces the false default; readers that unbox the value would then
         * throw.
         */
        public void setIsChecked(Boolean isChecked) {
            this.isChecked = isChecked;
        }
    }
}
