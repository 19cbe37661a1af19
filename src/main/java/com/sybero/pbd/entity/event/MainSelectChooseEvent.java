package com.sybero.pbd.entity.event;

/**
 * A row of the home statistics list was tapped; type is that list's business type.
 */
public class MainSelectChooseEvent {
    private int type;

    public MainSelectChooseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
