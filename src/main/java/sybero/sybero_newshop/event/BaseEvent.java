/*
 * Empty base type that BaseShopWebHttpEvent extends.
 */
package sybero.sybero_newshop.event;

public class BaseEvent {

}
