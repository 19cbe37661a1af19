/*
 * Holds a Base.IMPacket together with a Callback typed on IMPacket, so the two can be stored and
 * passed as one object. The fields are package-visible and also exposed through getters and
 * setters.
 */
package com.telrenix.service;

import com.telrenix.model.Callback;

import pr.pim.Base;

public class ProtoBufServiceEntity {
    Base.IMPacket imPacket;
    Callback<Base.IMPacket> callback;

    /**
     * Stores both references as given, without checking for null.
     */
    public ProtoBufServiceEntity(Base.IMPacket imPacket, Callback<Base.IMPacket> callback) {
        this.imPacket = imPacket;
        this.callback = callback;
    }

    public Base.IMPacket getImPacket() {
        return imPacket;
    }

    public void setImPacket(Base.IMPacket imPacket) {
        this.imPacket = imPacket;
    }

    public Callback<Base.IMPacket> getCallback() {
        return callback;
    }

    public void setCallback(Callback<Base.IMPacket> callback) {
        this.callback = callback;
    }
}
