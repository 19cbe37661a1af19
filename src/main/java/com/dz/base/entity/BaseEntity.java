package com.dz.base.entity;

/**
 * The common envelope of a server reply; subclasses add their own data field.
 */
public class BaseEntity {

    public boolean success;

    public String message;
}
