/*
 * Serializable pairing of one BcGroup with its list of BcGroupMember entries. Both setters keep
 * the passed references, so later changes to that list show through the getter.
 */
package com.telrenix.repository.entity;

import java.io.Serializable;
import java.util.List;

public class BcGroupDetail implements Serializable {
    private BcGroup bcGroup;
    private List<BcGroupMember> memberList;

    public BcGroup getBcGroup() {
        return bcGroup;
    }

    public void setBcGroup(BcGroup bcGroup) {
        this.bcGroup = bcGroup;
    }

    public List<BcGroupMember> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<BcGroupMember> memberList) {
        this.memberList = memberList;
    }
}
