/*
 * Carries no fields, so its type is the only information it conveys.
 */
package com.telrenix.event;

public class IMShowNumCountEvent {

    public IMShowNumCountEvent(){}

}
