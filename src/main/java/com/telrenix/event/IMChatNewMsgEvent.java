package com.telrenix.event;

/**
 * Carries no data; posting the event is itself the signal that the recent chats changed.
 */
public class IMChatNewMsgEvent {

    public IMChatNewMsgEvent(){}

}
