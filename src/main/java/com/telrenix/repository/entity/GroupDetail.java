package com.telrenix.repository.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs a group with its members.
 */
public class GroupDetail implements Serializable {

    private Group group;
    private List<GroupMember> memberList;

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public List<GroupMember> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<GroupMember> memberList) {
        this.memberList = memberList;
    }
}
